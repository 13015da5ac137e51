/*
 * Supplies the rows of a drug-name autocomplete dropdown, showing each string in the title view of
 * autocomplete_list_item. Rows are reused through a holder kept in the view tag. Touching a row
 * hides the soft keyboard through PhoneHelper.
 */
package by.mitetor.elvetra.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import by.mitetor.elvetra.R;
import by.mitetor.elvetra.tools.PhoneHelper;

import java.util.List;

public class AutocompleteDrgugNameArrayAdapter extends ArrayAdapter<String> {

    public AutocompleteDrgugNameArrayAdapter(Context context, List<String> data) {
        super(context, R.layout.autocomplete_list_item, android.R.id.title, data);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull final ViewGroup parent) {
        Holder holder;

        // Only a new row is inflated and given a holder; a recycled row already carries its holder
        // in its tag.
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.autocomplete_list_item, parent, false);

            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.tvTitle.setText(getItem(position));
        // The listener is set on every bind and replaces any earlier one on a recycled row.
        // Returning false leaves the touch unconsumed, so the dropdown's normal selection still
        // runs.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    PhoneHelper.hideSoftKeyboard(parent);
                }

                return false;
            }
        });

        return convertView;
    }

    /**
     * Caches the title lookup so that binding a row skips findViewById.
     */
    private static class Holder {
        TextView tvTitle;

        Holder(View v) {
            tvTitle = (TextView) v.findViewById(android.R.id.title);
        }
    }
}
