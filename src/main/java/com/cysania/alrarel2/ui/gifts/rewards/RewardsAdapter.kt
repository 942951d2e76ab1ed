/*
 * Binds each available gift in data to a card row. Glide loads the gift's image, the text fields
 * take its name, description and size, and a days-left label is built from dateTo. Tapping a card
 * passes that gift to itemClick. The context field is set in onCreateViewHolder and read when
 * labels are built, so rows depend on holders created by this adapter.
 */
package com.cysania.alrarel2.ui.gifts.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemRecyclerRewardBinding
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftsResponse
import com.cysania.alrarel2.utils.extensions.ctx
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class RewardsAdapter(var data: MutableList<GiftsResponse.AvailableGift>, var itemClick: (GiftsResponse.AvailableGift) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    /**
     * One formatter is reused for every row, and dateTo must match this pattern in the device
     * locale.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Kept for getDateLabel, which needs string and plural resources.
        context = parent.context
        val itemBinding = ItemRecyclerRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntityHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EntityHolder).showItem(data[position])
    }

    inner class EntityHolder(var binding: ItemRecyclerRewardBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun getDateLabel(item: GiftsResponse.AvailableGift): String {
            try {
                val dateFrom = simpleDateFormat.parse(item.dateTo)
                val current = dateFrom.time - System.currentTimeMillis()
                // Whole days are truncated and then 1 is added. For example, 36 hours ahead gives
                // 129600 s / 86400 = 1, plus 1 = 2 days, while under 24 hours ahead gives 1, the
                // last-day label.
                val differenceInDays = (TimeUnit.MILLISECONDS.toSeconds(current) / 60 / 60 / 24).toInt() + 1

                // More than 30 days left yields an empty label.
                return when (differenceInDays) {
                    1 -> context.getString(R.string.last_day)
                    in 2..30 -> context.resources.getQuantityString(R.plurals.day_plurals, differenceInDays, differenceInDays)
                    else -> ""
                }
            } catch (e: Exception) {
                // An unparseable dateTo also yields an empty label, so binding the row does not
                // fail.
                return ""
            }
        }

        fun showItem(item: GiftsResponse.AvailableGift) = with(binding) {
            Glide.with(ctx).load(item.image).into(imageView)

            rewardNameView.text = item.name
            rewardDescriptionView.text = item.description
            rewardUnit.text = item.size

            getDateLabel(item).let {
                // An empty label hides the time-left view.
                timeLeftView.isVisible = it.isNotEmpty()
                dateView.text = it
            }

            card.setOnClickListener {
                itemClick(item)
            }

        }
    }
}
