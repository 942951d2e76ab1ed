/*
 * Shows the avatar icons as cards, tinted and coloured by each Icon's isSelected flag. Clicking a
 * card calls itemClick and then moves the selection. Every selected Icon in data is cleared and
 * redrawn before the clicked one is set and redrawn. The selection lives in the Icon objects
 * themselves, so the list passed in is mutated.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerMultiSimIconBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class SimIconAdapter(var data: List<Icon>, var itemClick: (icon: Icon) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, so showItem can use
     * it for colours and theme attributes.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only creates EntityHolder.
        val viewHolder = holder as EntityHolder
        viewHolder.showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return EntityHolder(
            ItemRecyclerMultiSimIconBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class EntityHolder(var binding: ItemRecyclerMultiSimIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun selectIcon(item: Icon) {
            // A click on an icon that is already selected changes nothing.
            if (!item.isSelected) {
                unselectPreviousIcon()
                item.isSelected = true
                // absoluteAdapterPosition is this holder's current position, so only the clicked
                // card is redrawn with the selected colours.
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

        private fun unselectPreviousIcon() {
            // Walks the whole list rather than tracking one index, so several preselected icons
            // would all be cleared.
            data.forEachIndexed { index, icon ->
                if (icon.isSelected) {
                    icon.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }

        fun showItem(item: Icon) {
            binding.icon.setImageResource(item.avatar.iconId)
            // Unselected icons get a white tint, and the selected one gets the chip_text_enabled
            // colour.
            ImageViewCompat.setImageTintList(
                binding.icon, if (!item.isSelected) ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                ) else ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.chip_text_enabled
                    )
                )
            )
            // Card colours come from theme attributes, so they follow the active theme.
            binding.card.setCardBackgroundColor(
                if (!item.isSelected) ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, context.resolveAttribute(R.attr.sim_icon)
                    )
                ) else ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, context.resolveAttribute(R.attr.lifeU_secondary_button_color)
                    )
                )
            )
            // The listener is set on every bind and captures that bind's item, so a recycled card
            // acts on its current Icon.
            binding.card.setOnClickListener {
                itemClick(item)
                selectIcon(item)
            }
        }
    }
}
