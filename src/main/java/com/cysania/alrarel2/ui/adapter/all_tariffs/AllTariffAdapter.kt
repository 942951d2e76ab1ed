/*
 * Fills a grid of tariff cards, each with the tariff name, an image loaded through Glide, a
 * price-and-period line with an optional struck-through full price, and an optional recommendation
 * badge. Because holders are reused, the ViewHolder's bind sets every part of the card and resets
 * the parts that may be hidden. A tap logs an analytics event and stores "0" or "1" in the
 * adapter-wide action field. It then opens either WebActivity with a link built from the tariff or
 * TariffsActivity with the tariff's fields as extras.
 */
package com.cysania.alrarel2.ui.adapter.all_tariffs

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemTariffBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter
import com.cysania.alrarel2.ui.activity.TariffsActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toPriceWithoutFraction
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import com.cysania.alrarel2.utils.extensions.toPeriod
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.extensions.slash
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

class AllTariffAdapter(
    private val mContext: Context,
    private val presenter: AllTariffsPresenter,
    private val listTariffs: List<TariffAuthResponse.Tariffs>,
) :
    RecyclerView.Adapter<AllTariffAdapter.ViewHolder>() {

    private var lastClickTime = 0L
    /**
     * Shared by all holders; each click overwrites it before passing it on, so it holds only the
     * value for the latest tapped tariff.
     */
    var action = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemTariffBinding =
            ItemTariffBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemTariffBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TariffAuthResponse.Tariffs) {
            // A tariff counts as recommended when optimal holds any non-blank text; the badge is
            // then filled by recommendedBlock, otherwise hidden.
            val isRecommended = item.optimal.isNotBlank()
            // True only when turbo exists and its code is non-blank; the name then gets the
            // resource text tariff_plus_service_text appended.
            val isNotAddons = item.turbo?.code?.isNotBlank() == true
            val tariffAddonsText = if (isNotAddons) {
                "${item.name}${mContext.getString(R.string.tariff_plus_service_text)}"
            } else {
                item.name
            }

            with(binding) {
                tvHeaderTariff.text = tariffAddonsText
                priceAndPeriodBlock(item)
                // The picture is cached on disk in all forms and falls back to default_image_new
                // on failure; the ImageLoader target receives both the image view and the progress
                // bar.
                Glide.with(mContext)
                    .load(item.picture_url)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.default_image_new)
                    ).into(ImageLoader(imgTariffs, pBar))

            }
            if (isRecommended) {
                recommendedBlock(item)
            } else {
                // Hidden explicitly because a recycled holder may still show the badge of an
                // earlier recommended tariff.
                binding.infoLayout.visibility = View.GONE
            }

            val adapter = this@AllTariffAdapter
            binding.tariffLayout.setOnClickListener {
                onTariffClicked(item, adapter)
                adapter.lastClickTime = SystemClock.elapsedRealtime()
            }
        }


        private fun onTariffClicked(
            tariffs: TariffAuthResponse.Tariffs,
            adapter: AllTariffAdapter,
        ) {
            // Spaces in the name become underscores, so a tariff named "Max Plus" logs
            // Home_scrn_Tariffs_tab_Max_Plus_open.
            val event = "Home_scrn_Tariffs_tab_%s_open"
                .format(tariffs.name.replace(" ", "_"))
            AnalyticsHelper.getInstance().logEvent(event)

            // The current tariff code stored in shared preferences decides the action: "0" when it
            // matches this tariff, "1" otherwise.
            if (adapter.presenter.sharedPreferences.getCurrentTariff() == tariffs.code) {
                adapter.action = "0"
            } else {
                adapter.action = "1"
            }

            if (tariffs.webview_url != "") {
                val isMigration = adapter.presenter.sharedPreferences.isFreeMigration()

                // When free migration is set in preferences, "00.00" replaces the tariff cost in
                // the link; the last argument repeats the current-tariff check.
                val bankLink = buildLinkTariff(
                    tariffs,
                    adapter.action,
                    if (isMigration) "00.00" else tariffs.cost,
                    adapter.presenter.sharedPreferences.getCurrentTariff() == tariffs.code
                )

                WebActivity.start(adapter.mContext, tariffs.name, bankLink, tariffs.webview_url)
            } else {

                // The tariff fields and the action chosen above travel as extras under fixed keys.
                val intent = Intent(adapter.mContext, TariffsActivity::class.java)
                intent.putExtra("name", tariffs.name)
                intent.putExtra("description", tariffs.description)
                intent.putExtra("image", tariffs.picture_url)
                intent.putExtra("price", tariffs.cost)
                intent.putExtra("period", tariffs.period)
                intent.putExtra("code", tariffs.code)
                intent.putExtra("action", adapter.action)
                adapter.mContext.startActivity(intent)
            }
        }

        private fun priceAndPeriodBlock(item: TariffAuthResponse.Tariffs) {
            val period = item.period.toPeriod(mContext)

            var priceString = ""
            // Hidden first so a recycled card shows the struck-through price only when this tariff
            // qualifies below.
            binding.fullPriceText.visibility = View.GONE
            if (item.price.isEmpty()) {
                // Without a ready price text, the full price is turbo's fee (0 when absent) plus
                // subscriberFee, truncated: 2.5 and 10.0 give 12, while the displayed price comes
                // from sumFee.
                val fullPrice =
                    ((item.turbo?.fee ?: 0.0) + item.subscriberFee).toInt()
                priceString = item.sumFee.toPriceWithoutFraction(mContext)
                // The struck-through full price appears only when it is non-zero and the tariff
                // carries a discount.
                if (fullPrice != 0 && item.discount != null) {
                    val spannable = SpannableString(
                        fullPrice.toString()
                    )
                    spannable.setSpan(
                        StrikethroughSpan(),
                        0,
                        fullPrice.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.fullPriceText.text = spannable
                    binding.fullPriceText.show()
                }
            } else {
                priceString = item.price.toPrice(mContext)
            }
            val priceAndPeriod = priceString.slash(period)
            val newPriceAndPeriod =
                SpannableString(priceAndPeriod)

            if (newPriceAndPeriod.isNotEmpty()) {
                // Everything from the first slash to the end gets the theme's tariff_desc_color;
                // for "300/month" the span covers indexes 3 to 9. A slash at index 0, or no slash,
                // leaves the text untinted.
                var index = newPriceAndPeriod.indexOf("/")
                if (index > 0) {
                    newPriceAndPeriod.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                mContext.resolveAttribute(R.attr.tariff_desc_color)
                            )
                        ),
                        index,
                        priceAndPeriod.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvPriceAndPeriod.text = newPriceAndPeriod
            } else {
                binding.tvPriceAndPeriod.text = ""
            }
        }

        private fun recommendedBlock(item: TariffAuthResponse.Tariffs) {
            binding.infoLayout.show()
            // A non-zero discount value becomes a suffix such as " -15%" (15.7 truncates to 15). A
            // zero or missing discount gives an empty suffix, which selects the resource without a
            // percentage.
            val percentageMixed = item.discount?.value?.takeIf { it != 0.0 }
                ?.let { " -${it.toInt()}%" } ?: ""
            val selectedPercentageMixed = mContext.getString(
                if (percentageMixed.isEmpty())
                    R.string.recommend_tariff_without_percentage
                else
                    R.string.recommend_tariff_with_percentage
            ).format(percentageMixed)

            binding.infoTv.text = selectedPercentageMixed
        }


    }

    override fun getItemCount(): Int {
        return listTariffs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listTariffs[position])
        // Pager swiping is disabled while the first two or the last item are bound
        when (position) {
            // This branch is checked before 0 and 1, so in a two-item list position 1 matches
            // here; every matching case publishes the same disabling event.
            listTariffs.size - 1 -> {
                RxBus.publish(EventSTSwipePagerFalse("false"))
            }

            0 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            1 -> RxBus.publish(EventSTSwipePagerFalse("false"))
            else -> {
                // Only positions between the second and the last publish the enabling event.
                RxBus.publish(EventSTSwipePagerTrue("true"))
            }
        }
    }
}
