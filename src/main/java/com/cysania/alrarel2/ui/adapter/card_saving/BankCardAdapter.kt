/*
 * Shows saved bank cards as card-shaped tiles followed by one "add card" tile, and reports taps
 * through itemClick with the tapped card, or null for that tile. setData replaces the list and
 * appends the null slot. Each ItemHolder.bind then sizes the tile, switches between card views and
 * add-card views, paints the background and text colors from the card's color settings, and picks
 * a brand logo from the card mask. Both getItem overloads read the same list, so they also see the
 * null slot.
 */
package com.cysania.alrarel2.ui.adapter.card_saving

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemBankCardListBinding
import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.utils.extensions.BankCardType
import com.cysania.alrarel2.utils.extensions.getCardAttrColor
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.verifyMaskCardType

class BankCardAdapter(
    private val itemClick: (BankCardEntity?) -> Unit
) : RecyclerView.Adapter<BankCardAdapter.ItemHolder>() {

    /**
     * Nullable because the null entry stands for the add-card tile; only setData replaces it.
     */
    private var items = mutableListOf<BankCardEntity?>()

    /**
     * Returns null both for an index past the end and for the add-card slot, so callers cannot
     * tell those cases apart by the result.
     */
    fun getItem(position: Int): BankCardEntity? {
        if (items.size > 0 && items.size > position) {
            return items[position]
        }
        return null
    }

    override fun getItemCount(): Int = items.size

    // A trailing null entry represents the "add card" tile
    fun setData(items: List<BankCardEntity>?) {
        // A null argument keeps the current list, so the call only makes sure the add-card slot
        // exists and then refreshes.
        items?.let {
            this.items = it.toMutableList()
        }
        // A freshly copied list holds no null, so this appends the slot at the end; with a null
        // argument and the slot already present, it is not added twice.
        if (!this.items.contains(null)) this.items.add(null)
        notifyDataSetChanged()
    }

    /**
     * Matches by cardLink; the safe call skips the null slot, and with duplicate links the first
     * card wins.
     */
    fun getItem(cardLink: String): BankCardEntity? = items.find { it?.cardLink == cardLink }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemBankCardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemBankCardListBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BankCardEntity?) {
            // With only the add-card tile (count 1) the inflated size is kept; otherwise every
            // tile is stretched to the screen width.
            if (itemCount > 1) {
                binding.scaleWidth()
            }

            item?.let {
                binding.bankCardName.text = it.alias
                // Shows the second half of the mask: a 16-character mask yields its last 8
                // characters, and a 7-character mask yields its last 4.
                binding.bankCardAlias.text = it.cardMask.substring(it.cardMask.length / 2)
            }

            val isCard = item != null

            binding.addCardBtn.isVisible = !isCard
            binding.addCardTitle.isVisible = !isCard

            binding.bankCardName.isVisible = isCard
            binding.bankCardAlias.isVisible = isCard
            binding.defaultLabel.isVisible = isCard
            binding.cardLogo.isVisible = isCard

            // Must come after the visibility defaults above, because these calls can still hide
            // defaultLabel or cardLogo; running them first would let the defaults undo that.
            binding.applyCardDesign(item)
            binding.verifyCardType(item)

            // The add-card tile passes null to itemClick.
            binding.bankCardView.setOnClickListener { itemClick(item) }
        }

        private fun ItemBankCardListBinding.scaleWidth() {
            val metrics = root.context.resources.displayMetrics
            val margins = root.resources.getDimensionPixelSize(R.dimen._48dp)
            // Width is the screen width minus the margin dimension, and height keeps a 1.6 ratio:
            // a 1080 px screen with 144 px margins gives 936 by 585.
            val width = metrics.widthPixels - margins
            with(root) {
                layoutParams.width = width
                layoutParams.height = (width / 1.6).toInt()
            }
            bankCardView.requestLayout()
        }

        private fun ItemBankCardListBinding.applyCardDesign(cardItem: BankCardEntity?) {

            // Both gradient stops start as the same theme color, so default-design cards and the
            // add-card tile get a flat fill.
            var firstColor = root.context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg)
            var secondColor = root.context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg)
            var textColor = root.context.getCardAttrColor(R.styleable.bank_card_view_card_text_color)

            cardItem?.let { item ->
                if (item.cardColor.type != "default") {
                    item.cardColor.gradient?.let { gradient ->
                        firstColor = Color.parseColor(gradient.colorStart)
                        secondColor = Color.parseColor(gradient.colorEnd)
                    }
                    textColor = Color.parseColor(item.cardColor.textColor)
                }

                bankCardAlias.setTextColor(textColor)
                bankCardName.setTextColor(textColor)
                defaultLabel.setTextColor(textColor)
                // Overrides the visibility set in bind, so only the card marked default shows the
                // label.
                defaultLabel.isVisible = item.cardDefault
            }

            // A new drawable is built on every bind, so a recycled view never keeps another card's
            // colors.
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(firstColor, secondColor)
            ).apply {
                this.cornerRadius = root.resources.getDimension(R.dimen._16dp)
            }.let {
                bankCardView.background = it
            }
        }

        private fun ItemBankCardListBinding.verifyCardType(cardItem: BankCardEntity?) {
            cardItem?.let {
                // Null items skip this step, which leaves cardLogo hidden as bind set it.
                when (it.cardMask.verifyMaskCardType()) {
                    BankCardType.VISA -> {
                        cardLogo.setImageDrawable(
                            if (it.cardColor.type == "default") {
                                val drawableAttr = root.context.resolveAttribute(R.attr.card_visa_icon)
                                ResourcesCompat.getDrawable(root.resources, drawableAttr, null)
                            } else {
                                ResourcesCompat.getDrawable(root.resources, R.drawable.ic_visa_inc_logo, null)
                            }
                        )
                        cardLogo.isVisible = true
                    }

                    BankCardType.MASTER_CARD -> {
                        cardLogo.setImageDrawable(
                            ResourcesCompat.getDrawable(root.resources, R.drawable.ic_mc_symbol, null)
                        )
                        cardLogo.isVisible = true
                    }

                    // Masks with no recognized brand hide the logo that bind made visible.
                    BankCardType.NONE -> {
                        cardLogo.isVisible = false
                    }
                }
            }
        }

    }

}
