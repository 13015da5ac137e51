/*
 * Backs a RecyclerView with one list of items and inflates the same row layout for every view
 * type. Subclasses create holders in getViewHolder and fill rows in the three-argument
 * onBindViewHolder. Each bound row gets a click listener that passes its item to the optional
 * callback. The mutating methods change the list and then send the matching RecyclerView
 * notification, so rows stay in step with the data.
 */
package by.mitetor.elvetra.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the reference is stored, so changes made through the adapter also appear in the
     * caller's list.
     */
    protected List<T> originalList;

    protected int layoutRes;

    protected OnItemClickListener<T> callback = null;

    public BaseRecyclerViewAdapter(@NonNull List<T> list, @LayoutRes int layoutRes, OnItemClickListener<T> callback) {
        this.originalList = list;
        this.callback = callback;
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);

        return getViewHolder(view);
    }

    public abstract RecyclerView.ViewHolder getViewHolder(View view);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is found by the holder's current adapter position, and that same position is
        // passed to the subclass binding.
        final T item = originalList.get(holder.getAdapterPosition());

        if (callback != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClick(item);
                }
            });
        }

        this.onBindViewHolder(holder, item, holder.getAdapterPosition());
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        return originalList.size();
    }

    public T getItem(int position) {
        return originalList.get(position);

    }

    public List<T> getItems() {
        return originalList;
    }

    public int getPosition(T item) {
        return originalList.indexOf(item);
    }


    public void add(T data) {
        add(originalList.size(), data);
    }

    public void add(int position, T data) {
        originalList.add(position, data);
        notifyItemInserted(position);
    }

    public void remove(T data) {
        // indexOf compares with equals and returns -1 for an absent item, in which case nothing is
        // removed or notified.
        int position = originalList.indexOf(data);

        if (position != -1) {
            remove(position);
        }
    }

    public void remove(int position) {
        originalList.remove(position);
        notifyItemRemoved(position);
    }

    public void addAll(List<T> list) {
        addAll(list, true);
    }

    public void addAll(List<T> list, boolean notifyDataChanged) {
        // The list is cleared first, so this replaces the contents rather than appending to them.
        // Pass false when the caller will send its own notification.
        originalList.clear();
        originalList.addAll(list);

        if (notifyDataChanged) {
            notifyDataSetChanged();
        }
    }

    public void addItemMore(List<T> list) {
        originalList.addAll(list);
        // The range starts at the old size. For example, with 5 rows and 3 new items the size
        // becomes 8, so rows 5 to 7 are reported as inserted.
        notifyItemRangeInserted(originalList.size() - list.size(), list.size());
    }

    public void clear() {
        // The count must be read before clear(), because afterwards the size is 0. With 4 rows,
        // this reports the range (0, 4).
        int itemCount = originalList.size();
        originalList.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
