/*
 * Displays campus offers, each with an image and a name, in one of two row styles chosen by the
 * constructor flag. getItemViewType gives every position the same type based on isNotCarouselItem.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks the bind by the
 * holder's class. Both holders load the image with Glide and send taps on the row to onItemClick.
 */
package com.cysania.alrarel2.ui.campus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CampusCarouselOfferItemLayoutBinding
import com.cysania.alrarel2.databinding.CampusOfferMainListItemLayoutBinding
import com.cysania.alrarel2.domain.entities.campus.CampusOfferEntity
import com.cysania.alrarel2.utils.extensions.ctx

class CampusOffersAdapter(
    private val isNotCarouselItem: Boolean,
    private val onItemClick: (CampusOfferEntity) -> Unit
) : ListAdapter<CampusOfferEntity, RecyclerView.ViewHolder>(DiffUtilCampusOffers()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders only come from onCreateViewHolder as one of these two classes, so matching on
        // the class picks the correct bind.
        when (holder) {
            is OfferMainListHolder -> holder.bind(item)
            is CarouselOfferHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CAROUSEL_ITEM -> {
                val binding =
                    CampusCarouselOfferItemLayoutBinding.inflate(inflater, parent, false)
                CarouselOfferHolder(binding)
            }
            MAIN_LIST_ITEM -> {
                val binding =
                    CampusOfferMainListItemLayoutBinding.inflate(inflater, parent, false)
                OfferMainListHolder(binding)
            }
            else -> throw IllegalStateException("Invalid item view type")
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // True gives the main-list layout for every row and false gives the carousel layout, so
        // one list never mixes the two.
        return if (isNotCarouselItem) MAIN_LIST_ITEM else CAROUSEL_ITEM
    }

    inner class CarouselOfferHolder(var binding: CampusCarouselOfferItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CampusOfferEntity) {
            setImage(item.image)
            binding.titleTextView.text = item.name
            binding.content.setOnClickListener { onItemClick(item) }
        }

        private fun setImage(image: String?) {
            // Glide loads into the image view asynchronously, and the placeholder drawable shows
            // while the load runs.
            Glide.with(ctx).load(image).placeholder(R.drawable.default_image_new)
                .into(binding.image)
        }
    }

    inner class OfferMainListHolder(var binding: CampusOfferMainListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CampusOfferEntity) {
            setImage(item.image)
            binding.titleTextView.text = item.name
            binding.content.setOnClickListener { onItemClick(item) }
        }

        private fun setImage(image: String?) {
            Glide.with(ctx).load(image).placeholder(R.drawable.default_image_new)
                .into(binding.image)
        }
    }

    companion object {
        /**
         * View-type codes that are only compared for equality, so their values just need to
         * differ.
         */
        private const val CAROUSEL_ITEM = 0
        private const val MAIN_LIST_ITEM = 1
    }
}
