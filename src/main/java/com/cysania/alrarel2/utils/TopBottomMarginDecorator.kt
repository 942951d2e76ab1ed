package com.cysania.alrarel2.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Applies left and right offsets to every item, a top offset to the first item
 * and a bottom offset to every item.
 * marginRecyclerTop is added above the first item and marginRecyclerBottom below the last item.
 */
class TopBottomMarginDecorator(private var top: Int = 0, private var left: Int = 0, private var right: Int = 0, private var bottom: Int = 0): RecyclerView.ItemDecoration() {

    //allows to override marginTop and marginBottom dynamically.
    var marginRecyclerTop = 0
    /**
     * New values apply the next time item offsets are computed during layout.
     */
    var marginRecyclerBottom = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // In a one-item list this branch wins, so it also adds marginRecyclerBottom when the first item is the last.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.bottom = if(parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: -2) - 1) bottom+marginRecyclerBottom else bottom
            outRect.top = top+marginRecyclerTop//for dynamic sizes
            outRect.right = right
            outRect.left = left
        }
        else if(parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: -2) - 1){//if current is last
            outRect.bottom = bottom+marginRecyclerBottom//adds the extra bottom margin for the last item
            outRect.top = 0
            outRect.right = right
            outRect.left = left
        }
        else{
            outRect.top = 0
            outRect.right = right
            outRect.left = left
            outRect.bottom = bottom
        }

    }

    //constructor with the same value for top and bottom, and for left and right
    constructor(topBottom: Int = 0, leftRight: Int = 0): this(topBottom,leftRight, leftRight,topBottom)


}
