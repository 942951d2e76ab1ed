/*
 * Shows the account screen's tariff rows in a RecyclerView, picking one of three row layouts per
 * position from the parallel viewTypes list. Current-tariff rows draw their price as styled spans
 * and, on tap, open either a native tariff screen or a web page whose link is built from the
 * tariff, the stored turbo-service JSON and preference flags. The "see all" row publishes a bus
 * event, and the subscription row hands the tap to the presenter. All three holder types share one
 * lastClickTime, so taps anywhere in the list are debounced together for 1000 ms.
 */
package com.cysania.alrarel2.ui.adapter.account.holder.tariffs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.GetMoreTariffsBinding
import com.cysania.alrarel2.databinding.ItemMyTariffBinding
import com.cysania.alrarel2.databinding.ItemRecyclerMyTariffSubscriptionBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter
import com.cysania.alrarel2.ui.activity.TariffsActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.getTurboServiceJson
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import com.cysania.alrarel2.utils.extensions.isReorderForYourselfEnabled
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.slash
import com.cysania.alrarel2.utils.extensions.tariffSubscriptionImageUrl
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.rxbus.EventOpenCard
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.google.gson.Gson

/**
 * list and viewTypes are read by the same index: the item count comes from list.size while each
 * row's type comes from viewTypes, so both must have the same length and order. Positions for the
 * "see all" and subscription rows still need an entry in list to be counted, even though those
 * holders never read it.
 */
