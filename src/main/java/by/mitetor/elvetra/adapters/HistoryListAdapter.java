/*
 * Renders history entries as list rows with a name and a formatted date, reusing inflated rows
 * through a Holder stored in the view tag. The last row, judged by the item count taken in the
 * constructor, is drawn in red and is the only clickable row; its clicks go to
 * OnClearHistoryItemClickListener.
 */
package by.mitetor.elvetra.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import by.mitetor.elvetra.R;
import by.mitetor.elvetra.model.History.History;
import by.mitetor.elvetra.tools.DateHelper;

import java.util.List;

public class HistoryListAdapter extends ArrayAdapter<History> {

    private int colorRegular;
    private int colorRed;
    /**
     * Set once from the initial list size and not updated afterwards, so "last row" always means
     * the position the initial list ended at.
     */
    private int itemCount;
    private OnClearHistoryItemClickListener onClearHistoryItemClickListener;

    public HistoryListAdapter(Context context, List<History> data, OnClearHistoryItemClickListener onClearHistoryItemClickListener) {
        super(context, R.layout.history_list_item, data);
        this.onClearHistoryItemClickListener = onClearHistoryItemClickListener;
        colorRegular = ContextCompat.getColor(context, R.color.gray_dark);
        colorRed = ContextCompat.getColor(context, R.color.red);
        itemCount = data.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Context context = parent.getContext();
        Holder holder;
        // A new row is inflated and given a Holder only when no recycled view is offered;
        // otherwise the Holder is read back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.history_list_item, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        History history = getItem(position);

        // For a null entry the row is returned unchanged, keeping whatever a recycled view last
        // showed.
        if (history != null) {
            holder.tvName.setText(history.getName());
            // With five entries only position 4 is red; every other row is reset to the regular
            // color, which recycled views need.
            holder.tvName.setTextColor(position == itemCount - 1 ? colorRed : colorRegular);
            // A null date shows empty text instead of being passed to the formatter.
            String date = history.getDate() == null ? "" : DateHelper.DATE_FORMATTER_dd_MM_yyyy.format(history.getDate());
            holder.tvDate.setText(date);

            // Only the last row gets a click listener. A recycled view that once held the last row
            // has that listener removed.
            if (position == itemCount - 1) {
                convertView.setOnClickListener(v -> {
                    if (onClearHistoryItemClickListener != null) onClearHistoryItemClickListener.onClearHistoryItemClick();
                });
            } else {
                convertView.setOnClickListener(null);
                // setOnClickListener marks a view clickable even when given null, so clickability
                // is cleared after it.
                convertView.setClickable(false);
            }
        }
        return convertView;
    }

    private static class Holder {
        TextView tvName;
        TextView tvDate;

        Holder(View itemView) {
            // Uses the framework ids title and summary, so history_list_item must contain views
            // with those ids.
            tvName = (TextView) itemView.findViewById(android.R.id.title);
            tvDate = (TextView) itemView.findViewById(android.R.id.summary);
        }
    }

    /**
     * Called when the last row is tapped, if a listener was supplied.
     */
    public interface OnClearHistoryItemClickListener {
        void onClearHistoryItemClick();
    }

}
