/*
 * Gives every RecyclerView item the same fixed offsets.
 */
package com.cysania.alrarel2.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same margins, in pixels, around every item. */
class MarginItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position is ignored, so neighbours are spaced by bottom plus top: a top of 8 and a
        // bottom of 8 leave 16 px between items.
        outRect.set(left, top, right, bottom)
    }
}
