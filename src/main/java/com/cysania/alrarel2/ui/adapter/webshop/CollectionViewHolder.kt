/*
 * Binds one expanded web shop collection card: bind sets the header icon and name, wires or hides
 * the see-all link, fills a horizontal device list and hides the error, progress and tariff
 * sections. initClickListeners decides whether the link is shown. openWebViewOnClick gives the
 * link's text and arrow a click that opens WebActivity with the collection's name and url.
 */
package com.cysania.alrarel2.ui.adapter.webshop

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuWebshopCollectionBinding
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.main.holder.devices.DevicesAdapter

class CollectionViewHolder(
    val binding: CardMenuWebshopCollectionBinding,
    private val adapter: WebShopAdapter
) : RecyclerView.ViewHolder(binding.root) {

    private fun initClickListeners(shopCollection: WebShopResponse.ShopCollection) {
        // A url that is empty or equals the literal text NULL counts as no link; INVISIBLE keeps
        // the space these views take in the layout.
        if (shopCollection.url.isEmpty() || shopCollection.url == "NULL") {
            binding.seeAllText.visibility = View.INVISIBLE
            binding.seeAllArrow.visibility = View.INVISIBLE
        } else {
            openWebViewOnClick(binding.seeAllText, shopCollection, this)
            openWebViewOnClick(binding.seeAllArrow, shopCollection, this)
        }
    }

    private fun openWebViewOnClick(
        view: View,
        shopCollection: WebShopResponse.ShopCollection,
        holder: CollectionViewHolder
    ) {
        view.apply {
            // Set back to visible because a recycled holder may still be INVISIBLE from an earlier
            // collection that had no link.
            visibility = View.VISIBLE
            setOnClickListener {
                holder.binding.root.context.also { context ->
                    WebActivity.start(
                        context,
                        shopCollection.name,
                        shopCollection.url,
                        shopCollection.url
                    )
                }
            }
        }
    }

    fun bind(shopCollection: WebShopResponse.ShopCollection) {
        binding.root.context.also { context ->
            binding.header.itemIcon.setImageResource(shopCollection.getIcon(context))
            binding.header.itemHeader.text = shopCollection.name

            initClickListeners(shopCollection)

            val recyclerView = binding.rvDevices
            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
                // A new DevicesAdapter is built on every bind, so the list always shows this
                // collection's devices and none from a previous one.
                adapter = DevicesAdapter(context, shopCollection.devices)
            }

            binding.llError.visibility = View.GONE
            binding.pBar.visibility = View.GONE
            binding.llContractTariffs.visibility = View.GONE
        }
    }
}
