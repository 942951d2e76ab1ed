/*
 * Lists text-only settings entries from a fixed string list and reports taps to the presenter by
 * row index. The holder is an inner class, so its click listener can reach the adapter's
 * presenter.
 */
package com.cysania.alrarel2.ui.adapter.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemListMenuSettingsBinding
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter

class OtherSettingsAdapter(
    private val items: List<String>,
    private val presenter: OtherSettingsPresenter
) : RecyclerView.Adapter<OtherSettingsAdapter.ItemHolder>() {

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding =
            ItemListMenuSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class ItemHolder(val binding: ItemListMenuSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            // Every row hides its icon with GONE, so the icon takes no space and only the text is
            // shown.
            binding.ivItem.visibility = View.GONE
            binding.tvItem.text = item
            binding.root.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // the row's current place; it is NO_POSITION (-1) while the row is being removed.
                presenter.onItemClicked(adapterPosition)
            }
        }
    }
}
