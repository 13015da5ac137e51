/*
 * Shows saved chests with their name, summary, optional added date and a divider. The name
 * highlights the current filter text. Each row's menu offers removal: the delete listener is told
 * first, and the row leaves the adapter 150 ms later.
 */
package by.mitetor.elvetra.adapters;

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
import by.mitetor.elvetra.model.Chest.Chest;
import by.mitetor.elvetra.tools.DateHelper;
import by.mitetor.elvetra.ui.custom.SelectableTextView;

import java.util.List;

public class ChestRecyclerViewAdapter extends BaseRecyclerViewFilterableAdapter<Chest> {

    private OnChestDeleteListener onChestDeleteListener;
    /**
     * Read once at construction from AppContext, so AppContext.init must have run before this
     * adapter is created.
     */
    private String added;

    public ChestRecyclerViewAdapter(@NonNull List<Chest> list, OnItemClickListener<Chest> onItemClickListener, OnChestDeleteListener onChestDeleteListener) {
        super(list, R.layout.chest_list_item, onItemClickListener);
        this.onChestDeleteListener = onChestDeleteListener;
        this.added = AppContext.INSTANCE.getContext().getString(R.string.Added);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Chest item, int position) {
        Holder productHolder = (Holder) holder;

        productHolder.tvName.setText(item.getName());
        productHolder.tvSummary.setText(item.getSummary());

        // Visibility is set in both branches so that a recycled row never keeps the previous
        // item's date state. The shown text is the label, a colon, then the formatted date.
        if (item.getDateAdded() == null) {
            productHolder.tvDate.setVisibility(View.GONE);
        } else {
            String date = added + ": " + DateHelper.DATE_FORMATTER_dd_MM_yyyy_HH_mm.format(item.getDateAdded());

            productHolder.tvDate.setText(date);
            productHolder.tvDate.setVisibility(View.VISIBLE);
        }

        // Hides the divider only on the last row, judged by originalList size. With 5 items,
        // position 4 has no divider.
        productHolder.divider.setVisibility(position != originalList.size() - 1 ? View.VISIBLE : View.GONE);

        // Highlights only when a filter query is active.
        if (filterString.length() != 0) {
            productHolder.tvName.selectText(filterString);
        }

        productHolder.menuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without a delete listener the menu view is clickable but shows nothing.
                if (onChestDeleteListener != null) {
                    PopupMenu popupMenu = new PopupMenu(v.getContext(), v, Gravity.END);
                    popupMenu.inflate(R.menu.chest_list_popup_menu);

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.menu_remove_from_chest: {
                                    // The listener runs at once, and the adapter's removal follows
                                    // 150 ms later on a Handler of the current thread.
                                    // remove(item) looks the item up again by equals, so an item
                                    // that is already gone is skipped.
                                    onChestDeleteListener.onChestDelete(item);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            remove(item);
                                        }
                                    }, 150);

                                    return true;
                                }
                            }

                            // Any other menu item is left unhandled.
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            }
        });
    }

    /**
     * Caches the row views; the title is a SelectableTextView so that the filter text can be
     * highlighted in it.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        SelectableTextView tvName;
        TextView tvSummary, tvDate;

        View menuView, divider;

        Holder(View v) {
            super(v);
            menuView = v.findViewById(R.id.tv_menu);
            divider = v.findViewById(R.id.divider);
            tvName = (SelectableTextView) v.findViewById(android.R.id.title);
            tvSummary = (TextView) v.findViewById(android.R.id.summary);
            tvDate = (TextView) v.findViewById(R.id.tv_date);
        }
    }

    public interface OnChestDeleteListener {
        void onChestDelete(Chest chest);
    }
}
