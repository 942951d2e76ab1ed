/*
 * Lists devices as horizontal cards showing a name, a whole-number price with a currency symbol,
 * and an image. Tapping a card builds a device link from the item's web URL and opens
 * `WebActivity`. While binding, the adapter publishes RxBus events: false for the first, second
 * and last positions and true for the rest. Taps are debounced through one timestamp that is
 * shared by every card.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.devices

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemWebShopBinding
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.buildLinkDeviceBanners
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus
import java.text.DecimalFormat

/**
 * The device list is fixed at construction, and no method here replaces it.
 */
class DevicesAdapter(private val mContext: Context, private val mDeviceResponse: List<DeviceResponse.Device>) :
    RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {

    // Анти клик
    private var lastClickTime: Long = 0

    override fun getItemCount(): Int {
        return mDeviceResponse.size
    }

    /**
     * Example with 5 items: binding positions 0, 1 and 4 publishes `EventSTSwipePagerFalse`, and
     * binding 2 and 3 publishes `EventSTSwipePagerTrue`. With 1 item, position 0 is also the last,
     * so it publishes false.
     */
    override fun onBindViewHolder(holder: DevicesAdapter.ViewHolder, position: Int) {
        holder.bind(mDeviceResponse[position])

        if (position == mDeviceResponse.size - 1) {
            RxBus.publish(EventSTSwipePagerFalse("false"))
        } else if (position == 0) {
            RxBus.publish(EventSTSwipePagerFalse("false"))
        } else if (position == 1) {
            RxBus.publish(EventSTSwipePagerFalse("false"))
        } else {
            RxBus.publish(EventSTSwipePagerTrue("true"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWebShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * It is `inner` so the click handler can reach the adapter's `mContext` and its shared
     * `lastClickTime`.
     */
    inner class ViewHolder(val binding: ItemWebShopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceResponse.Device) {
            binding.tvDescription.text = item.name
            // The pattern has no fraction digits, so the price is rounded to a whole number, for
            // example 1299.4 becomes "1299".
            val df = DecimalFormat("#0")
            binding.tvPrice.text =
                df.format(item.price.toDouble()) + " " + mContext.resources.getString(R.string.uah_symbol)
            Glide.with(mContext)
                .load(item.picture_url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_image_new)
                )
                .into(ImageLoader(binding.ivShop, binding.pBar))

            // Because `lastClickTime` belongs to the adapter, a tap on any card blocks taps on
            // every card for 1000 ms.
            binding.root.setOnClickListener {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000L) return@setOnClickListener
                val url = buildLinkDeviceBanners(item.webview_url, "ANDROID")
                WebActivity.start(mContext, item.name, url, item.webview_url)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

}
