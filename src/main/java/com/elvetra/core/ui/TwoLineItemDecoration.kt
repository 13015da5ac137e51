/*
 * Draws divider lines over a RecyclerView's rows. There is one under each visible child, spanning
 * the list's inner width, plus one along the top edge.
 */
package com.elvetra.core.ui

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TwoLineItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        // If the divider drawable cannot be loaded, nothing is drawn.
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.recycler_view_line) ?: return
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Draw bottom line
            val dividerTop = child.bottom + params.bottomMargin
            // The bottom line starts just below the child's bottom margin, and its thickness comes
            // from the drawable's intrinsic height.
            val dividerBottom = dividerTop + dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable.draw(c)

            // Draw top line at the top of the list
            val topDividerTop = 0
            // The top line's thickness comes from divider_line_height instead. It is drawn only
            // when at least one child is visible.
            val topDividerBottom = context.resources.getDimensionPixelSize(R.dimen.divider_line_height)
            dividerDrawable.setBounds(dividerLeft, topDividerTop, dividerRight, topDividerBottom)
            dividerDrawable.draw(c)
        }
    }
}
