/*
 * TextView that highlights the first case-insensitive occurrence of a query string with a
 * background color span. The highlight color starts from a default ARGB value, is overridden by
 * the SelectableTextView styleable attribute at inflation, and can be changed later through the
 * setter.
 */
package by.mitetor.elvetra.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import by.mitetor.elvetra.R;

public class SelectableTextView extends TextView {

    private int selectableColor = 0x66FFFFFF;

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableTextView);
        parseAttributes(a);
    }

    private void parseAttributes(TypedArray a) {
        // Reads index 0 of the styleable array and keeps the current color when the attribute is
        // unset; recycle must follow because the TypedArray is pooled.
        selectableColor = a.getColor(0, selectableColor);
        a.recycle();
    }

    public int getSelectableColor() {
        return selectableColor;
    }

    public void setSelectableColor(int selectableColor) {
        this.selectableColor = selectableColor;
    }

    public void selectText(CharSequence text) {
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(getText())) {
            // Both strings are lower-cased so matching ignores case, and only the first match
            // counts: "Ab" in "xxab" gives index 2.
            int index = getText().toString().toLowerCase().indexOf(text.toString().toLowerCase());

            if (index != -1) {
                Spannable spannableText = new SpannableString(getText());
                // The span runs from index to index plus the query length, so "Ab" at index 2
                // covers characters 2 and 3.
                spannableText.setSpan(new BackgroundColorSpan(selectableColor), index, index + text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The highlight shows only after the spannable copy is set back as the text.
                setText(spannableText);
            }
        }
    }
}
