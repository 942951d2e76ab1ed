/*
 * Shows a list of ServiceEntity rows as cards, each with a name, info and discount text, and
 * passes a tapped card's item to itemClick. When isSubscriptionAvailable is false, every row is
 * drawn disabled: greyed texts, no card elevation and a disabled arrow. The constructor values are
 * plain vars, so changing them does not redraw rows until one of RecyclerView's notify methods is
 * called.
 */
package com.cysania.alrarel2.ui.tariff_subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerTariffSubscriptionBinding
import com.cysania.alrarel2.domain.entities.ServiceEntity

class TariffSubscriptionAdapter(
    var data: List<ServiceEntity>,
    var isSubscriptionAvailable: Boolean,
    var itemClick: (service: ServiceEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class EntityHolder(var binding: ItemRecyclerTariffSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun showItem(item: ServiceEntity) {
            // The flag is adapter-wide, so all rows share the same enabled or disabled look.
            if (!isSubscriptionAvailable) {
                binding.subsTitle.isEnabled = false
                binding.subsInfo.isEnabled = false
                binding.subsDiscount.isEnabled = false

                binding.cardDetails.cardElevation = 0f
                binding.arrowIcon.setImageResource(R.drawable.ic_arrow_right_tariff_subs_disabled)
            }


            // The listener is set even when subscription is unavailable, so itemClick still fires
            // and the receiver must handle disabled rows.
            binding.cardDetails.setOnClickListener { itemClick(item) }
            binding.subsTitle.text = item.name
            binding.subsInfo.text = item.tariffSubscriptionInfo
            binding.subsDiscount.text = item.tariffSubscriptionDiscount
        }
    }

    /**
     * Only one view type exists, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EntityHolder(
            ItemRecyclerTariffSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates EntityHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EntityHolder).showItem(data[position])
    }
}
