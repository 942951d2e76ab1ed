/*
 * Adds the same left, right and bottom spacing around every list item. Only the first item gets
 * top spacing, plus the extra marginRecyclerTop. The last item gets the extra marginRecyclerBottom
 * below it.
 */
package com.cysania.alrarel2.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginDecorator(
        private var top: Int = 0,
        private var left: Int = 0,
        private var right: Int = 0,
        private var bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Extra space above the first item and below the last one, added to the per-item margins. They
     * can be changed after construction.
     */
    var marginRecyclerTop: Int = 0
    var marginRecyclerBottom: Int = 0

    /**
     * Uses one value for top and bottom and another for left and right. For example, (8, 16) gives
     * top 8, left 16, right 16, bottom 8.
     */
    constructor(top_bottom: Int = 0, left_right: Int = 0) : this(top_bottom, left_right, left_right, top_bottom)

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        when {
            parent.getChildAdapterPosition(view) == 0 -> {
                outRect.bottom = bottom
                outRect.top = top + marginRecyclerTop
                outRect.right = right
                outRect.left = left
            }
            // With no adapter the count falls back to -2, giving index -3, which never matches. In
            // a one-item list the first branch wins, so marginRecyclerBottom is not added.
            parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: -2) - 1 -> {
                outRect.bottom = bottom + marginRecyclerBottom
                outRect.top = 0
                outRect.right = right
                outRect.left = left
            }
            else -> {
                // The top is 0 here, so the gap between two items is just the bottom margin.
                outRect.top = 0
                outRect.right = right
                outRect.left = left
                outRect.bottom = bottom
            }
        }
    }
}
