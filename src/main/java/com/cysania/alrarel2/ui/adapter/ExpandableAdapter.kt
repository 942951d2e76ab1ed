/*
 * A ListAdapter base that keeps at most one row expanded, tracking it by both adapter position and
 * item id. A tap on a row calls collapse when the row is the expanded one and expand otherwise,
 * then refreshes the whole list. getItemViewType gives the subclass's expanded type only to the
 * row whose id matches, so onCreateViewHolder and onBindViewHolder send that row to the subclass's
 * expanded factory and binder and every other row to CollapsedExpandableViewHolder. Because
 * getItemId returns the position, the tracked id is always the same number as the tracked
 * position.
 */
package com.cysania.alrarel2.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cysania.alrarel2.utils.extensions.setMargins

/**
 * View type for collapsed rows; getExpandedItemType must return something else, or the expanded
 * row is created and bound as collapsed.
 */
const val COLLAPSED = 0
const val EXPANDED = 1

abstract class ExpandableAdapter<T>(
    diffUtil: DiffUtil.ItemCallback<T>,
    private var mExpandedId: Long = -1,
    var mExpandedPosition: Int = -1
) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Clearing both trackers makes getItemViewType return COLLAPSED for every row on the full
     * refresh that follows.
     */
    fun collapse(position: Int) {
        notifyItemChanged(position)
        mExpandedPosition = -1
        mExpandedId = -1
        notifyDataSetChanged()
    }

    /**
     * The id is set before any notification so the rebinds see the new view type; the old row is
     * notified so it rebinds as collapsed.
     */
    fun expand(position: Int) {
        mExpandedId = getItemId(position)
        scrollToPositionOnClick(position)
        val previouslyExpandedPosition: Int = mExpandedPosition
        if (previouslyExpandedPosition >= 0) {
            notifyItemChanged(previouslyExpandedPosition)
        }
        mExpandedPosition = position
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val id = getItemId(position)
        // With the defaults of -1, no row matches, so every row starts collapsed.
        return if (id != -1L && id == mExpandedId) {
            getExpandedItemType(position)
        } else {
            COLLAPSED
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == COLLAPSED) {
            (holder as CollapsedExpandableViewHolder<T>).bind(getItem(position))
        } else {
            bindExpandedViewHolder(holder, position)
        }
        // The margins follow the tracked position, not the view type.
        if (mExpandedPosition == position) {
            setExpandedView(holder.itemView, position)
            doAfterExpand(getItem(position))
        } else {
            setCollapsedView()
        }

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so the toggle
            // acts on the row's current place.
            when (holder.adapterPosition) {
                mExpandedPosition -> {
                    collapse(holder.adapterPosition)
                }
                else -> {
                    expand(holder.adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == COLLAPSED) {
            createCollapsedViewHolder(parent, viewType)
        } else {
            createExpandedViewHolder(parent, viewType)
        }
    }

    /**
     * Ids are positions, so if rows are inserted or removed, the expansion stays on the same index
     * rather than on the same item.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    open fun scrollToPositionOnClick(position: Int) {}

    abstract fun getExpandedItemType(position: Int): Int

    abstract fun createCollapsedViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollapsedExpandableViewHolder<T>

    abstract fun createExpandedViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindExpandedViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun doAfterExpand(item: T)

    /**
     * Adds space around the expanded row except at the list edges: position 0 gets only a bottom
     * margin of 60, the last index only a top margin, and any other row both; a one-row list takes
     * the position 0 branch.
     */
    fun setExpandedView(containerView: View, position: Int) {
        when (position) {
            0 -> {
                containerView.setMargins(0, 0, 0, 60)
            }
            currentList.lastIndex -> {
                containerView.setMargins(0, 60, 0, 0)
            }
            else -> {
                containerView.setMargins(0, 60, 0, 60)
            }
        }
    }

    fun setCollapsedView() {
    }

    /**
     * Base for collapsed holders; bind re-applies the expanded margins when its current position
     * is the tracked one.
     */
    abstract class CollapsedExpandableViewHolder<T>(
        open val binding: ViewBinding,
        private val adapter: ExpandableAdapter<T>
    ) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(t: T) {
            if (adapter.mExpandedPosition == adapterPosition) {
                adapter.setExpandedView(binding.root, adapterPosition)
            } else {
                adapter.setCollapsedView()
            }
        }
    }
}
