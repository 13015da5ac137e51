/*
 * Adds text filtering to the base adapter by keeping two lists: originalList holds every item and
 * dataList holds the rows currently shown. Counting, lookup and binding all read dataList. The
 * Filter from getFilter tests each item of originalList with isFilterSatisfies and publishes the
 * matches as the new dataList. Until a non-empty constraint is published, both fields refer to the
 * same list object.
 */
package by.mitetor.elvetra.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import by.mitetor.elvetra.model.IFilterable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

public abstract class BaseRecyclerViewFilterableAdapter<T extends IFilterable> extends BaseRecyclerViewAdapter<T> implements Filterable {

    /**
     * Starts as the same list passed to the constructor. Each published filter result replaces it
     * with another list.
     */
    protected List<T> dataList;
    /**
     * Updated on each publish and not read in this class.
     */
    protected CharSequence filterString = "";

    public BaseRecyclerViewFilterableAdapter(@NonNull List<T> list, @LayoutRes int layoutRes, OnItemClickListener<T> callback) {
        super(list, layoutRes, callback);
        this.dataList = list;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);

        return getViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T item = dataList.get(holder.getAdapterPosition());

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

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getPosition(T item) {
        return dataList.indexOf(item);
    }

    // The row is taken from the shown list, which a filter may hold apart from the full one.
    @Override
    public void remove(T data) {
        // The index is taken before removal, because indexOf can no longer find the item
        // afterwards. A value of -1 means the item is not shown, so no row change is reported even
        // though the item still leaves the full list.
        int position = dataList.indexOf(data);
        originalList.remove(data);
        dataList.remove(data);

        if (position != -1) {
            notifyItemRemoved(position);
        }
    }


    @Override
    @NonNull
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // TextUtils.isEmpty treats null as empty. In that case originalList itself is
                // returned, so dataList becomes the full list object again rather than a copy.
                if (TextUtils.isEmpty(constraint)) {
                    filterResults.values = originalList;
                    filterResults.count = originalList.size();
                } else {
                    // performFiltering runs on a worker thread and collects the matches into a new
                    // list. For example, 10 items with 3 matches give a 3-item list.
                    List<T> tempList = Stream.of(originalList)
                            .filter(item -> item.isFilterSatisfies(constraint))
                            .collect(Collectors.toList());

                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                }

                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, where RecyclerView expects data changes. A
                // full data-set change is sent because the filtered rows can differ at any
                // position.
                filterString = charSequence;
                dataList = (List<T>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
