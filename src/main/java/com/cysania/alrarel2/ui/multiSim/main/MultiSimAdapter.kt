/*
 * Shows MultiSimItem entries as cards in a RecyclerView and reports taps to an optional callback.
 * setData replaces the whole list and redraws every row, onCreateViewHolder inflates a card
 * binding, and onBindViewHolder fills it from the item at that position. Each holder's click
 * handler reads the same shared list, so a tap resolves to the item currently at that row.
 */
package com.cysania.alrarel2.ui.multiSim.main

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerMultiSimBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class MultiSimAdapter : RecyclerView.Adapter<MultiSimAdapter.ItemViewHolder>() {

    /**
     * Taps do nothing while this is null, so set it before rows can be tapped.
     */
    var onItemClickListener: ((MultiSimItem) -> Unit)? = null

    private val items = mutableListOf<MultiSimItem>()

    override fun getItemCount() = items.size

    /**
     * Copies newItems into the adapter's own list, so later changes to the passed list don't reach
     * the rows until setData runs again.
     */
    fun setData(newItems: List<MultiSimItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        ItemRecyclerMultiSimBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    inner class ItemViewHolder(
        val binding: ItemRecyclerMultiSimBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A row that is being removed or not yet laid out reports NO_POSITION, and the
                // check skips the tap instead of indexing items with -1.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(items[pos])
                }
            }
        }

        fun bind(item: MultiSimItem) {
            binding.apply {
                title.apply {
                    text = item.name
                    // A null or empty name hides the title instead of leaving a blank line.
                    isVisible = !item.name.isNullOrEmpty()
                }
                subtitle.text = item.msisdn

                subSubTitle.apply {
                    isVisible = !item.description.isNullOrEmpty()
                }
                subSubTitle.text = item.description
                icon.setImageResource(item.iconRes)
                // The icon is tinted white whatever the item type.
                ImageViewCompat.setImageTintList(
                    icon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(root.context, R.color.white)
                    )
                )

                // SIM rows take their card color from the theme's sim_icon attribute, and every
                // other type, such as ITEM_TYPE_ADD_SIM, uses lifeU_primary_button_color.
                card.setCardBackgroundColor(
                    if (item.itemType == MultiSimItem.ITEM_TYPE_SIM) {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                root.context,
                                root.context.resolveAttribute(R.attr.sim_icon),
                            )
                        )
                    } else {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                root.context,
                                root.context.resolveAttribute(R.attr.lifeU_primary_button_color)
                            )
                        )
                    }
                )
            }
        }
    }
}
