/*
 * Shows a row of round color swatches for picking a card design and tracks one selected position.
 * setData and setSelectedItem update that state and redraw every row. A tap reports the design
 * through itemClick and then moves the checkmark by redrawing the old row and the new row. The
 * "default" design is drawn from theme attributes; every other design is drawn from its color
 * string.
 */
package com.cysania.alrarel2.ui.adapter.card_saving

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemCardColorBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.utils.extensions.getCardAttrColor
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class BankCardColorAdapter(
    private val itemClick: (BankCardDesignEntity) -> Unit
) : RecyclerView.Adapter<BankCardColorAdapter.ItemHolder>() {

    private var items = listOf<BankCardDesignEntity>()
    /**
     * A value of -1 means no selection; setSelectedItem also yields -1 when no design has a
     * matching type.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    // Falls back to the last item when nothing valid is selected
    fun getSelectedItem(): BankCardDesignEntity {
        // With three designs and selectedPosition -1 or 5, the third design is returned.
        if (selectedPosition != -1 && items.size > selectedPosition) {
            return items[selectedPosition]
        }
        return items[items.size - 1]
    }

    fun setData(items: List<BankCardDesignEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectedItem(item: BankCardDesignEntity) {
        // Matches on type, not identity, so a design object from another list still selects the
        // row with the same type.
        selectedPosition = items.indexOfFirst { it.type == item.type }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemCardColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemCardColorBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These values persist between binds of a recycled holder; the hidden branch in bind keeps
         * the previous iconSrc and padding and only hides the icon.
         */
        private var iconSrc: Drawable? = null
        private var iconIsVisible: Boolean = false
        private var padding: Int = 0

        private fun createBgDrawable(color: Int) = GradientDrawable().apply {
            setShape(GradientDrawable.OVAL)
            setColor(color)
        }

        fun bind(item: BankCardDesignEntity) {
            // The default swatch is checked first, so it always shows its theme icon with no
            // padding and never the checkmark, even when it is selected.
            if (item.type == "default") {
                iconIsVisible = true
                iconSrc = ResourcesCompat.getDrawable(
                    binding.root.resources,
                    binding.root.context.resolveAttribute(R.attr.default_card_color),
                    null
                )
                padding = binding.root.resources.getDimensionPixelSize(R.dimen._0dp)
            } else if (absoluteAdapterPosition == selectedPosition) {
                iconIsVisible = true
                iconSrc = binding.root.resources.getDrawable(R.drawable.ic_check_icon)
                padding = binding.root.resources.getDimensionPixelSize(R.dimen._8dp)
            } else {
                iconIsVisible = false
            }
            // Color.parseColor throws IllegalArgumentException if a non-default design has a
            // malformed color.
            val value = if (item.type == "default")
                binding.root.context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg)
            else
                Color.parseColor(item.color)
            with(binding) {
                this.colorItem.background = createBgDrawable(value)
                this.colorItemIcon.isVisible = iconIsVisible
                this.colorItemIcon.setPadding(padding, padding, padding, padding)
                this.colorItemIcon.setImageDrawable(iconSrc)
                this.colorItem.setOnClickListener {
                    itemClick(item)
                    // Tapping the row that is already selected only reports the item; otherwise
                    // the old row and the new row are both redrawn and the new position is stored.
                    if (absoluteAdapterPosition != selectedPosition) {
                        notifyItemChanged(absoluteAdapterPosition)
                        notifyItemChanged(selectedPosition)
                        selectedPosition = absoluteAdapterPosition
                    }
                }

            }

        }
    }

}
