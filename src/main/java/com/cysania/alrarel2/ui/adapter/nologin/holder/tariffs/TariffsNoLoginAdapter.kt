/*
 * Feeds the horizontal guest tariff strip: one wide card per tariff, followed by one trailing row
 * bound through GetMoreNoLoginViewHolder. Each card shows the name, a styled price-and-period line
 * and a picture loaded with Glide, and a tap opens the tariff page in WebActivity. Every bind also
 * publishes a swipe-pager event on RxBus, chosen by the bound position. All cards share one click
 * timestamp for debouncing.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs

import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.GetMoreTariffsBinding
import com.cysania.alrarel2.databinding.ItemTariffWideNologinBinding
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.buildLinkTariffServicesNoAuth
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.slash
import com.cysania.alrarel2.utils.extensions.toPeriod
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

class TariffsNoLoginAdapter(
    val mContext: Context, val items: List<TariffsResponse.Tariffs>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Time of the last accepted card tap, in elapsedRealtime milliseconds; because it lives on the
     * adapter, the one-second guard covers all cards together.
     */
    private var lastClickTime = 0L

    /**
     * One extra slot holds the trailing row: 3 tariffs give 4 rows, and an empty list still gives
     * 1.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * Only the last position is type 1; with 3 tariffs, positions 0 to 2 are cards and position 3
     * is the trailing row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                (holder as ViewHolder).bind(items[position])
            }
            1 -> {
                (holder as GetMoreNoLoginViewHolder).bind()
            }
            else -> {
                (holder as ViewHolder).bind(items[position])
            }
        }

        // Positions 0, 1 and the last row publish EventSTSwipePagerFalse, and all others publish
        // EventSTSwipePagerTrue; rows are bound as they come into view, so the most recently bound
        // position decides the latest event.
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

    /**
     * The else branch matches type 0, so any unknown type also yields a tariff card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemTariffWideNologinBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding)
            }
            1 -> {
                val binding = GetMoreTariffsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GetMoreNoLoginViewHolder(binding)
            }
            else -> {
                val binding = ItemTariffWideNologinBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding)
            }
        }
    }

    inner class ViewHolder(val binding: ItemTariffWideNologinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TariffsResponse.Tariffs) {
            binding.tvHeaderTariff.text = item.name
            val period = item.period.toPeriod(mContext)
            val price = item.price.toPrice(mContext)
            // slash joins the formatted price and period; if the result is empty, the price line
            // is hidden.
            price.slash(
                period
            ).apply {
                if (this.isNotEmpty()) {
                    buildSpannedString {
                        // TURBO tariffs get a localized prefix and a space before the price text,
                        // which shifts the slash index found below by the prefix length.
                        if (item.tariff_options_group == "TURBO") {
                            append(mContext.getString(R.string.from_turbo))
                            append(" ")
                        }
                        append(this@apply)
                    }.let {
                        SpannableString(it).apply {
                            // Styling runs from the first '/' to the end: for "abc/d", index 3
                            // makes "/d" 12dp and tinted; a '/' at index 0, or no '/' (-1), leaves
                            // the text plain.
                            indexOf('/').takeIf { it > 0 }?.let {
                                setSpan(
                                    AbsoluteSizeSpan(12, true),
                                    it,
                                    this.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // The colour is resolved from the theme attribute
                                // tariff_desc_color, so it follows the active theme.
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            mContext,
                                            mContext.resolveAttribute(R.attr.tariff_desc_color)
                                        )
                                    ), it, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                    }.let {
                        binding.tvPriceAndPeriodNoLogin.text = it
                        binding.tvPriceAndPeriodNoLogin.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvPriceAndPeriodNoLogin.visibility = View.GONE
                }
            }


            // DiskCacheStrategy.ALL caches both the source and the transformed image; ImageLoader
            // receives the image view and its progress bar.
            Glide.with(mContext)
                .load(item.picture_url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(
                    ImageLoader(
                        binding.imgTariffs, binding.pBar
                    )
                )

            binding.cvTariff.setOnClickListener {
                // Ignores a tap that comes within 1000 ms of the last accepted one on any card.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener

                // The link with parameters goes to WebActivity together with the bare webview_url.
                val url = buildLinkTariffServicesNoAuth(
                    url = item.webview_url,
                    osType = "ANDROID",
                    code = item.code,
                    type = "TARIFF"
                )
                WebActivity.start(
                    context = mContext, title = item.name, link = url, linkNoParam = item.webview_url
                )

                // The timestamp is set only after the activity start, so an ignored tap does not
                // extend the window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }
}
