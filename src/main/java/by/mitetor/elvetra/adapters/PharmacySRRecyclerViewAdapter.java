/*
 * Binds PharmacySR search results, each pairing a pharmacy with a price, count and date, into
 * rows, and lets the caller reorder them by price, distance or date. Label strings are loaded once
 * in the constructor; each bind formats the pharmacy's address, distance, quantity, price and
 * update date, marks closed pharmacies and highlights the filter text. The sort methods reorder
 * dataList in place and then ask the RecyclerView to rebind every row.
 */
package by.mitetor.elvetra.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.model.PharmacySR.PharmacySR;
import by.mitetor.elvetra.model.PharmacySR.comparators.PharmacySRDateComparator;
import by.mitetor.elvetra.model.PharmacySR.comparators.PharmacySRDistanceComparator;
import by.mitetor.elvetra.model.PharmacySR.comparators.PharmacySRPriceComparator;
import by.mitetor.elvetra.tools.Constants;
import by.mitetor.elvetra.tools.DateHelper;
import by.mitetor.elvetra.tools.PrefHelper;
import by.mitetor.elvetra.ui.custom.SelectableTextView;

import java.util.Collections;
import java.util.List;

public class PharmacySRRecyclerViewAdapter
        extends BaseRecyclerViewFilterableAdapter<PharmacySR>
{
    private String specify;
    private String qty;
    private String currency;
    private String km;
    private String updated;

    /**
     * Reads all labels from AppContext's context, which must be available before the adapter is
     * created.
     */
    public PharmacySRRecyclerViewAdapter( @NonNull List<PharmacySR> dataList,
                                          OnItemClickListener<PharmacySR> callback )
    {
        super( dataList, R.layout.pharmacy_sr_list_item, callback );
        Context context = AppContext.INSTANCE.getContext();
        specify = context.getString( R.string.SPEC );
        this.qty = context.getString( R.string.qty );
        this.currency = context.getString( R.string.curr );
        this.km = context.getString( R.string.km );
        this.updated = context.getString( R.string.Updated );
    }

    /**
     * Returns the Holder that onBindViewHolder relies on through its cast.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder( View itemView )
    {
        return new Holder( itemView );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder vh,
                                  final PharmacySR item,
                                  int position )
    {
        final Holder holder = (Holder) vh;
        holder.tvName.setText( item.getPharmacy().getName() );

        String address = item.getPharmacy().getAddress()
                         + (item.getPharmacy().getRegion() == null
                            ? ""
                            : " (" + item.getPharmacy().getRegion().getName() + ")");

        holder.tvAddress.setText( address );

        // Here -1 means no distance and hides the view, unlike the 0 check in the plain pharmacy
        // list; other values are divided by 1000 and formatted with KM_FORMATTER before the km
        // label.
        if ( item.getPharmacy().getDistance() == -1 )
        {
            holder.tvDistance.setVisibility( View.GONE );
        } else
        {
            String dst = Constants.KM_FORMATTER.format( item.getPharmacy().getDistance() / 1000 ) + " " + km;
            holder.tvDistance.setText( dst );
            holder.tvDistance.setVisibility( View.VISIBLE );
        }

        // Both branches set visibility so a recycled row never keeps the state of the item it
        // showed before; e.g. count 2 reads "2 " plus the qty label.
        if (item.getCount() == 0)
        {
            holder.tvCount.setVisibility( View.GONE );
        } else
        {
            String text = String.valueOf( item.getCount() ) + " " + qty;
            holder.tvCount.setText( text );
            holder.tvCount.setVisibility( View.VISIBLE );
        }

        // a price of 1e9 marks an item whose price has to be specified
        String priceText;
        // Any price other than the marker is formatted with PRICE_FORMATTER and followed by the
        // currency label.
        if ( item.getPrice() == 1000000000 )
            priceText = specify;
        else
            priceText = Constants.PRICE_FORMATTER.format( item.getPrice() ) + " " + currency;

        holder.tvPrice.setText( priceText );

        String datePublicText;
        // A null date gives an empty string; otherwise the Updated label comes before DateHelper's
        // rendering of the date.
        if (item.getDate() == null)
            datePublicText = "";
        else
            datePublicText = updated + " " + DateHelper.getAwesomeDate( item.getDate() );

        holder.tvDate.setText( datePublicText );

        // The closed icon is shown only when the pharmacy's isOpen returns false.
        holder.ivClosed.setVisibility( item.getPharmacy().isOpen() ? View.GONE : View.VISIBLE );

        if ( filterString.length() != 0 )
        {
            holder.tvName.selectText( filterString );
            holder.tvAddress.selectText( filterString );
        }
    }

    public void sortByPrice()
    {
        // Sorts in place with the price comparator; notifyDataSetChanged is used because any
        // position may have moved.
        Collections.sort( dataList, new PharmacySRPriceComparator() );
        notifyDataSetChanged();
    }

    public void sortByDistance()
    {
        // The comparator gets the last location saved in PrefHelper, read at the moment of
        // sorting, so a later location change only takes effect on another call.
        Collections.sort( dataList, new PharmacySRDistanceComparator(PrefHelper.getLastLocation()) );
        notifyDataSetChanged();
    }

    public void sortByDate()
    {
        // Same in-place sort and full rebind, ordered by the date comparator.
        Collections.sort( dataList, new PharmacySRDateComparator() );
        notifyDataSetChanged();
    }

    private static class Holder
            extends RecyclerView.ViewHolder
    {
        SelectableTextView tvName;
        SelectableTextView tvAddress;
        TextView tvDistance;
        TextView tvPrice;
        TextView tvCount;
        TextView tvDate;
        View ivClosed;

        Holder( View view )
        {
            super( view );

            tvName = (SelectableTextView) view.findViewById( R.id.tv_name );
            tvAddress = (SelectableTextView)view.findViewById( R.id.tv_address );
            tvDistance = (TextView) view.findViewById( R.id.tv_distance );
            tvPrice = (TextView) view.findViewById( R.id.tv_price );
            tvCount = (TextView) view.findViewById( R.id.tv_count );
            tvDate = (TextView) view.findViewById( R.id.tv_date );
            ivClosed = view.findViewById( android.R.id.icon );
        }
    }
}
