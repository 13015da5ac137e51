/*
 * Binds drug rows for a RecyclerView list, showing a group header only where the group name
 * changes from the row before and a divider only when the next row stays in the same group. Each
 * bind looks up the drug's chest through DbChestRepository to decide both the chest icon and which
 * popup menu entry is offered. Counts and prices become text using localized strings read once in
 * the constructor. Menu actions go to the IChestListener, and the row is rebound shortly
 * afterwards so it re-reads its chest state.
 */
package by.mitetor.elvetra.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.adapters.callbacks.IChestListener;
import by.mitetor.elvetra.model.Chest.Chest;
import by.mitetor.elvetra.model.Chest.repo.DbChestRepository;
import by.mitetor.elvetra.model.Drug.Drug;
import by.mitetor.elvetra.model.IChestable;
import by.mitetor.elvetra.model.Pharmacy.Pharmacy;
import by.mitetor.elvetra.tools.Constants;

import java.util.List;

public class DrugRecyclerViewAdapter extends BaseRecyclerViewAdapter<Drug> {

    /**
     * Localized strings cached once from the app context; specify is the text shown in place of a
     * zero pharmacy count or an unknown price.
     */
    private String specify;
    private String pharm;
    private String currency;

    private IChestListener callback;
    /**
     * Queried on every bind, so the chest icon and menu always reflect the repository at bind
     * time.
     */
    private DbChestRepository chestRepository;

