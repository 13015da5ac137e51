/*
 * Compound dashboard button that inflates its own icon-and-label layout into this FrameLayout and
 * fills both from XML attributes. The label can also be read or changed in code through text.
 */
package com.elvetra.core.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class DashboardButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val textView: TextView

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dashboard_button_view, this, true)
        iconView = rootView.findViewById(R.id.icon)
        textView = rootView.findViewById(R.id.tv)

        // Only attrs and the theme apply here, because the constructor's defStyleAttr is not
        // passed on.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashboardButtonView,
            0,
            0
        )
        try {
            // Falls back to ic_account when no src is set in XML.
            iconView.setImageResource(
                typedArray.getResourceId(
                    R.styleable.DashboardButtonView_android_src,
                    R.drawable.ic_account
                )
            )
            textView.text = typedArray.getString(R.styleable.DashboardButtonView_android_text)
        } finally {
            // Runs even if a setter throws, so the TypedArray is always recycled.
            typedArray.recycle()
        }
    }

    /**
     * Reads and writes the label's TextView directly, with no separate backing field.
     */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }
}
