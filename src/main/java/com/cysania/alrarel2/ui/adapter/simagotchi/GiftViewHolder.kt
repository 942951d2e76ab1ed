package com.cysania.alrarel2.ui.adapter.simagotchi

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.GiftListItemBinding
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Gift
import com.cysania.alrarel2.utils.extensions.mapForPeriod
import java.text.SimpleDateFormat
import java.util.Locale

class GiftViewHolder(val binding: GiftListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Day, month and four-digit year separated by dots, in the default locale.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    fun bind(gift: Gift) {
        binding.giftName.text = gift.name

        // The match is exact and case-sensitive. A missing promo date leaves the label followed by
        // a trailing space.
        if (gift.giftType == "PROMO") {
            val date = gift.getPromoDate()?.let { dateFormat.format(it) } ?: ""
            binding.giftPeriod.text = binding.root.context.getString(R.string.gift_promo_date) + " $date"
        } else {
            // A null validity is passed on as an empty string.
            binding.giftPeriod.text = gift.giftValidity.orEmpty().mapForPeriod(binding.root.context)
        }
    }
}
