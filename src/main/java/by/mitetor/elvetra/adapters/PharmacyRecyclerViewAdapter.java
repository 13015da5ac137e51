/*
 * Binds Pharmacy entries into rows with name, address plus optional region, schedule, distance and
 * a closed marker, and highlights the current filter text in the name and address. The km label is
 * loaded once when the adapter is created, and the Holder produced by getViewHolder is the type
 * onBindViewHolder casts to.
 */
package by.mitetor.elvetra.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.model.Pharmacy.Pharmacy;
import by.mitetor.elvetra.tools.Constants;
import by.mitetor.elvetra.ui.custom.SelectableTextView;

import java.util.List;

public class PharmacyRecyclerViewAdapter
        extends BaseRecyclerViewFilterableAdapter<Pharmacy>
{
    /**
     * This field initializer runs while the adapter is constructed, so AppContext's context must
     * be available by then.
     */
    private String km = AppContext.INSTANCE.getContext().getString( R.string.km );

    public PharmacyRecyclerViewAdapter( @NonNull List<Pharmacy> dataList,
                                        OnItemClickListener<Pharmacy> callback )
    {
        super( dataList, R.layout.pharmacy_list_item, callback );
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder( View itemView )
    {
        return new Holder( itemView );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder vh,
                                  final Pharmacy item,
                                  int position )
    {
        final Holder holder = (Holder) vh;
        holder.tvName.setText( item.getName() );

        // The region name is added in parentheses only when the pharmacy has a region.
        String address = item.getAddress()
                         + (item.getRegion() == null
                            ? ""
                            : " (" + item.getRegion().getName() + ")");

        holder.tvAddress.setText( address );
        holder.tvSchedule.setText( item.getSchedule());
        // A distance of exactly 0 hides the view; any other value is divided by 1000 and formatted
        // with KM_FORMATTER before the km label. Both branches set visibility so recycled rows are
        // reset.
        if ( item.getDistance() == 0 )
        {
            holder.tvDistance.setVisibility( View.GONE );
        } else
        {
            String text = Constants.KM_FORMATTER.format( item.getDistance() / 1000 ) + " " + km;
            holder.tvDistance.setText( text );
            holder.tvDistance.setVisibility( View.VISIBLE );
        }

        // The closed marker shows only for pharmacies whose isOpen returns false.
        holder.ivClosed.setVisibility( item.isOpen() ? View.GONE : View.VISIBLE );

        // Highlighting runs only for a non-empty filter string, marking matches in both name and
        // address.
        if ( filterString.length() != 0 )
        {
            holder.tvName.selectText( filterString );
            holder.tvAddress.selectText( filterString );
        }
    }


    private static class Holder
            extends RecyclerView.ViewHolder
    {


        SelectableTextView tvName;
        SelectableTextView tvAddress;
        TextView tvSchedule;
        TextView tvDistance;
        View ivClosed;

        Holder( View view )
        {
            super( view );

            tvName = (SelectableTextView) view.findViewById( R.id.tv_name );
            tvAddress = (SelectableTextView) view.findViewById( R.id.tv_address );
            tvSchedule = (TextView) view.findViewById( R.id.tv_schedule );
            tvDistance = (TextView) view.findViewById( R.id.tv_distance );
            ivClosed = view.findViewById( android.R.id.icon );
        }
    }
}
