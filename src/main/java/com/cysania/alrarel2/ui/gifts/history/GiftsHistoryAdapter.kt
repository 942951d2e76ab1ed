/*
 * Feeds one RecyclerView with a flat list of gift history entries, where date entries act as
 * headers between gift rows. getItemViewType picks a row kind from each entry's runtime type,
 * onCreateViewHolder inflates the matching binding and stores the parent's context, and
 * onBindViewHolder hands the entry to that holder. Both holders are inner classes, so they read
 * the adapter's context and itemClick. context is only set once a holder has been created, which
 * RecyclerView always does before binding.
 */
package com.cysania.alrarel2.ui.gifts.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerGiftHistoryBinding
import com.cysania.alrarel2.databinding.ItemRecyclerGiftHistoryDateBinding
import com.cysania.alrarel2.mvp.model.network.response.gifts.DateGiftHistory
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftHistory

class GiftsHistoryAdapter(
    var data: List<GiftHistory>,
    var itemClick: (GiftHistory) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and used by GiftHolder to load strings; reading
     * it before any holder exists throws.
     */
    lateinit var context: Context

    companion object {
        private const val DATE_DATE_ITEM = 1
        private const val GIFT_ITEM = 0
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // DateGiftHistory is tested first, so any entry that is a DateGiftHistory gets the header
        // type even if it would also match GiftHistory.
        return when (data[position]) {
            is DateGiftHistory -> DATE_DATE_ITEM
            is GiftHistory -> GIFT_ITEM
            else -> error("Invalid gift item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GiftHolder -> holder.showItem(data[position])
            is DateHolder -> holder.showItem(data[position] as DateGiftHistory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            GIFT_ITEM -> {
                // attachToParent is false because RecyclerView adds the row view itself; the
                // parent is still passed so the row's layout params are read.
                val binding = ItemRecyclerGiftHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return GiftHolder(binding)
            }
            DATE_DATE_ITEM -> {
                val binding = ItemRecyclerGiftHistoryDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return DateHolder(binding)
            }
            else -> error("Invalid gift item view type")
        }
    }

    inner class GiftHolder(var binding: ItemRecyclerGiftHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The last non-zero gift kind decides the type label and the unit text
        private fun GiftHistory.getDescriptionAndUnit(): Pair<String, String> {
            // If getSizeAndType() is null, or all four counts are zero, both returned strings are
            // empty.
            val sizeAndType = getSizeAndType()
            var type = ""
            var description = ""

            sizeAndType?.let {
                if (it.internet != 0) {
                    type = context.getString(R.string.internet_total_history)
                    description =
                        if (this.description.isEmpty()) "${it.internet} ${context.getString(R.string.gb)}"
                        else this.description
                }

                if (it.voice != 0) {
                    type = context.getString(R.string.minutes_total_history)
                    description =
                        if (this.description.isEmpty()) "${it.voice} ${context.getString(R.string.minutes)}"
                        else this.description
                }

                if (it.promo != 0) {
                    type = context.getString(R.string.promo_total_history)
                    description =
                        if (this.description.isEmpty()) "${it.promo} ${context.getString(R.string.pcs)}"
                        else this.description
                }

                if (it.other != 0) {
                    type = context.getString(R.string.other_total_history)
                    description =
                        if (this.description.isEmpty()) "${it.other} ${context.getString(R.string.pcs)}"
                        else this.description
                }
            }

            // Example: counts of internet 5, voice 0, promo 3 and other 0 with an empty
            // description give the promo label and "3 " followed by the pcs string. A non-empty
            // description replaces the count text, but the promo label is still chosen.
            return type to description
        }

        fun showItem(item: GiftHistory) {
            val (type, description) = item.getDescriptionAndUnit()
            binding.giftNameView.text = item.name
            binding.giftTypeView.text = type
            binding.giftUnitView.text = description
            // The listener is set again on every bind, so a recycled row reports the entry it now
            // shows.
            binding.itemView.setOnClickListener { itemClick(item) }
        }
    }

    inner class DateHolder(var binding: ItemRecyclerGiftHistoryDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: DateGiftHistory) {
            binding.giftDateView.text = item.date
        }
    }
}
