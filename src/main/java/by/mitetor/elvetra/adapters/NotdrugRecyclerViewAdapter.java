/*
 * Binds a list of Notdrug entries into rows showing name, maker, pharmacy address with optional
 * region, quantity, price and update date. Label strings are read once in the constructor and
 * reused on every bind. The base adapter receives the list, the row layout and the item click
 * callback, and this class supplies the Holder that onBindViewHolder casts back. A private popup
 * builder offers adding an entry to the chest or removing it, passes the choice to the
 * IChestListener given at construction, then refreshes the affected row.
 */
package by.mitetor.elvetra.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.adapters.callbacks.IChestListener;
import by.mitetor.elvetra.model.Chest.repo.DbChestRepository;
import by.mitetor.elvetra.model.IChestable;
import by.mitetor.elvetra.model.Notdrug.Notdrug;
import by.mitetor.elvetra.tools.Constants;
import by.mitetor.elvetra.tools.DateHelper;

import java.util.List;

public class NotdrugRecyclerViewAdapter
        extends BaseRecyclerViewFilterableAdapter<Notdrug>
{
    private String      specify;
    private String      qty;
    private String      currency;
    private String updated;
    private DbChestRepository chestRepository;
    private IChestListener callback;

    /**
     * Resolves the labels through AppContext's context, so that context must already be available
     * when the adapter is built; the chest listener is kept for the popup menu actions.
     */
    public NotdrugRecyclerViewAdapter( @NonNull List<Notdrug> dataList,
                                       OnItemClickListener<Notdrug> callback,
                                       IChestListener chestCallback )
    {
        super( dataList, R.layout.notdrug_list_item, callback );
        this.callback = chestCallback;
        this.chestRepository = new DbChestRepository();
        Context context = AppContext.INSTANCE.getContext();
        specify = context.getString( R.string.SPEC );
        this.qty = context.getString( R.string.qty );
        this.currency = context.getString( R.string.curr );
        this.updated = context.getString( R.string.Updated );
    }

    /**
     * Must return a Holder, because onBindViewHolder casts every holder it receives to that type.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder( View itemView )
    {
        return new Holder( itemView );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder vh,
                                  final Notdrug item,
                                  int position )
    {
        final Holder holder = (Holder) vh;
        holder.tvName.setText( item.getName() );
        holder.tvMaker.setText( item.getMaker() );
        holder.tvPharmacy.setText( item.getPharmacy().getName() );

        // Appends the region name in parentheses only when the pharmacy has a region, e.g. address
        // "Main St 5" with region "North" gives "Main St 5 (North)".
        String address = item.getPharmacy().getAddress()
                         + (item.getPharmacy().getRegion() == null
                            ? ""
                            : " (" + item.getPharmacy().getRegion().getName() + ")");

        holder.tvAddress.setText( address );

        // A zero count hides the view; because holders are reused, the other branch must set
        // VISIBLE again, or a row recycled from a zero-count item would stay hidden. Example:
        // count 3 shows "3 " followed by the qty label.
        if ( item.getCount() == 0 )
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
        // Any other price is passed through Constants.PRICE_FORMATTER and followed by the currency
        // label.
        if ( item.getPrice() == 1000000000 )
            priceText = specify;
        else
            priceText = Constants.PRICE_FORMATTER.format( item.getPrice() ) + " " + currency;

        holder.tvPrice.setText( priceText );

        String datePublicText;
        // A missing date leaves the text empty rather than hiding the view; otherwise the Updated
        // label precedes DateHelper's rendering of the date.
        if ( item.getDate() == null )
            datePublicText = "";
        else
            datePublicText = updated + " " + DateHelper.getAwesomeDate( item.getDate() );

        holder.tvDate.setText( datePublicText );

        // The divider is hidden only on the row whose position is the last index of originalList,
        // e.g. with 5 items position 4; every other row sets it visible again so recycled rows are
        // reset.
        holder.divider.setVisibility( position == originalList.size() - 1 ? View.GONE : View.VISIBLE );
    }

    /**
     * Shows the add item when isExist is false and the remove item when it is true, so exactly one
     * of the two is visible.
     */
    private void showPopUpMenu( View v, final IChestable chestable, final int position, boolean isExist )
    {
        PopupMenu popupMenu = new PopupMenu( v.getContext(), v, Gravity.END );
        popupMenu.inflate( R.menu.grug_list_popup_menu );
        popupMenu.getMenu().findItem( R.id.menu_add_to_chest ).setVisible( !isExist );
        popupMenu.getMenu().findItem( R.id.menu_remove_from_chest ).setVisible( isExist );
        popupMenu.setOnMenuItemClickListener( new PopupMenu.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick( MenuItem item )
            {
                // Returns true only for the two chest actions; any other menu id is reported as
                // not handled.
                boolean result = false;
                switch ( item.getItemId() )
                {
                    case R.id.menu_add_to_chest:
                        callback.onAddToChest( chestable );
                        result = true;
                        // The new Handler is bound to the looper of the thread handling the click
                        // and rebinds only the clicked position 150 ms after the listener has been
                        // told, so the row is redrawn after the listener call has returned.
                        new Handler().postDelayed( new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                notifyItemChanged( position );
                            }
                        }, 150 );
                        break;
                    case R.id.menu_remove_from_chest:
                        callback.onRemoveFromChest( chestable );
                        result = true;
                        new Handler().postDelayed( new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                notifyItemChanged( position );
                            }
                        }, 150 );
                        break;
                }
                return result;
            }
        } );
        popupMenu.show();
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets values.
     */
    private static class Holder
            extends RecyclerView.ViewHolder
    {
        View divider;
        View menuView;
        View ivChest;

        TextView tvName;
        TextView tvMaker;
        TextView tvPharmacy;
        TextView tvAddress;
        TextView tvDate;
        TextView tvPrice;
        TextView tvCount;

        Holder( View view )
        {
            super( view );
            divider = view.findViewById( R.id.divider );
            menuView = view.findViewById( R.id.tv_menu );
            ivChest = view.findViewById( R.id.iv_chest );

            tvName = (TextView) view.findViewById( R.id.tv_name );
            tvMaker = (TextView) view.findViewById( R.id.tv_maker );
            tvPharmacy = (TextView) view.findViewById( R.id.tv_pharmacy );
            tvAddress = (TextView) view.findViewById( R.id.tv_address );
            tvDate = (TextView) view.findViewById( R.id.tv_date );
            tvPrice = (TextView) view.findViewById( R.id.tv_price );
            tvCount = (TextView) view.findViewById( R.id.tv_count );
        }
    }
}
