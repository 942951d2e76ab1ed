/*
 * Reorders balance rows by drag: ItemTouchHelper calls onMove as a dragged row passes another, and
 * the move goes to BalancesRecyclerAdapter.swapItems, which reorders the list and notifies the
 * presenter.
 */
package com.cysania.alrarel2.ui.widget

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class BalancesDragManagerAdapter(
    adapter: BalancesRecyclerAdapter,
    context: Context, dragDirs: Int, swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
    var balancesAdapter: BalancesRecyclerAdapter = adapter

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        balancesAdapter.swapItems(viewHolder.adapterPosition, target.adapterPosition)
        // True tells ItemTouchHelper the move was applied, so dragging continues from the target's
        // position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
