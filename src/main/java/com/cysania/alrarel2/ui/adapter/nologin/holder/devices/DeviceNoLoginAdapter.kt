/*
 * Shows shop devices as cards with name, a whole-number price and an image loaded through Glide. A
 * tap opens WebActivity with a link built from the device's webview_url. While items are bound,
 * the adapter publishes pager-swipe events on RxBus, depending on which position was bound. A
 * single lastClickTime shared by all its holders keeps rapid taps from opening several pages.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.devices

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

class DeviceNoLoginAdapter(private val mContext: Context, private val list: List<DeviceResponse.Device>) :
    RecyclerView.Adapter<DeviceNoLoginAdapter.ViewHolder>() {

    /**
     * ViewHolder is an inner class, so this timestamp is shared by every item. A tap on any card
     * within 1000 ms of the last accepted tap on any card is ignored.
     */
    private var lastClickTime: Long = 0

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])

        // The first, second and last positions publish the "false" event; any other position
        // publishes "true". With 5 items, binding positions 0, 1 or 4 gives false, and 2 or 3
        // gives true. Each bind publishes, so the latest event reflects the most recently bound
        // item.
        if (position == itemCount - 1) {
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

    inner class ViewHolder(val binding: ItemWebShopBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceResponse.Device) {

            binding.apply {
                tvDescription.text = item.name
                // "#0" drops all decimals with DecimalFormat's default half-even rounding: 1299.4
                // becomes "1299" and 1299.5 becomes "1300". The currency symbol follows after a
                // space.
                tvPrice.text = "${DecimalFormat("#0").format(item.price.toDouble())} ${mContext.resources.getString(R.string.uah_symbol)}"

                Glide.with(mContext)
                    .load(item.picture_url)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.default_image_new)
                            .placeholder(R.drawable.default_image_new)
                    )
                    .into(ivShop)

                // A second request for the same URL, with no placeholder, goes to an ImageLoader
                // target built from ivShop and the progress bar pBar.
                Glide.with(mContext)
                    .load(item.picture_url)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.default_image_new)
                    )
                    .into(
                        ImageLoader(
                            ivShop,
                            pBar
                        )
                    )

                root.setOnClickListener {
                    // elapsedRealtime is monotonic, so changes to the wall clock cannot defeat or
                    // extend the 1000 ms window.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    // The built link and the raw webview_url are both passed to WebActivity.
                    val deviceLink = buildLinkDeviceBanners(item.webview_url, "ANDROID")
                    WebActivity.start(mContext, item.name, deviceLink, item.webview_url)
                    // The timestamp is recorded only after an accepted tap, so ignored taps do not
                    // extend the window.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        }
    }
}
