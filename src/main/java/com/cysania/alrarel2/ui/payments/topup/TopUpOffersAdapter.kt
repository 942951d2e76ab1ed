/*
 * Lists one group's offers with at most one checked row. selectedPosition holds the checked index.
 * selectItem toggles it and reports the offer, or null, through itemClick. It then rebinds every
 * row so only the matching row stays checked.
 */
package com.cysania.alrarel2.ui.payments.topup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemRecyclerTopUpSubOffersBinding
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity

class TopUpOffersAdapter(var data: List<TopUpOfferEntity>,
                          var itemClick: (item: TopUpOfferEntity?, position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row is checked; clearSelection resets it without notifying, so rows change only
     * at their next bind.
     */
    var selectedPosition = -1

    fun clearSelection() {
        selectedPosition = -1
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        (holder as EntityHolder).showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return EntityHolder(ItemRecyclerTopUpSubOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class EntityHolder(var binding: ItemRecyclerTopUpSubOffersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Tapping the checked row again unchecks it: with selectedPosition 1, tapping row 1 gives
         * (null, -1), and tapping row 2 then gives (item, 2).
         */
        private fun selectItem(item: TopUpOfferEntity) {
            if (selectedPosition == this.absoluteAdapterPosition) {
                selectedPosition = -1
                itemClick.invoke(null, selectedPosition)
            } else {
                selectedPosition = this.absoluteAdapterPosition
                itemClick.invoke(item, selectedPosition)
            }
            // A full refresh is used because the previously checked row may be anywhere in the
            // list.
            notifyDataSetChanged()
        }

        fun showItem(item: TopUpOfferEntity) {
            // The listener is cleared before isChecked is set so the change fires no callback;
            // taps go through click listeners instead.
            binding.selectButton.setOnCheckedChangeListener(null)
            binding.title.text = item.name
            binding.priceText.text = item.shortDescription
            binding.selectButton.isChecked = (selectedPosition == this.absoluteAdapterPosition)
            binding.selectButton.setOnClickListener {
                selectItem(item)
            }
            binding.content.setOnClickListener {
                selectItem(item)
            }
        }
    }
}
