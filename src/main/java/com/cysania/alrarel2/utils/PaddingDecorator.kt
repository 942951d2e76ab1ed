package com.cysania.alrarel2.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets every item by [top] above and [start] at the start; the first item gets the extra top
 * padding and the last the bottom padding set on it.
 */
class PaddingDecorator(private val top: Int, private val start: Int) : RecyclerView.ItemDecoration() {

    private var topFirstPadding = 0
    private var bottomLastPadding = 0

    fun setTopFirstPadding(padding: Int) {
        topFirstPadding = padding
    }

    fun setBottomLastPadding(padding: Int) {
        bottomLastPadding = padding
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = top + if (position == 0) topFirstPadding else 0
        outRect.left = start
        outRect.bottom = if (position == state.itemCount - 1) bottomLastPadding else 0
    }
}
