/*
 * Shows a horizontal row of services for users who are not logged in, each with a name, a price
 * and period text, and a picture. Tapping a card opens a web page. While items are bound, the
 * adapter also publishes RxBus events that switch an outer pager's swiping on or off.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.services

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemServicesNoAuthBinding
import com.cysania.alrarel2.mvp.model.network.response.ServiceNoAuthResponse
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.buildLinkTariffServicesNoAuth
import com.cysania.alrarel2.utils.extensions.ctx
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

class ServicesNoLoginAdapter(
    private val mContext: Context,
    private val items: List<ServiceNoAuthResponse.ServiceDescription>
) : RecyclerView.Adapter<ServicesNoLoginAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemServicesNoAuthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The URL passed to WebActivity is built from the item's webview_url, the fixed "ANDROID"
        // and "SERVICE" values and the service code. The raw webview_url is passed as well.
        holder.itemView.setOnClickListener {
            val webUrl = buildLinkTariffServicesNoAuth(
                item.webview_url,
                "ANDROID",
                item.code,
                "SERVICE"
            )
            WebActivity.start(mContext, item.name, webUrl, item.webview_url)
        }

        // outer pager swiping is disabled at the edge items
        when (position) {
            // Branches are tried top to bottom. With 5 items, positions 0, 1 and 4 publish the
            // False event and positions 2 and 3 publish the True event. With a single item,
            // position 0 matches itemCount - 1 first, which sends the same event. Every bind
            // publishes, so the most recent bind decides the state.
            itemCount - 1 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            0 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            1 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            else -> RxBus.publish(EventSTSwipePagerTrue("true"))
        }
    }

    class ViewHolder(val binding: ItemServicesNoAuthBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The price text comes from the item's own getPriceAndPeriod.
         */
        fun bind(item: ServiceNoAuthResponse.ServiceDescription) {
            binding.tvNameServiceNoAuth.text = item.name
            binding.tvPricePeriod.text = item.getPriceAndPeriod(ctx)
            // The picture goes into an ImageLoader target that is given both the image view and
            // the progress bar. Any failure shows default_image_new.
            Glide.with(ctx).load(item.picture_url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_image_new)
                )
                .into(ImageLoader(binding.ivServicesNoAuth, binding.pBar))
        }
    }
}
