/*
 * Feeds a RecyclerView with one wide card per tariff followed by a single see-all card.
 * getItemViewType picks the kind by position, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills the card and tells listeners over RxBus whether the outer pager may
 * be swiped. Each tariff card formats its price, discount and recommendation banner, loads its
 * picture with Glide and, on tap, opens either a native detail screen or a web page. The tap
 * debounce time and the action flag live on the adapter, so all cards share them.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.tariffs

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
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
import com.cysania.alrarel2.databinding.GetMoreTariffsBinding
import com.cysania.alrarel2.databinding.ItemTariffWideBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse.Tariffs
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.ui.activity.TariffsActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.ImageLoader
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.isFreeMigration
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.slash
import com.cysania.alrarel2.utils.extensions.toPeriod
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.extensions.toPriceWithoutFraction
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.RxBus

class TariffsRecyclerAdapter(
    private val mContext: Context,
    private val presenter: HomeLoginPresenter,
    private val listTariffs: List<TariffAuthResponse.Tariffs>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Time of the last accepted card tap on the elapsedRealtime clock; shared by every card, so a
     * tap on one card blocks taps on all cards for one second.
     */
    private var lastClickTime: Long =  0
    private var turboServiceCode = ""

    /**
     * One extra slot for the see-all card, so an empty list still yields one item.
     */
    override fun getItemCount() = listTariffs.size + 1

    /**
     * Example with 3 tariffs: positions 0 to 2 are TARIFF_HOLDER and position 3 is
     * GET_MORE_TARIFF_HOLDER. With an empty list lastIndex is -1, so position 0 is the see-all
     * card.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position in 0..listTariffs.lastIndex -> TARIFF_HOLDER
            position == listTariffs.lastIndex + 1 -> GET_MORE_TARIFF_HOLDER
            else -> TARIFF_HOLDER
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TARIFF_HOLDER -> (holder as ViewHolder).bind(listTariffs[position])
            GET_MORE_TARIFF_HOLDER -> (holder as GetMoreViewHolder).bind()
        }
        // Publishes on every bind: positions 0, 1 and the last tariff send EventSTSwipePagerFalse,
        // any other position, the see-all card included, sends EventSTSwipePagerTrue. Example with
        // 5 tariffs: 0, 1 and 4 send false; 2, 3 and 5 send true.
        if (position == listTariffs.lastIndex)
        {
            RxBus.publish(EventSTSwipePagerFalse("false"))
        }
        else if (position == 0)
        {
            RxBus.publish(EventSTSwipePagerFalse("false"))
        }
        else if (position == 1)
        {
            RxBus.publish(EventSTSwipePagerFalse("false"))
        }
        else
        {
            RxBus.publish(EventSTSwipePagerTrue("true"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            GET_MORE_TARIFF_HOLDER -> {
                val binding = GetMoreTariffsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GetMoreViewHolder(binding)
            }
            else -> {
                val binding = ItemTariffWideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
        }

    inner class ViewHolder(val binding: ItemTariffWideBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun priceAndPeriodBlock(item: Tariffs) {
            // Reset first because holders are reused; only the empty-price branch below shows the
            // struck-through old price again.
            binding.fullPriceText.visibility = View.GONE
            val period = item.period.toPeriod(mContext)
            val price = with(item) {
                when {
                    // With no price string, the sum fee is shown and the undiscounted total is
                    // struck through when it is nonzero and a discount exists. Example:
                    // subscriberFee 300.0 plus turbo fee 50.7 gives 350 after truncation; a
                    // missing turbo counts as 0.
                    price.isEmpty() -> {
                        sumFee.toPriceWithoutFraction(mContext).also {
                            val oldPrice = (subscriberFee + (turbo?.fee ?: 0.0)).toInt()
                            if (oldPrice != 0 && discount != null) {
                                val spannableString = SpannableString(oldPrice.toString())
                                spannableString.setSpan(StrikethroughSpan(), 0, oldPrice.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.fullPriceText.text = spannableString
                                binding.fullPriceText.show()
                            }
                        }
                    }
                    else -> price.toPrice(mContext)
                }
            }.slash(period)

            if (price.isNotEmpty()) {
                val spannableString = SpannableString(price)
                // Everything from the first slash to the end is drawn at 12dp in the theme's
                // tariff_desc_color; for text like 350/month the index is 3. With no slash, or one
                // at index 0, the text stays unstyled.
                val titleLength = spannableString.indexOf("/")
                if (titleLength > 0) {
                    spannableString.setSpan(AbsoluteSizeSpan(12, true), titleLength, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, mContext.resolveAttribute(R.attr.tariff_desc_color))),
                        titleLength, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvPriceAndPeriod.text = spannableString
            } else {
                binding.tvPriceAndPeriod.text = ""
                // bind calls recommendedBlock after this, which shows infoLayout again when
                // optimal is non-blank.
                binding.infoLayout.visibility = View.GONE
            }
        }

        private fun recommendedBlock(item: Tariffs) {
            binding.infoLayout.show()
            // A null or 0.0 discount gives an empty string; otherwise the value is truncated, so
            // 15.7 becomes " -15%". The empty case selects the text without a percentage.
            val percentage = item.discount?.value.takeIf { it != 0.0 }?.toInt()
                ?.let { " -$it%" }.orEmpty()
            binding.infoTv.text = String.format(
                mContext.getString(
                    if (percentage.isEmpty()) R.string.recommend_tariff_without_percentage
                    else R.string.recommend_tariff_with_percentage
                ),
                percentage
            )
        }

        fun bind(item: Tariffs) = with(binding) {
            // True when optimal is blank; only a non-blank optimal shows the recommendation banner
            // below.
            val blnRecommended = item.optimal.isBlank()
            val triffPlus = item.turbo?.code.isNullOrBlank().not()

            tvHeaderTariff.text = if(triffPlus) item.name + mContext.getString(R.string.tariff_plus_service_text)
            else item.name

            priceAndPeriodBlock(item)
            // Caches on disk in all forms and shows default_image_new if loading fails.
            Glide.with(mContext).load(item.picture_url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_image_new)
                )
                .into(ImageLoader(imgTariffs, pBar))

            if (!blnRecommended)
                recommendedBlock(item)
            else
                infoLayout.visibility = View.GONE

            cvTariff.setOnClickListener {
                // Ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                // Spaces in the name become underscores, so a tariff named Max Plus logs
                // Home_scrn_Tariffs_tab_Max_Plus_open.
                AnalyticsHelper.getInstance().logEvent(String.format("Home_scrn_Tariffs_tab_%s_open", item.name.replace(" ", "_")))
                // Only an exactly empty webview_url opens TariffsActivity; any other value goes to
                // WebActivity.
                if (item.webview_url == "") {
                    // action is "0" when this card's code matches the current tariff stored in
                    // shared preferences, "1" otherwise.
                    action = if (presenter.sharedPreferences.getCurrentTariff() == item.code) "0" else "1"
                    val intent = Intent(mContext, TariffsActivity::class.java)
                    intent.putExtra("name", item.name)
                    intent.putExtra("description", item.description)
                    intent.putExtra("image", item.picture_url)
                    intent.putExtra("price", item.cost)
                    intent.putExtra("period", item.period)
                    intent.putExtra("code", item.code)
                    intent.putExtra("action", action)
                    mContext.startActivity(intent)
                } else {
                    action = if (presenter.sharedPreferences.getCurrentTariff() == item.code) "0" else "1"
                    // The link gets action, a cost of "00.00" when free migration is set or the
                    // tariff's own cost otherwise, and whether this is the current tariff.
                    WebActivity.start(
                        mContext, item.name, buildLinkTariff(
                            item,
                            action,
                            if (presenter.sharedPreferences.isFreeMigration()) "00.00" else item.cost,
                            presenter.sharedPreferences.getCurrentTariff() == item.code
                        ), item.webview_url
                    )
                }
                // Stamped only after a tap is handled, so the one-second window starts from the
                // last accepted tap.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Written by each card tap just before use, so it holds the value from the most recent tap.
     */
    var action: String = ""
}