@StabilityInferred(parameters = 0)
class MyTariffAdapter(
    private val context: Context,
    private val presenter: AccountPresenter,
    private val list: ArrayList<SummaryDataResponse.TariffShort>,
    private val viewTypes: ArrayList<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are the values expected in viewTypes; any other value is drawn with the
     * current-tariff layout.
     */
    companion object {
        const val ALL_TARIFFS_VIEW = 0
        const val MY_TARIFF_VIEW = 1
        const val TARIFF_SUBSCRIPTION_VIEW = 2
    }

    /**
     * Holders are inner classes, so they all read and write this one field. A tap in any row
     * within 1000 ms of the last handled tap in any row is dropped. It is only updated after a tap
     * has been handled.
     */
    private var lastClickTime: Long = 0
    var appAnalytics: AppAnalytics = AppAnalytics(context)

    /**
     * Besides the service name, every value in this bundle is a fixed string. viewType is
     * "webview" even when the click handler opens the native TariffsActivity. It is called only
     * from the click branches where no turbo-service JSON is stored.
     */
    private fun sendTariffFirebaseEvent(name: String) {
        val bundle = Bundle()
        bundle.putString(
            "event_my_tariff_details_webview_opened",
            "my_tariff_details_webview_opened"
        )
        bundle.putString("service_name", name)
        bundle.putString(
            "viewType",
            "webview"
        )
        appAnalytics.logEvent(
            "event_my_tariff_details_webview_opened",
            bundle
        )
    }

    override fun getItemCount(): Int = list.size

    /**
     * The else branch inflates the current-tariff layout, which matches the fallback in
     * onBindViewHolder, so the cast to ViewHolder there succeeds for unknown codes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(parent.context)
        return when (viewType) {
            ALL_TARIFFS_VIEW -> {
                val binding = GetMoreTariffsBinding.inflate(li, parent, false)
                SeeAllViewHolder(binding)
            }

            MY_TARIFF_VIEW -> {
                val binding = ItemMyTariffBinding.inflate(li, parent, false)
                ViewHolder(binding)
            }

            TARIFF_SUBSCRIPTION_VIEW -> {
                val binding = ItemRecyclerMyTariffSubscriptionBinding.inflate(li, parent, false)
                TariffSubscriptionViewHolder(binding)
            }

            else -> {
                val binding = ItemMyTariffBinding.inflate(li, parent, false)
                ViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = viewTypes[position]

    /**
     * Each cast relies on onCreateViewHolder having built the holder type that matches
     * viewTypes[position]. That holds only while viewTypes is not changed without notifying the
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewTypes[position]) {
            ALL_TARIFFS_VIEW -> (holder as SeeAllViewHolder).bindAllTariffs()
            MY_TARIFF_VIEW -> (holder as ViewHolder).bindCurrent(list[position])
            TARIFF_SUBSCRIPTION_VIEW -> (holder as TariffSubscriptionViewHolder).bindView()
            else -> (holder as ViewHolder).bindCurrent(list[position])
        }
    }

    /**
     * Called by SeeAllViewHolder when its tap passes the debounce, after the AnalyticsHelper
     * event.
     */
    fun sendAllTariffsEvent() {
        val bundle = Bundle()
        bundle.putString(
            "event_all_tariffs_details_webview_opened",
            "all_tariffs_details_webview_opened"
        )
        appAnalytics.logEvent(
            "event_all_tariffs_details_webview_opened",
            bundle
        )
    }

    /**
     * Row for a tariff: a name, an image with a progress bar, and a price or HTML description.
     * Tapping it opens details natively or in a web page.
     */
    inner class ViewHolder(val binding: ItemMyTariffBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds "<full>  <discount with period>", with the full price struck through and
         * recoloured. For example, if the joined text has length 14 and its first "/" is at index
         * 8, characters 0 until the length of the full price get the strike and colour spans, and
         * 8 until 14 become 12dp in the description colour.
         */
        private fun showDiscountPrice(item: SummaryDataResponse.TariffShort) {
            val fullPrice = item.tariffPriceFull.toPrice(context)
            val fullPriceDiscount = item.tariffPriceDiscount.toPrice(context)
            val fullPriceWithSlash = fullPriceDiscount.slash(item.tariffOrderPeriod)
            val joinedDescription = "$fullPrice  $fullPriceWithSlash"
            val ss = SpannableString(joinedDescription).apply {
                setSpan(
                    StrikethroughSpan(),
                    0,
                    fullPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        context.getAttrColor(R.styleable.dark_colors_discount_my_tariff_color)
                    ),
                    0,
                    fullPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // indexOf finds the first "/" anywhere in the joined text. A result of -1 (no
                // slash) or 0 skips the small-text styling, and the price is then shown with only
                // its strike and colour.
                val slashIndex = joinedDescription.indexOf("/")
                if (slashIndex > 0) {
                    this.setSpan(
                        /* what = */ AbsoluteSizeSpan(12, true),
                        /* start = */ slashIndex, /* end = */ joinedDescription.length,
                        /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    this.setSpan(
                        /* what = */ ForegroundColorSpan(
                            ContextCompat.getColor(context, context.resolveAttribute(R.attr.tariff_desc_color))
                        ),
                        /* start = */ slashIndex, /* end = */ joinedDescription.length,
                        /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.tvDescription.text = ss
        }

        /**
         * Same period styling as the discount case, but on the full price alone, with no
         * strikethrough.
         */
        private fun showPrice(item: SummaryDataResponse.TariffShort) {
            val priceWithSlash = item.tariffPriceFull.toPrice(context).slash(
                item.tariffOrderPeriod
            )
            val ss = SpannableString(priceWithSlash).apply {
                val slashIndex = priceWithSlash.indexOf("/")
                if (slashIndex > 0) {
                    this.setSpan(
                        /* what = */ AbsoluteSizeSpan(12, true),
                        /* start = */ slashIndex, /* end = */ priceWithSlash.length,
                        /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    this.setSpan(
                        /* what = */ ForegroundColorSpan(
                            ContextCompat.getColor(context, context.resolveAttribute(R.attr.tariff_desc_color))
                        ),
                        /* start = */ slashIndex, /* end = */ priceWithSlash.length,
                        /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.tvDescription.text = ss
        }

        /**
         * The description is chosen like this. When both prices are non-empty and differ, the
         * discount layout is used. When they are equal, the single price is shown. When either is
         * empty, short_description is rendered as HTML. For example, full "300" with discount
         * "300" shows the plain price.
         */
        fun bindCurrent(
            item: SummaryDataResponse.TariffShort
        ) {
            when {
                (item.tariffPriceFull.isNotEmpty() &&
                        item.tariffPriceDiscount.isNotEmpty()) -> {
                    if (item.tariffPriceFull != item.tariffPriceDiscount) {
                        showDiscountPrice(item)
                    } else showPrice(item)
                }

                else -> {
                    binding.tvDescription.text =
                        Html.fromHtml(item.short_description)
                }
            }

            binding.tvHeaderTariff.text = item.name

            // Images are cached on disk with DiskCacheStrategy.ALL. ImageLoader gets both the
            // image view and the progress bar as its target.
            Glide.with(context)
                .load(item.picture_url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(ImageLoader(binding.ivTariff, binding.pBar))

            // A new listener is set on each bind and captures this row's item, so a recycled row
            // always acts on its current tariff.
            binding.root.setOnClickListener {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                    return@setOnClickListener
                }
                // With no web link, TariffsActivity is opened. Only the non-empty name,
                // description, image and code go in as extras, so the receiver must cope with
                // missing keys. action is always "0".
                if (item.webview_url == "") {
                    val intent = Intent(context, TariffsActivity::class.java)
                    if (item.name.isNotEmpty()) intent.putExtra("name", item.name)
                    if (item.description.isNotEmpty()) intent.putExtra(
                        "description",
                        item.description
                    )
                    if (item.picture_url.isNotEmpty()) intent.putExtra(
                        "image",
                        item.picture_url
                    )
                    if (item.code.isNotEmpty()) intent.putExtra("code", item.code)
                    intent.putExtra("action", "0")

                    sendTariffFirebaseEvent(name = item.name)
                    context.startActivity(intent)
                } else {
                    // The JSON is parsed before its emptiness is checked, but serviceEntity is
                    // read only in the branch where the JSON is non-empty.
                    val turboServiceJson = presenter.sharedPreferences.getTurboServiceJson()
                    val serviceEntity =
                        Gson().fromJson(turboServiceJson, TurboServiceEntity::class.java)
                    // There are four link variants: JSON empty or not, crossed with free migration
                    // or not. Free migration sends cost "00.00", otherwise cost is "". Only the
                    // non-empty JSON branches add showTurbo "1", osVer and isTurboActivated, and
                    // those branches log no analytics event.
                    if (turboServiceJson.isEmpty()) {
                        if(presenter.sharedPreferences.isFreeMigration()){
                            sendTariffFirebaseEvent(name = item.name)
                            val oldAmount = "00.00"
                            // The price sent is the discount unless it is blank, in which case it
                            // is the full price. For example, discount "" and full "300" give
                            // "300".
                            val amount =
                                item.tariffPriceDiscount.ifBlank { item.tariffPriceFull }
                            val url = buildLinkTariff(
                                url = item.webview_url,
                                action = "0",
                                product_code = item.code,
                                type = "TARIFF",
                                osType = "ANDROID",
                                cost = oldAmount,
                                tariffPrice = amount,
                                isCurrentTariff = true,
                                period = item.period
                            )
                            // This empty-JSON, free-migration branch is the only one that never
                            // appends "&showReorder=1".
                            WebActivity.start(context, item.name, url, item.webview_url)
                        } else {
                            sendTariffFirebaseEvent(name = item.name)
                            val oldAmount = ""
                            val amount =
                                item.tariffPriceDiscount.ifBlank { item.tariffPriceFull }
                            val url = buildLinkTariff(
                                url = item.webview_url,
                                action = "0",
                                product_code = item.code,
                                type = "TARIFF",
                                osType = "ANDROID",
                                cost = oldAmount,
                                tariffPrice = amount,
                                isCurrentTariff = true,
                                period = item.period
                            ).run {
                                // The reorder flag is appended to the finished link as a raw
                                // suffix, and only when isReorderForYourselfEnabled is true.
                                val sb = StringBuilder()
                                sb.append(this)
                                if (presenter.sharedPreferences.isReorderForYourselfEnabled()) {
                                    sb.append("&showReorder=1")
                                }
                                sb.toString()
                            }
                            WebActivity.start(context, item.name, url, item.webview_url)
                        }
                    } else {
                        if(presenter.sharedPreferences.isFreeMigration()){
                            val oldAmount = "00.00"
                            val amount =
                                item.tariffPriceDiscount.ifBlank { item.tariffPriceFull }
                            val url = buildLinkTariff(
                                url = item.webview_url,
                                action = "0",
                                product_code = item.code,
                                type = "TARIFF",
                                osType = "ANDROID",
                                cost = oldAmount,
                                showTurbo = "1",
                                osVer = "5.6.9",
                                tariffPrice = amount,
                                isTurboActivated = serviceEntity.isActivated,
                                isCurrentTariff = true,
                                period = item.period
                            ).run {
                                val sb = StringBuilder()
                                sb.append(this)
                                if (presenter.sharedPreferences.isReorderForYourselfEnabled()) {
                                    sb.append("&showReorder=1")
                                }
                                sb.toString()
                            }

                            WebActivity.start(context, item.name, url, item.webview_url)
                        } else {
                            val oldAmount = ""
                            val amount =
                                item.tariffPriceDiscount.ifBlank { item.tariffPriceFull }
                            val url = buildLinkTariff(
                                url = item.webview_url,
                                action = "0",
                                product_code = item.code,
                                type = "TARIFF",
                                osType = "ANDROID",
                                cost = oldAmount,
                                showTurbo = "1",
                                osVer = "5.6.9",
                                tariffPrice = amount,
                                isTurboActivated = serviceEntity.isActivated,
                                isCurrentTariff = true,
                                period = item.period
                            ).run {
                                val sb = StringBuilder()
                                sb.append(this)
                                if (presenter.sharedPreferences.isReorderForYourselfEnabled()) {
                                    sb.append("&showReorder=1")
                                }
                                sb.toString()
                            }

                            WebActivity.start(context, item.name, url, item.webview_url)
                        }
                    }
                }
                // The stamp is taken after the activity start has been requested, so the 1000 ms
                // window counts from the end of handling.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Row that leads to the full tariff list; it reads no item from list.
     */
    inner class SeeAllViewHolder(val binding: GetMoreTariffsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses the shared debounce, then logs two analytics events before publishing
         * EventOpenCard("tariff") on RxBus. Whatever screen change follows depends on the bus's
         * subscribers.
         */
        private fun onAllTariffsClicked() {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) return
            AnalyticsHelper.getInstance().logEvent("MyTariff_tab_AllTariffs_btn")
            sendAllTariffsEvent()
            RxBus.publish(EventOpenCard("tariff"))
            lastClickTime = SystemClock.elapsedRealtime()
        }

        fun bindAllTariffs() {
            // The image is reset to the default drawable on every bind, so a recycled row never
            // shows a stale picture.
            binding.imgTariffs.setImageResource(R.drawable.default_image_new)
            // The button and the whole row run the same handler, and the shared debounce keeps
            // quick repeated taps from firing twice.
            binding.seeAllBtn.setOnClickListener { onAllTariffsClicked() }
            binding.root.setOnClickListener { onAllTariffsClicked() }
        }
    }

    /**
     * Row for the tariff subscription offer; its image URL comes from preferences, not from list.
     */
    inner class TariffSubscriptionViewHolder(val binding: ItemRecyclerMyTariffSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the debounce lives here; the presenter decides what the tap does.
         */
        private fun onTariffSubscriptionClicked() {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) return

            presenter.onTariffSubscriptionClicked()
            lastClickTime = SystemClock.elapsedRealtime()
        }

        fun bindView() {
            // Glide is started only when the stored URL is neither null nor empty. Otherwise the
            // image view keeps whatever the layout or an earlier bind left in it.
            if (presenter.sharedPreferences.tariffSubscriptionImageUrl()
                    .isNullOrEmpty().not()
            ) {
                // The placeholder and the error image are the same default drawable, so a failed
                // load looks like one that has not finished.
                Glide.with(context)
                    .load(presenter.sharedPreferences.tariffSubscriptionImageUrl())
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.default_image_new)
                            .placeholder(R.drawable.default_image_new)
                    )
                    .into(binding.imgTariffs)
            }
            binding.detailsButton.setOnClickListener { onTariffSubscriptionClicked() }
            binding.root.setOnClickListener { onTariffSubscriptionClicked() }
        }
    }
}
