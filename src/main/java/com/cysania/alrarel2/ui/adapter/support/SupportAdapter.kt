/*
 * Shows the support menu as a RecyclerView list where at most one row is expanded at a time,
 * tracked both by position and by an id taken from the row's type. getItemViewType gives only that
 * row its own contact-us or send-feedback view type. Tapping a row calls expand or collapse, which
 * update that state and rebind, and the rebind builds the row again with the other holder. The
 * holders call back here for margins, scrolling, the presenter and the one-shot navigation flag
 * read through takeNavigation.
 */
package com.cysania.alrarel2.ui.adapter.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.databinding.CardSupportContactUsBinding
import com.cysania.alrarel2.mvp.commons.COLLAPSED_HOLDER_SUPP
import com.cysania.alrarel2.mvp.commons.CONTACT_US_HOLDER
import com.cysania.alrarel2.mvp.commons.SEND_FEEDBACK_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.presenter.SupportPresenter
import com.cysania.alrarel2.ui.adapter.support.holder.ContactUsViewHolder
import com.cysania.alrarel2.ui.adapter.support.holder.SendFeedbackViewHolder
import com.cysania.alrarel2.utils.extensions.setMargins
import com.cysania.alrarel2.utils.rxbus.EventRVLoginVP
import com.cysania.alrarel2.utils.rxbus.RxBus

class SupportAdapter(private val items: List<MainMenuEntity>,
                     val presenter: SupportPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the expanded row, or -1 when none; holders compare it with their adapterPosition
     * to pick margins and to decide whether a click collapses or expands.
     */
    var mExpandedPosition = -1
    /**
     * Type-based id of the expanded row; getItemViewType compares each row's id with this, so any
     * row sharing that type also gets the expanded view type.
     */
    private var mExpandedId: Long = -1
    /**
     * Type of the row the user has just expanded. A row that opens its own screen does so on its
     * next bind only, so later rebinds (refresh, scroll) open nothing.
     */
    private var mNavigationId: Long = -1L

    override fun getItemCount(): Int = items.size
    /**
     * Ids are the row's type, not its index, so two rows with the same type get the same id; -1 is
     * passed through unchanged.
     */
    override fun getItemId(position: Int): Long = if (position == -1) -1 else items[position].type.toLong()
    override fun getItemViewType(position: Int): Int {
        // Only the expanded row gets its own view type: 4009 contact us, 4010 send feedback, 4000 default
        val itemId = getItemId(position)
        return if (itemId != -1L) {
            if (itemId == mExpandedId) {
                when (items[position].type) {
                    CONTACT_US_HOLDER -> return CONTACT_US_HOLDER
                    SEND_FEEDBACK_HOLDER -> SEND_FEEDBACK_HOLDER
                    else -> COLLAPSED_HOLDER_SUPP
                }
            } else {
                COLLAPSED_HOLDER_SUPP
            }
        } else {
            COLLAPSED_HOLDER_SUPP
        }
    }

    /**
     * Each cast matches the holder class that onCreateViewHolder built for the view type
     * getItemViewType returned.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = holder.itemViewType

        val item = items[position]

        when (type) {
            COLLAPSED_HOLDER_SUPP -> (holder as ItemHolder).bind(item)
            CONTACT_US_HOLDER -> (holder as ContactUsViewHolder).bind(item)
            SEND_FEEDBACK_HOLDER -> (holder as SendFeedbackViewHolder).bind(item)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            COLLAPSED_HOLDER_SUPP -> {
                val itemHolderBinding = CardMenuCollapsedMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemHolder(itemHolderBinding)
            }
            CONTACT_US_HOLDER -> {
                val contactUsBinding = CardSupportContactUsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ContactUsViewHolder(contactUsBinding, this)
            }
            SEND_FEEDBACK_HOLDER -> {
                // Send feedback reuses the collapsed card layout; only its holder class differs.
                val sendFeedbackBinding = CardMenuCollapsedMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SendFeedbackViewHolder(sendFeedbackBinding, this)
            }
            else -> {
                val itemHolderBinding = CardMenuCollapsedMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemHolder(itemHolderBinding)
            }

        }
    }

    /**
     * Clears both expanded markers, then rebinds the whole list so the row gets the collapsed view
     * type and default margins again.
     */
    fun collapse(position: Int) {
        mExpandedPosition = -1
        mExpandedId = -1
        this.notifyItemChanged(position)
        notifyDataSetChanged()

    }

    /**
     * Marks the row expanded and arms the navigation flag with its type. The previously expanded
     * row is notified so it rebinds with collapsed margins, and the full rebind lets
     * getItemViewType swap the new row to its own holder. Example: with row 1 expanded, tapping
     * row 3 notifies row 1, sets mExpandedPosition to 3 and notifies row 3.
     */
    fun expand(position: Int) {
        val id = getItemId(position)
        mExpandedId = id
        mNavigationId = id
        scrollToPosition(position)
        if (mExpandedPosition >= 0) {
            notifyItemChanged(mExpandedPosition)
        }

        mExpandedPosition = position
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    /**
     * True once for the row of this type that the user has just expanded.
     */
    fun takeNavigation(type: Int): Boolean {
        // Example: after expanding a row whose type is CONTACT_US_HOLDER, the first call with that
        // type clears the flag and returns true; a second call returns false until expand runs
        // again.
        if (mNavigationId != type.toLong()) return false
        mNavigationId = -1L
        return true
    }

    fun scrollToPosition(position: Int) {
        presenter.scrollToPosition(position)
    }



    inner class ItemHolder(val binding: CardMenuCollapsedMainBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MainMenuEntity) = with(binding) {
            header.itemHeader.text = item.title

            header.itemIcon.setImageResource(item.icon)
            header.linearHeaderPackage.setOnTouchListener { _, _ ->
                RxBus.publish(EventRVLoginVP("true"))
                false

            }


            // An expanded row whose type has no holder of its own stays in this holder and only
            // gets the wider margins.
            if (mExpandedPosition == adapterPosition) {
                setExpandedView(root, adapterPosition)
                scrollToPosition(position)
            } else {
                root.setMargins(0, 0, 0, 0)
                setCollapsedView(cardContent, adapterPosition)
            }

            // adapterPosition is read at click time, so the toggle uses the row's current position
            // even if it moved after this bind.
            root.setOnClickListener {
                val holder = this@ItemHolder
                if (holder.adapterPosition == mExpandedPosition) {
                    collapse(holder.adapterPosition)
                } else {
                    expand(holder.adapterPosition)
                }
            }
        }
    }

    /**
     * The first row gets only a bottom margin, the last only a top margin and the others both,
     * each 2dp; a one-row list takes the first-row branch.
     */
    fun setCollapsedView(cardContent: View, position: Int) {
        if (position == 0)
            cardContent.setMargins(0, 0, 0, cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp))
        else if (position == itemCount - 1)
            cardContent.setMargins(0, cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp), 0, 0)
        else cardContent.setMargins(0, cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp), 0, cardContent.context.resources.getDimensionPixelSize(R.dimen._2dp))
    }

    /**
     * The bottom margin is always 18dp; only the first row drops the 8dp top margin.
     */
    fun setExpandedView(containerView: View, position: Int) {
        if (position == 0) {
            containerView.setMargins(0, 0, 0, containerView.context.resources.getDimensionPixelSize(R.dimen._18dp))
        } else {
            containerView.setMargins(0, containerView.context.resources.getDimensionPixelSize(R.dimen._8dp), 0, containerView.context.resources.getDimensionPixelSize(R.dimen._18dp))
        }
    }
}
