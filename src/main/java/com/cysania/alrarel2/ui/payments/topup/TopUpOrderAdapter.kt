/*
 * Shows top-up order rows in a RecyclerView, with list updates diffed by ListAdapter through
 * DiffUtilTopUpOrder. onCreateViewHolder creates an EntityHolder, and showItem fills in each row's
 * price, description and icon. The delete button appears only for order-type items, and its clicks
 * go to deleteClick.
 */
package com.cysania.alrarel2.ui.payments.topup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerTopUpOrderBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute

/**
 * deleteClick is a var that the click lambda reads when the click happens, so assigning a new
 * callback later also affects rows that are already bound.
 */
class TopUpOrderAdapter(
    var deleteClick: (TopUpOrderItem) -> Unit
): ListAdapter<TopUpOrderItem, RecyclerView.ViewHolder>(DiffUtilTopUpOrder()) {

    override fun getItemCount(): Int {
        return currentList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecyclerTopUpOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EntityHolder(binding)
    }

    /**
     * onCreateViewHolder only ever creates EntityHolder, so this cast succeeds for every holder
     * the list binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EntityHolder).showItem(getItem(position))
    }

    inner class EntityHolder(var binding: ItemRecyclerTopUpOrderBinding): RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: TopUpOrderItem) {
            binding.topUpOrderTitle.text = item.price
            binding.description.text = item.description
            val icon = item.iconUrl
            // Holders are recycled, so any pending Glide request is cleared first; otherwise a
            // late URL load could overwrite the icon of a row now showing an attribute icon.
            Glide.with(binding.root.context).clear(binding.icon)
            // An Int iconUrl is treated as a theme attribute resolved to a drawable, and a String
            // as a URL to load. Any other type falls back to the default icon attribute.
            if (icon is Int) {
                binding.icon.setImageResource(binding.root.context.resolveAttribute(icon))
            } else if (icon is String){
                Glide.with(binding.root.context)
                    .load(icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(binding.root.context.resolveAttribute(R.attr.lifU_digital_icon))
                    .centerCrop()
                    .into(binding.icon)
            } else {
                binding.icon.setImageResource(binding.root.context.resolveAttribute(R.attr.lifU_digital_icon))
            }

            // Both branches set visibility because recycled views keep their earlier state: type 0
            // (TYPE_ORDER) shows the delete button, type 1 (TYPE_TOP_UP) hides it.
            if (item.type == TopUpOrderItem.TYPE_ORDER) {
                binding.deleteButton.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
            }
            // The listener is set on every bind so it captures this row's current item rather than
            // one from an earlier binding.
            binding.deleteButton.setOnClickListener {
                deleteClick(item)
            }
        }

    }
}
