/*
 * Shows autopay history entries in a RecyclerView, one row per entry. Each row is a HistoryHolder
 * built from the item layout binding. On bind it shows a fixed payment title, the entry's date and
 * its formatted sum, and sends taps to itemClick with the entry and its position. setNewData
 * replaces the whole list.
 */
package com.cysania.alrarel2.ui.autopay.autopay_historyview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemAutopayHistoryBinding
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getDateOnly
import com.cysania.alrarel2.utils.extensions.toAmountAppDesign

class AutoPayHistoryAdapter(
    var data: List<AutoPayHistoryEntity>,
    var itemClick: (AutoPayHistoryEntity, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * The cast holds because onCreateViewHolder only ever creates HistoryHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryHolder).bindView(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return HistoryHolder(
            ItemAutopayHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class HistoryHolder(
        val binding: ItemAutopayHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: AutoPayHistoryEntity?) {
            item?.also {
                binding.autopayHistoryTitle.text =
                    binding.root.context.getString(R.string.autopay_payment)
                val prefs = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
                // The app language is read again from the default shared preferences on every
                // bind.
                binding.autopayHistoryDate.text = it.entryDate.getDateOnly(prefs.getAppLanguage())
                binding.autopayHistoryPrice.text = binding.root.context.toAmountAppDesign(it.sum)

                binding.rootView.setOnClickListener {
                    // The position is read when the tap happens, so it reflects moves since
                    // binding, while the entry is the one captured at bind time.
                    itemClick(item, absoluteAdapterPosition)
                }
            }
        }
    }

    fun setNewData(list: List<AutoPayHistoryEntity>) {
        data = list
        // Every row is redrawn, since no per-item change is reported.
        notifyDataSetChanged()
    }
}
