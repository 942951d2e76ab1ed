/*
 * Shows a list of GiftInfo items in a RecyclerView, one inflated card per item. onCreateViewHolder
 * builds an EntityHolder, onBindViewHolder passes it the item at that position, and the holder
 * fills the title and period and sends card clicks to itemClick.
 */
package com.cysania.alrarel2.ui.gifts.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerGiftDetailsBinding
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftDetailsResponse.GiftInfo

class GiftDetailsAdapter(
    var data: List<GiftInfo>,
    var context: Context, var itemClick: (item: GiftInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EntityHolder).showItem(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EntityHolder(
            ItemRecyclerGiftDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class EntityHolder(var binding: ItemRecyclerGiftDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun showItem(item: GiftInfo) {
            // For example, bonusSize 100 and description "points" show as "100 points".
            binding.giftTitle.text = "${item.bonusSize} ${item.description}"
            try {
                // validity.toInt() picks the plural form and is also the format argument. If
                // anything here throws, giftPeriod keeps whatever text it had before.
                binding.giftPeriod.text = context.resources.getQuantityString(
                    R.plurals.day_period_plurals,
                    item.validity.toInt(),
                    item.validity.toInt()
                )
            } catch (e: Exception){
                e.printStackTrace()
            }

            binding.cardDetails.setOnClickListener { itemClick(item) }
        }
    }
}
