/*
 * Shows eSIM options in a RecyclerView. setData replaces the whole list and redraws every row, and
 * each holder shows a price and description. A row tap passes that row's current item to
 * onEsimClickListener.
 */
package com.cysania.alrarel2.ui.adapter.esim

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemEsimBinding

class EsimTypeAdapter : RecyclerView.Adapter<EsimTypeAdapter.EsimTypeViewHolder>() {

    private val items = mutableListOf<EsimItem>()
    var onEsimClickListener: ((EsimItem) -> Unit)? = null

    /**
     * Copies newItems into the owned list, so later changes to newItems stay out, and empty input
     * clears every row.
     */
    fun setData(newItems: List<EsimItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EsimTypeViewHolder {
        val binding = ItemEsimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EsimTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EsimTypeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class EsimTypeViewHolder(val binding: ItemEsimBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // A tap during removal or before layout gives NO_POSITION, which would fail as a
                // list index.
                if (position != RecyclerView.NO_POSITION) {
                    onEsimClickListener?.invoke(items[position])
                }
            }
        }

        fun bind(item: EsimItem) {
            // Truncates toward zero, so 9.99 shows as 9.
            binding.tvPriceCurrency.text = item.price.toInt().toString()
            binding.tvDescription.text = item.description
        }
    }
}
