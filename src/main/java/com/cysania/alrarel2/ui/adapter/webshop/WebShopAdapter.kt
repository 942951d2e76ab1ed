/*
 * Feeds shop collections to ExpandableAdapter, which is given a DiffUtilCollection to compare
 * lists and which decides when a row is shown collapsed or expanded. Collapsed rows use
 * CollapsedCollectionHolder, which shows only the name and icon; expanded rows use
 * CollectionViewHolder. Clicks that ask for a scroll are passed to the presenter, and expanding a
 * collection logs an analytics event chosen by its code.
 */
package com.cysania.alrarel2.ui.adapter.webshop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CardMenuCollapsedMainBinding
import com.cysania.alrarel2.databinding.CardMenuWebshopCollectionBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter
import com.cysania.alrarel2.ui.adapter.ExpandableAdapter
import com.cysania.alrarel2.utils.extensions.setMargins

class WebShopAdapter(private val presenter: WebShopPresenter) : ExpandableAdapter<WebShopResponse.ShopCollection>(DiffUtilCollection()) {

    /**
     * Every expanded row reports the same type, so createExpandedViewHolder ignores viewType and
     * always builds a CollectionViewHolder.
     */
    override fun getExpandedItemType(position: Int): Int = 1

    override fun createCollapsedViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollapsedExpandableViewHolder<WebShopResponse.ShopCollection> {
        val binding = CardMenuCollapsedMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollapsedCollectionHolder(binding, this)
    }

    override fun createExpandedViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardMenuWebshopCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding, this)
    }

    /**
     * The cast matches because createExpandedViewHolder in this adapter returns only
     * CollectionViewHolder.
     */
    override fun bindExpandedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollectionViewHolder).bind(getItem(position))
    }

    override fun scrollToPositionOnClick(position: Int) {
        presenter.scrollToPosition(position)
    }

    override fun doAfterExpand(item: WebShopResponse.ShopCollection) {
        // Only codes 1, 2, 3 and 7 log an event; a collection with any other code expands without
        // logging.
        when(item.code) {
            1 -> { AnalyticsHelper.getInstance().logEvent("Smartphones_tabopen") }
            2 -> { AnalyticsHelper.getInstance().logEvent("Accessories_tabopen") }
            3 -> { AnalyticsHelper.getInstance().logEvent("StarterPacks_tabopen") }
            7 -> { AnalyticsHelper.getInstance().logEvent("Gadgets_tabopen") }
        }
    }

    class CollapsedCollectionHolder(override val binding: CardMenuCollapsedMainBinding, var adapter: WebShopAdapter) :
        CollapsedExpandableViewHolder<WebShopResponse.ShopCollection>(binding, adapter) {

        override fun bind(collection: WebShopResponse.ShopCollection) {
            super.bind(collection)

            // The row's index is looked up in currentList by equality. Only the first collection
            // gets a top margin of -2, and every other row is set back to zero because holders are
            // reused across positions.
            adapter.currentList.indexOf(collection).also {
                if (it == 0) binding.rlCardMenu.setMargins(0, -2, 0, 0)
                else binding.rlCardMenu.setMargins(0, 0, 0, 0)
            }

            binding.root.context.also { context ->
                binding.header.itemHeader.text = collection.name
                binding.header.itemIcon.setImageResource(collection.getIcon(context))
            }
            binding.header.viewAllBox.visibility = View.GONE
        }
    }
}
