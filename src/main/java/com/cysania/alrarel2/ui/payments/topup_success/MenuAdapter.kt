/*
 * Shows a list of MenuItem rows in a RecyclerView and reports taps through the itemClick callback.
 * onCreateViewHolder inflates one row binding, and onBindViewHolder passes the item at each
 * position to Holder.showItem. showItem fills the name and icon and picks a background from the
 * row's position in data. It also wires the click.
 */
package com.cysania.alrarel2.ui.payments.topup_success

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerNewMenuBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class MenuAdapter(var data: List<MenuItem>, var itemClick:(MenuItem)->Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is captured when the first holder is created, so reading it before then
        // throws.
        context = parent.context
        return Holder(ItemRecyclerNewMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(var binding: ItemRecyclerNewMenuBinding): RecyclerView.ViewHolder(binding.root) {
        fun showItem(menuItem: MenuItem) {
            binding.apply {
                menuName.text = menuItem.title
                menuIcon.setImageResource(root.context.resolveAttribute(menuItem.attrIcon))

                // Round the outer corners of the first and last items in the list
                when {
                    // A single row is checked first because position 0 is also lastIndex then. For
                    // size 3, row 0 is top-rounded, row 2 bottom-rounded and row 1 plain.
                    data.size == 1 -> {
                        container.setBackgroundResource(R.drawable.ripple_background)
                    }
                    absoluteAdapterPosition == 0 -> {
                        container.setBackgroundResource(R.drawable.top_rounded_corners_ripple_background)
                    }
                    absoluteAdapterPosition == data.lastIndex -> {
                        container.setBackgroundResource(R.drawable.bottom_rounded_corners_ripple_background)
                    }
                    else -> {
                        container.setBackgroundResource(R.drawable.ripple_background)
                    }
                }
                // The listener is reset on every bind, so a recycled row reports its current item.
                container.setOnClickListener {
                    itemClick(menuItem)
                }
            }
        }
    }
}