    /**
     * The callback may be null, in which case tapping the menu view does nothing.
     */
    public DrugRecyclerViewAdapter(@NonNull List<Drug> data, OnItemClickListener<Drug> listener, IChestListener callback) {
        super(data, R.layout.drug_list_item, listener);
        this.callback = callback;
        chestRepository = new DbChestRepository();

        Context context = AppContext.INSTANCE.getContext();
        specify = context.getString(R.string.SPEC);
        pharm = context.getString(R.string.pharm);
        currency = context.getString(R.string.curr);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Drug item, final int position) {
        Holder myHolder = (Holder) holder;

        String group = item.getGroupName();
        // The special group name gets a header with empty text instead of its name, and none at
        // all when it is the first row.
        if (group.equals("\u044f\u044f\u044f")) {
            if (position == 0) {
                myHolder.groupView.setVisibility(View.GONE);
            } else {
                Drug prevItem = originalList.get(position - 1);
                if (prevItem.getGroupName().equals(group)) {
                    myHolder.groupView.setVisibility(View.GONE);
                } else {
                    // Clearing the text matters because a recycled holder may still show a
                    // previous group's name.
                    myHolder.tvGroup.setText(null);
                    myHolder.groupView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A header appears on the first row and wherever the group differs from the previous
            // row; groups A, A, B show headers at positions 0 and 2 only.
            if (position != 0 && originalList.get(position - 1).getGroupName().equals(group)) {
                myHolder.groupView.setVisibility(View.GONE);
            } else {
                myHolder.tvGroup.setText(group.toUpperCase());
                myHolder.groupView.setVisibility(View.VISIBLE);
            }
        }

        // A non-null chest means the drug is already in a chest, which also selects the remove
        // entry in the popup menu.
        Chest chest = chestRepository.get(item.getChestId());
        myHolder.ivChest.setVisibility(chest == null ? View.GONE : View.VISIBLE);
        myHolder.rx.setVisibility(item.isRx() ? View.VISIBLE : View.GONE);
        myHolder.tvName.setText(item.getName());
        myHolder.tvTare.setText(item.getTare());
        // Country is appended in parentheses unless empty or "~"; maker "M" with country "C" gives
        // "M (C)", with country "~" just "M".
        String manufacturer = item.getMaker() +
                (TextUtils.isEmpty(item.getCountry()) || item.getCountry().equals("~") ? "" : " (" + item.getCountry() + ")");
        myHolder.tvMaker.setText(manufacturer);

        final String count;
        if (item.getPharmacyCount() == 0) {
            count = specify;
        } else {
            // For a count of 3 this gives "3", a space, the pharm string and whatever suffix
            // Pharmacy.getEnding returns for 3.
            count = String.valueOf(item.getPharmacyCount()) + " " + pharm + Pharmacy.getEnding(item.getPharmacyCount());
        }
        myHolder.tvCount.setText(count);

        // 1E09F marks an unknown price
        final String minPrice;
        // Equal prices show one value, or just specify if both are unknown; otherwise a range,
        // where min 2.5 and max 1E09F gives the formatted 2.5, "..." and specify with no currency.
        if (item.getPriceMin() == item.getPriceMax()) {
            if (item.getPriceMin() == 1E09F) minPrice = specify;
            else minPrice = Constants.PRICE_FORMATTER.format(item.getPriceMin()) + " " + currency;
        } else {
            if (item.getPriceMin() == 1E09F)
                minPrice = specify + "..." + Constants.PRICE_FORMATTER.format(item.getPriceMax()) + " " + currency;
            else {
                if (item.getPriceMax() == 1E09F)
                    minPrice = Constants.PRICE_FORMATTER.format(item.getPriceMin()) + "..." + specify;
                else
                    minPrice = Constants.PRICE_FORMATTER.format(item.getPriceMin()) + "..." + Constants.PRICE_FORMATTER.format(item.getPriceMax()) + " " + currency;
            }
        }
        myHolder.tvPrice.setText(minPrice);

        // The lambda captures this bind's item, position and chest state; the next bind of this
        // holder replaces it.
        myHolder.menuView.setOnClickListener(v -> {
            if (callback != null)
                showPopUpMenu(v, item, position, chest != null);
        });

        // Dividers separate rows inside a group only; the last row and the last row of each group
        // get none, keeping their space as INVISIBLE.
        if (position == originalList.size() - 1) { // last item in list
            myHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            Drug nextItem = originalList.get(position + 1);
            if (nextItem.getGroupName().equals(group))
                myHolder.divider.setVisibility(View.VISIBLE);
            else
                myHolder.divider.setVisibility(View.INVISIBLE);
        }
    }

    private void showPopUpMenu(View v, IChestable chestable, int position, boolean isExist) {
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v, Gravity.END);
        popupMenu.inflate(R.menu.grug_list_popup_menu);
        // Exactly one of the add and remove entries is visible, chosen by whether a chest was
        // found.
        popupMenu.getMenu().findItem(R.id.menu_add_to_chest).setVisible(!isExist);
        popupMenu.getMenu().findItem(R.id.menu_remove_from_chest).setVisible(isExist);
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_add_to_chest:
                    callback.onAddToChest(chestable);
                    // After 150 ms the row at the bind-time position is rebound, so its icon and
                    // menu re-read the repository after the callback ran.
                    new Handler().postDelayed(() -> notifyItemChanged(position), 150);
                    return true;
                case R.id.menu_remove_from_chest:
                    callback.onRemoveFromChest(chestable);
                    new Handler().postDelayed(() -> notifyItemChanged(position), 150);
                    return true;

                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Caches the row's subviews so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        View groupView;
        TextView tvGroup;
        View ivChest;
        View rx;
        TextView tvName;
        TextView tvTare;
        TextView tvMaker;
        TextView tvPrice;
        TextView tvCount;
        View menuView;
        View divider;

        Holder(View itemView) {
            super(itemView);
            groupView = itemView.findViewById(R.id.layout_group);
            divider = itemView.findViewById(R.id.divider);
            menuView = itemView.findViewById(R.id.tv_menu);
            rx = itemView.findViewById(R.id.iv_rx);
            ivChest = itemView.findViewById(R.id.iv_chest);
            tvGroup = (TextView) itemView.findViewById(R.id.tv_group);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTare = (TextView) itemView.findViewById(R.id.tv_tare);
            tvMaker = (TextView) itemView.findViewById(R.id.tv_maker);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }

}
