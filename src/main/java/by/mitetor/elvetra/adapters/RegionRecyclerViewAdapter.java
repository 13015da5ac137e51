/*
 * Binds regions into rows showing the name, a pharmacy count with a word ending chosen by
 * Pharmacy.getEnding, and a background marking the region set through setSelectedRegion. Title
 * color and background are set in both branches on every bind, so recycled rows carry no leftover
 * styling.
 */
package by.mitetor.elvetra.adapters;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.model.Pharmacy.Pharmacy;
import by.mitetor.elvetra.model.Region.Region;
import by.mitetor.elvetra.ui.custom.SelectableTextView;

import java.util.List;

public class RegionRecyclerViewAdapter
        extends BaseRecyclerViewFilterableAdapter<Region>
{
    private String pharm;
    /**
     * Null means no region is highlighted; otherwise rows are matched against it with equals
     * during binding.
     */
    private Region selectedRegion = null;

    public RegionRecyclerViewAdapter( @NonNull List<Region> dataList,
                                      OnItemClickListener<Region> callback )
    {
        super( dataList, R.layout.region_list_item, callback );
        this.pharm = AppContext.INSTANCE.getContext().getString( R.string.pharm );
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder( View itemView )
    {
        return new Holder( itemView );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder vh, Region item, int position )
    {
        final Holder holder = (Holder) vh;
        holder.tvTitle.setText( item.getName() );
        // Zero pharmacies leaves the count empty; e.g. 7 gives "7 " plus the pharm label plus the
        // ending Pharmacy.getEnding returns for 7.
        holder.tvCount.setText( item.getPharmacyCount() == 0
                                ? ""
                                : String.valueOf( item.getPharmacyCount() ) + " " + pharm + Pharmacy.getEnding(
                                        item.getPharmacyCount() ) );
        // The region with id 1000 gets a red title; every other region gets the black_transparent
        // color.
        if ( item.getId() == 1000 )
            holder.tvTitle.setTextColor( ContextCompat.getColor( holder.root.getContext(), R.color.red ) );
        else
            holder.tvTitle.setTextColor( ContextCompat.getColor( holder.root.getContext(), R.color.black_transparent ) );

        // The selected region gets a flat white_transparent background instead of the
        // region_list_selector drawable.
        if ( selectedRegion != null && item.equals( selectedRegion ) )
            holder.root.setBackgroundColor( ContextCompat.getColor( holder.root.getContext(), R.color.white_transparent ) );
        else
            holder.root.setBackgroundResource( R.drawable.region_list_selector );

        if ( filterString.length() != 0 )
            holder.tvTitle.selectText( filterString );
    }

    /**
     * Only stores the region; rows already on screen keep their background until they are bound
     * again.
     */
    public void setSelectedRegion( Region selectedRegion )
    {
        this.selectedRegion = selectedRegion;
    }

    private static class Holder
            extends RecyclerView.ViewHolder
    {
        View root;
        SelectableTextView tvTitle;
        TextView tvCount;

        Holder( View view )
        {
            super( view );

            root = view.findViewById( R.id.root );
            // Title and count use the framework ids android.R.id.title and android.R.id.summary
            // inside region_list_item.
            tvTitle = (SelectableTextView) view.findViewById( android.R.id.title );
            tvCount = (TextView) view.findViewById( android.R.id.summary );
        }
    }
}
