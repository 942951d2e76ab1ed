/*
 * Lists tariffs for users who are not logged in as cards with a picture and a price-and-period
 * line, where the part after the slash is tinted. A tap first computes an action code from the
 * user's current tariff in the presenter's shared preferences. If the tariff has no webview_url,
 * the tap opens TariffsActivity with extras. Otherwise it opens WebActivity with a URL built by
 * buildLinkTariff. The adapter-level fields action and lastClickTime are shared by every card,
 * because the view holder is an inner class.
 */
package com.cysania.alrarel2.ui.adapter.nologin.holder.tariffs

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemTariffNologinBinding
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter
import com.cysania.alrarel2.ui.activity.TariffsActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.slash
import com.cysania.alrarel2.utils.extensions.toPeriod
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

class AllTariffsNoLoginAdapter(
    private val mContext: Context,
    private val presenter: AllTariffsNoLoginPresenter,
    private val listTariffs: List<TariffsResponse.Tariffs>,
) : RecyclerView.Adapter<AllTariffsNoLoginAdapter.ViewHolder>() {

    /**
     * A single timestamp for the whole adapter, so the one-second tap guard applies across all
     * cards, not per card. It starts at 0, so a first tap passes unless it comes within one second
     * of boot.
     */
    private var lastClickTime = 0L
    /**
     * Set in the click handler just before it is used, so redirectToDescriptionScreen always sends
     * the code for the tapped item.
     */
    var action = ""

    override fun getItemCount() = listTariffs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTariffNologinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listTariffs[position])
        // outer pager swiping is disabled at the edge items
        when (position) {
            // Branches are checked in order. For 4 tariffs, positions 0, 1 and 3 publish the False
            // event and position 2 publishes the True event. For 1 or 2 tariffs, every position
            // publishes the False event.
            listTariffs.size - 1 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            0 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            1 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            else -> RxBus.publish(EventSTSwipePagerTrue("true"))
        }
    }

    inner class ViewHolder(val binding: ItemTariffNologinBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns "0" when the item's code equals the current tariff stored in the presenter's
         * shared preferences, and "1" for any other tariff.
         */
        private fun figureOutAction(item: TariffsResponse.Tariffs): String {
            val code = if (item.code == presenter.sharedPreferences.getCurrentTariff())
                "0"
            else "1"
            return code
        }

        /**
         * Reads the adapter's action field, so that field must be set before this is called.
         */
        private fun redirectToDescriptionScreen(item: TariffsResponse.Tariffs) {
            val intent = Intent(mContext, TariffsActivity::class.java).apply {
                putExtra("name", item.name)
                putExtra("description", item.description)
                putExtra("image", item.picture_url)
                putExtra("price", item.price)
                putExtra("period", item.period)
                putExtra("code", item.code)
                putExtra("action", action)
            }
            mContext.startActivity(intent)
        }

        fun bind(item: TariffsResponse.Tariffs) {
            binding.tvHeaderTariff.text = item.name
            Glide.with(mContext).load(item.picture_url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_image_new)
                )
                .into(ImageLoader(binding.imgTariffs, binding.pBar))

            // Both values come from extension helpers that take the context. slash then joins them
            // into the displayed text.
            val period = item.period.toPeriod(mContext)
            val price = item.price.toPrice(mContext)

            // When this is empty, the price text view is cleared for this bind.
            val text = price.slash(period)
            val priceAndPeriod: String
            if (text.isNotEmpty()) {
                val sb = StringBuilder()
                // Only the "TURBO" options group gets the from_turbo string and a space in front
                // of the price.
                if (item.tariff_options_group == "TURBO") {
                    sb.append(mContext.getString(R.string.from_turbo))
                    sb.append(" ")
                }
                sb.append(text)
                priceAndPeriod = sb.toString()

                val priceAndPeriodSpannable = SpannableString(priceAndPeriod)
                // indexOf returns the first "/" in the whole builder, prefix included. Tinting is
                // skipped when there is no slash (-1) or when it sits at index 0. For a built
                // string "A/B", the span covers "/B".
                val indexOfPeriod = sb.indexOf("/")
                if (indexOfPeriod > 0) {
                    // The color is resolved from the theme attribute tariff_desc_color, so it
                    // follows the active theme.
                    val color = ContextCompat.getColor(
                        mContext, mContext.resolveAttribute(R.attr.tariff_desc_color)
                    )
                    priceAndPeriodSpannable.setSpan(
                        ForegroundColorSpan(color),
                        indexOfPeriod, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvPriceAndPeriodNoLogin.text = priceAndPeriodSpannable
            } else {
                binding.tvPriceAndPeriodNoLogin.text = ""
            }

            binding.cvTariff.setOnClickListener {
                // ignore repeated taps within a second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return@setOnClickListener
                // A tariff with an empty webview_url opens the native description screen instead
                // of a web page.
                if (item.webview_url.isEmpty()) {
                    action = figureOutAction(item)
                    redirectToDescriptionScreen(item)
                } else {
                    action = figureOutAction(item)
                    // The first price sent is the item's price when isFreeMigration is true, and
                    // "00.00" otherwise. The second is always the item's own price.
                    val price = if (presenter.sharedPreferences.isFreeMigration()) item.price
                    else "00.00"
                    val url = buildLinkTariff(
                        item.webview_url, action, item.code,
                        "TARIFF", "ANDROID",
                        price, item.price
                    )
                    WebActivity.start(mContext, item.name, url, item.webview_url)
                }
                // Recorded only after a tap has been handled, so ignored taps do not extend the
                // one-second window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }
}
