/*
 * Lists saved bank cards in a RecyclerView and tracks one selected row through the shared
 * selectedPosition. selectItem sets that position by card link, setNewData sets it to the default
 * card, and a tap on a row sets it too. Every bind enables the select button only on the row that
 * matches. A card with an empty id is drawn as an add-card row instead of a card. Each card tile
 * gets a gradient background from the card's own colors or the default colors, plus a brand logo
 * worked out from the masked number.
 */
package com.cysania.alrarel2.ui.card_picker.select_card

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat.getDrawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerPayCardBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.utils.extensions.BankCardType
import com.cysania.alrarel2.utils.extensions.makeDisable
import com.cysania.alrarel2.utils.extensions.makeEnable
import com.cysania.alrarel2.utils.extensions.verifyMaskCardType

class CardListAdapter(
    var data: List<BankCardEntity>,
    var itemClick: (BankCardEntity, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected. selectItem and setNewData leave the value unchanged when no
     * card matches.
     */
    var selectedPosition: Int = -1

    /**
     * Picks the first card whose cardLink matches. With no match the selection is unchanged, but
     * every row is still rebound.
     */
    fun selectItem(cardLink: String) {
        data.find { it.cardLink == cardLink }?.let {
            selectedPosition = data.indexOf(it)
        }

        notifyDataSetChanged()
    }

    /**
     * This method does not notify the adapter, so the rows on screen only change once the caller
     * triggers a refresh.
     */
    fun setNewData(list: List<BankCardEntity>) {
        data = list
        list.find { it.cardDefault }?.let {
            selectedPosition = data.indexOf(it)
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EntityHolder.
        holder as EntityHolder
        holder.showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EntityHolder(
            ItemRecyclerPayCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class EntityHolder(var binding: ItemRecyclerPayCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: BankCardEntity) {
            // Removes any listener left on a recycled holder from an earlier bind, so it cannot
            // fire while this item's state is being set.
            binding.selectButton.setOnCheckedChangeListener(null)

            binding.title.text =
                item.alias.ifEmpty { binding.title.context.getString(R.string.autopay_my_card) }
            binding.subTitle.isVisible =
                item.cardMask.isNotEmpty()
            // Show only the second half of the masked card number
            binding.subTitle.text = item.cardMask.substring(item.cardMask.length / 2)

            // An empty id marks the add-card entry: the logo and select button are hidden and the
            // add-card view is shown.
            if (item.id.isEmpty()) {
                binding.logoImageContainer.visibility = View.GONE
                binding.selectButton.visibility = View.GONE
                binding.addCard.visibility = View.VISIBLE
            } else {
                binding.logoImageContainer.visibility = View.VISIBLE
                binding.selectButton.visibility = View.VISIBLE
                binding.addCard.visibility = View.GONE
            }

            if (selectedPosition == absoluteAdapterPosition)
                binding.selectButton.makeEnable()
            else
                binding.selectButton.makeDisable()

            // Tapping a new row stores its position, reports it, and rebinds every row so the old
            // selection is disabled. Tapping the row that is already selected reports it again
            // only when the list has exactly one card.
            binding.content.setOnClickListener {
                if (selectedPosition != absoluteAdapterPosition) {
                    selectedPosition = absoluteAdapterPosition
                    itemClick.invoke(item, selectedPosition)
                    notifyDataSetChanged()
                } else {
                    if (data.size == 1)
                        itemClick.invoke(item, selectedPosition)
                }
            }

            applyCardDesign(item)

        }

        private fun applyCardDesign(cardItem: BankCardEntity) {

            var colorStart = binding.root.resources.getColor(R.color.autopay_default_card_start)
            var colorEnd = binding.root.resources.getColor(R.color.autopay_default_card_end)

            // The card's own gradient is used only when its type is not "default" and a gradient
            // is present. Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            if (cardItem.cardColor.type != "default") {
                cardItem.cardColor.gradient?.let {
                    colorStart = Color.parseColor(it.colorStart)
                    colorEnd = Color.parseColor(it.colorEnd)
                }
            }

            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    colorStart,
                    colorEnd
                )
            )
            // getDimension returns the size in pixels, scaled to the device's density.
            gd.cornerRadius = binding.root.resources.getDimension(R.dimen._6dp)
            binding.logoImageContainer.background = gd

            showLogo(cardItem)
        }


        /**
         * Only a non-empty mask changes the logo. VISA picks between two drawables depending on
         * whether the card uses the default colors, and NONE clears the image but keeps the view
         * visible.
         */
        private fun showLogo(item: BankCardEntity?) {
            item?.let {
                if (it.cardMask.isNotEmpty()) {
                    when (it.cardMask.verifyMaskCardType()) {
                        BankCardType.VISA -> {
                            binding.logoImage.setImageDrawable(
                                if (it.cardColor.type == "default") {
                                    getDrawable(binding.root.resources, R.drawable.ic_visa_inc_logo_default, null)
                                } else {
                                    getDrawable(binding.root.resources, R.drawable.ic_visa_inc_logo, null)
                                }
                            )

                            binding.logoImage.isVisible = true
                        }
                        BankCardType.MASTER_CARD -> {
                            binding.logoImage.setImageDrawable(
                                getDrawable(binding.root.resources, R.drawable.ic_mc_symbol, null)
                            )
                            binding.logoImage.isVisible = true
                        }
                        BankCardType.NONE -> {
                            binding.logoImage.setImageDrawable(null)
                            binding.logoImage.isVisible = true
                        }
                    }
                }
            }
        }
    }

}
