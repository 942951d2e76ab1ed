/*
 * Shows a fixed list of strings, one text row each. The list comes in through the constructor, and
 * the adapter offers no way to replace it, so showing new text needs a new adapter.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemCuratorInfoBinding

class CuratorInfoAdapter(private val textList: List<String>) : RecyclerView.Adapter<CuratorInfoAdapter.CuratorInfoViewHolder>() {

    class CuratorInfoViewHolder(val binding: ItemCuratorInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvText.text = item
        }
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: CuratorInfoViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index stays within
        // textList.
        holder.bind(textList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuratorInfoViewHolder {
        val binding = ItemCuratorInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CuratorInfoViewHolder(binding)
    }
}
