/*
 * Shows saved bank cards as selectable rows, plus an optional add-card row, and reports which row
 * the user picks. The adapter owns the selection index, and every holder reads it while binding to
 * decide whether its select button is on. A tap in a row changes that index, calls the click
 * callback, then redraws the whole list so only one row looks selected. setNewData swaps the list
 * and moves the selection to the card flagged as default.
 */
package com.cysania.alrarel2.ui.payments.card_input

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerPayCardBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.utils.extensions.BankCardType
import com.cysania.alrarel2.utils.extensions.makeDisable
import com.cysania.alrarel2.utils.extensions.makeEnable
import com.cysania.alrarel2.utils.extensions.verifyMaskCardType

class PayCardsAdapter(
    var data : List<BankCardEntity>,
    var itemClick : (BankCardEntity, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected. Each row compares this value with its own
     * absoluteAdapterPosition while binding.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data[position].let { (holder as EntityHolder).showItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecyclerPayCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityHolder(binding)
    }

    fun setNewData(list: List<BankCardEntity>) {
        data = list
        // If no card has cardDefault, selectedPosition keeps its previous value. Otherwise it
        // moves to the first card with that flag.
        list.find { it.cardDefault }?.let {
            selectedPosition = data.indexOf(it)
        }
    }

    inner class EntityHolder(var binding: ItemRecyclerPayCardBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun applyCardDesign(cardItem: BankCardEntity) {
            // The default gradient is kept unless the card's color type is not "default" and it
            // carries a gradient. Only then are both ends parsed from the gradient's color
            // strings.
            var cardColorStart: Int = binding.root.resources.getColor(R.color.autopay_default_card_start)
            var cardColorEnd: Int = binding.root.resources.getColor(R.color.autopay_default_card_end)
            if (cardItem.cardColor.type != "default") {
                cardItem.cardColor.gradient?.let {
                    cardColorStart = Color.parseColor(it.colorStart)
                    cardColorEnd = Color.parseColor(it.colorEnd)
                }
            }
            binding.logoImageContainer.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(cardColorStart, cardColorEnd))
                    .apply { cornerRadius = binding.root.resources.getDimension(R.dimen._6dp) }

            showLogo(cardItem)
        }

        private fun selectItem(item: BankCardEntity) {
            // A tap on the row that is already selected does nothing, so the callback is not fired
            // twice for the same card.
            if(selectedPosition != absoluteAdapterPosition) {
                selectedPosition = absoluteAdapterPosition
                itemClick.invoke(item, selectedPosition)
                // Every row is rebound so the row that was selected before switches its button
                // off, not just the newly tapped row.
                notifyDataSetChanged()
            }
        }

        private fun showLogo(item: BankCardEntity?) {
            // If the mask is empty or the item is null, the logo image is left untouched.
            if (item != null && item.cardMask.isNotEmpty()) {
                when (item.cardMask.verifyMaskCardType()) {
                    BankCardType.VISA -> {
                        // The "default" color type gets its own Visa drawable, matching the
                        // default gradient set in applyCardDesign.
                        if (item.cardColor.type == "default") {
                            binding.logoImage.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    binding.root.resources,
                                    R.drawable.ic_visa_inc_logo_default, null))
                        } else {
                            binding.logoImage.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    binding.root.resources,
                                    R.drawable.ic_visa_inc_logo, null))
                        }
                        binding.logoImage.isVisible = true
                    }
                    BankCardType.MASTER_CARD -> {
                        binding.logoImage.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                binding.root.resources,
                                R.drawable.ic_mc_symbol, null))
                        binding.logoImage.isVisible = true
                    }
                    BankCardType.NONE -> {
                        // An unrecognised card type clears the image but leaves the view visible.
                        binding.logoImage.setImageDrawable(null)
                        binding.logoImage.isVisible = true
                    }
                }
            }
        }

        fun showItem(item: BankCardEntity) {
            with(binding) {
                // Removes any checked-change listener left from an earlier item before this
                // recycled holder's state is applied.
                selectButton.setOnCheckedChangeListener(null)

                title.isVisible = !item.alias.isNullOrEmpty()
                title.text = item.alias

                subTitle.isVisible = !item.cardMask.isNullOrEmpty()
                // Only the second half of the mask is shown. For example, a 16-character mask
                // shows its last 8 characters, and a 19-character mask starts at index 9 and shows
                // its last 10.
                subTitle.text = item.cardMask.substring(item.cardMask.length / 2)

                // An empty id marks the add-card entry that the presenter appends. That entry
                // hides the card logo area and shows the add-card view instead.
                if (item.id.isEmpty()) {
                    logoImageContainer.isVisible = false
                    addCard.isVisible = true
                }
                else {
                    logoImageContainer.isVisible = true
                    addCard.isVisible = false
                }

                if(selectedPosition == absoluteAdapterPosition) selectButton.makeEnable()
                else selectButton.makeDisable()

                selectButton.setOnClickListener { selectItem(item) }
                content.setOnClickListener { selectItem(item) }

                // Runs on every bind, so a recycled row always gets this item's gradient and logo.
                applyCardDesign(item)

            }
        }
    }
}
