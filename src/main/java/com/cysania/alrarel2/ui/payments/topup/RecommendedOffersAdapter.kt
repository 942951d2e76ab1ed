/*
 * Shows recommended offers as a single-choice list and tracks the one checked row by its adapter
 * position in selectedPosition. A tap on the button or the row body goes to selectItem. selectItem
 * updates selectedPosition, reports to onItemClickListener and rebinds every row, so only the
 * matching row shows as checked.
 */
package com.cysania.alrarel2.ui.payments.topup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemRecyclerTopUpRecommendedOffersBinding
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity

/**
 * Recommended offers with single choice, like TopUpOffersAdapter. Tapping the checked offer again
 * reports null and -1.
 */
class RecommendedOffersAdapter(
    private var data: List<TopUpOfferEntity>,
    private val onItemClickListener: (item: TopUpOfferEntity?, position: Int) -> Unit,
) : RecyclerView.Adapter<RecommendedOffersAdapter.EntityHolder>() {
    /**
     * -1 means nothing is checked. setData keeps this value, so clearSelection is the way to drop
     * it.
     */
    private var selectedPosition = -1

    /** Does not notify; the caller refreshes the list. */
    fun setData(list: List<TopUpOfferEntity>) {
        data = list
    }

    fun clearSelection() {
        selectedPosition = -1
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: EntityHolder, position: Int) {
        holder.showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntityHolder =
        EntityHolder(ItemRecyclerTopUpRecommendedOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class EntityHolder(private val binding: ItemRecyclerTopUpRecommendedOffersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun selectItem(item: TopUpOfferEntity) {
            // Example: with row 2 checked, tapping row 2 sets -1 and reports (null, -1); tapping
            // row 0 instead reports (item0, 0).
            if (selectedPosition == absoluteAdapterPosition) {
                selectedPosition = -1
                onItemClickListener(null, selectedPosition)
            } else {
                selectedPosition = absoluteAdapterPosition
                onItemClickListener(item, selectedPosition)
            }
            // A full rebind is needed because the previously checked row, wherever it is, must
            // redraw as unchecked.
            notifyDataSetChanged()
        }

        fun showItem(item: TopUpOfferEntity) {
            // Cleared first, so setting isChecked on a reused view fires no leftover
            // checked-change callback.
            binding.selectButton.setOnCheckedChangeListener(null)
            binding.title.text = item.name
            binding.priceText.text = item.shortDescription
            binding.selectButton.isChecked = selectedPosition == absoluteAdapterPosition
            binding.selectButton.setOnClickListener { selectItem(item) }
            binding.content.setOnClickListener { selectItem(item) }
        }
    }
}
