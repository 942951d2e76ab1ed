/*
 * Fills a home-screen card with the user's balances: one headline figure and a two-column grid of
 * the other balances. bind does a full refresh, covering the header, the control-lines button and
 * the next-payment date. bindUpdate repeats only the click wiring, the preference-driven sections
 * and the balances. Both go through setUpClickListeners and then split the list: Main and Debt
 * entries make up the headline amount, and every other entry goes, sorted, to the inner
 * BalancesAdapter.
 */
package com.cysania.alrarel2.ui.adapter.main.holder.balances_main

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.CardMenuBalancesMainBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.sortBalances
import com.cysania.alrarel2.ui.activity.AllBalancesActivity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.cysania.alrarel2.utils.extensions.NextFeeData
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.getSimagotchiAbility
import com.cysania.alrarel2.utils.extensions.isReorderForYourselfEnabled
import java.util.Locale

class BalancesMainHolder(
    val binding: CardMenuBalancesMainBinding,
    val adapter: HomeLoginAdapter
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Copied into the inner BalancesAdapter on each displayBalancesRv call, so a value set after
     * binding reaches it only on the next bind or bindUpdate.
     */
    var clickOnTurboService: () -> Unit = {}
    /**
     * Read when the click happens, so a new value takes effect without rebinding.
     */
    var clickOnManagementProfiles: () -> Unit = {}
    private var balanceAdapter: BalancesAdapter

    /**
     * The inner adapter is built once per holder and reused across binds, so each bind only
     * submits a new list to it.
     */
    init {
        binding.balancesRv.layoutManager =
            GridLayoutManager(adapter.context, 2)
        balanceAdapter = BalancesAdapter(adapter.context)
        binding.balancesRv.adapter = balanceAdapter
        // Views of type 3 are not kept in the recycled pool
        binding.balancesRv.recycledViewPool.setMaxRecycledViews(3, 0)
        binding.btControlLines.setOnClickListener {
            clickOnManagementProfiles.invoke()
        }
    }

    /**
     * Swaps the progress bar for the grid, passes on the current turbo callback and submits the
     * balances in sortBalances order.
     */
    private fun displayBalancesRv(balancesList: List<BalancesResponse.BalanceDetails>) {
        binding.pBarBalanceMain.visibility = View.GONE
        binding.balancesRv.visibility = View.VISIBLE
        balanceAdapter.clickOnTurboService = clickOnTurboService
        balanceAdapter.submitList(balancesList.sortBalances())
    }

    /**
     * Shows the sum of the Main and Debt amounts; if there is no Main entry or its amount is null,
     * the previous text is left unchanged.
     */
    private fun displayMain(balancesList: List<BalancesResponse.BalanceDetails>) {
        val mainBalanceDetails = balancesList.find { it.type == "Main" }
        if (mainBalanceDetails != null) {
            var amount = mainBalanceDetails.amount
            if (amount != null) {
                // A missing Debt entry or a null Debt amount counts as zero, so only Main is
                // shown.
                val debtAmount = balancesList.find { it.type == "Debt" }?.amount ?: "0.0"
                // Locale.US keeps a dot as the decimal separator; for example, Main "100.5" and
                // Debt "-20" give "80.50".
                amount = String.format(Locale.US, "%.2f", amount.toDouble() + debtAmount.toDouble())

                val mainText = amount + binding.root.context.getString(R.string.uah_symbol)
                val spannableAmount = SpannableString(mainText)
                // Last four characters are drawn smaller
                spannableAmount.setSpan(
                    RelativeSizeSpan(0.75f),
                    mainText.length - 4,
                    mainText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.mainBalanceTv.text = spannableAmount
            }

        }
    }

    /**
     * Used when the list is empty; mainBalanceTv keeps whatever it showed before.
     */
    private fun hideRv() {
        binding.pBarBalanceMain.visibility = View.GONE
        binding.balancesRv.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        item: MainMenuEntity,
        _balancesList: List<BalancesResponse.BalanceDetails>,
        nextFeeData: NextFeeData,
        isControlLinesVisible: Boolean
    ) {
        binding.header.itemHeader.text = item.title
        binding.header.itemIcon.setImageResource(item.icon)

        setUpClickListeners()

        binding.btControlLines.isVisible = isControlLinesVisible

        // Shared preferences decide on each bind whether the reorder and Simagotchi sections
        // appear.
        val prefs = adapter.presenter.sharedPreferences

        if (prefs.isReorderForYourselfEnabled()) {
            displayReorder()
        }
        displaySimagotchi(prefs.getSimagotchiAbility())
        bindDate(
            nextFeeData.visibility,
            nextFeeData.tariffDateTitle,
            nextFeeData.tariffDate,
            nextFeeData.colorRes
        )

        // Main and Debt are left out of the grid because they are already shown together in the
        // headline amount.
        if (_balancesList.isEmpty()) {
            hideRv()
        } else {
            displayMain(_balancesList)
            val balances = _balancesList.filter { it.type != "Main" && it.type != "Debt" }
            displayBalancesRv(balances)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindDate(
        visibility: Boolean,
        tariffDateTitle: String,
        tariffDate: String,
        colorRes: Int
    ) {
        // A colorRes of 0 falls back to the theme's text colour attribute.
        val color =
            colorRes.takeIf { it != 0 }
                ?: binding.root.context.getAttrColor(R.styleable.dark_colors_textColor)

        // When hidden, the title and date views keep their earlier text and colour.
        if (visibility.not()) {
            binding.nextPaymentDateTv.visibility = View.GONE
        } else {
            binding.nextPaymentDateTv.visibility = View.VISIBLE
            binding.tariffDateTitleTv.setTextColor(color)
            binding.tariffDateTitleTv.text = tariffDateTitle
            binding.tariffDateTv.text = tariffDate
        }

    }

    /**
     * Refreshes the balances without touching the header, the control-lines button or the
     * next-payment date.
     */
    fun bindUpdate(
        _balancesList: List<BalancesResponse.BalanceDetails>,
    ) {
        setUpClickListeners()
        val prefs = adapter.presenter.sharedPreferences
        if (prefs.isReorderForYourselfEnabled()) {
            displayReorder()
        }
        displaySimagotchi(prefs.getSimagotchiAbility())

        if (_balancesList.isEmpty()) {
            hideRv()
        } else {
            displayMain(_balancesList)
            val balances = _balancesList.filter { it.type != "Main" && it.type != "Debt" }
            displayBalancesRv(balances)
        }
    }

    private fun setUpClickListeners() {
        // When this holder sits at the adapter's expanded position, each bind or update re-applies
        // the expanded view, scrolls to it and sends both analytics events again.
        if (adapter.mExpandedPosition == adapterPosition) {
            adapter.setExpandedView(binding.root, adapterPosition)
            adapter.scrollToPosition(position)
            AnalyticsHelper.getInstance()
                .sendSimagotchiBalancesEvent(adapter.presenter.sharedPreferences)
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Balances_tabopen")
        }
        // Toggles expansion based on the position at click time, not at bind time.
        binding.root.setOnClickListener {
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }
        binding.seeAllText.setOnClickListener {
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Balances_tab_seeall")
            AllBalancesActivity.start(adapter.context)
        }
        binding.btnTopUp.setOnClickListener {
            topUp()
        }
    }

    /**
     * Logs the refill event through AppAnalytics, using the event id as both the event name and
     * the bundle key, then opens PayActivity.
     */
    private fun topUp() {
        val bundle = Bundle()
        val context = adapter.context
        val presenter = adapter.presenter
        val eventId = "event_refill_button_clicked"
        val eventName = "refill_button_clicked"
        bundle.putString(eventId, eventName)

        val mFirebaseAnalytics = AppAnalytics(context)
        mFirebaseAnalytics.logEvent(eventId, bundle)
        PayActivity.start(context)
    }

    /**
     * Hides the standalone top-up button and shows a layout that has its own top-up and reorder
     * buttons, each logging its own event.
     */
    fun displayReorder() {
        binding.btnTopUp.visibility = View.GONE
        binding.reorderLayout.visibility = View.VISIBLE
        binding.btnTopUpReorder.setOnClickListener {
            topUp()
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Balances_tab_TopUp_btn")
        }
        binding.btnReorder.setOnClickListener {
            adapter.presenter.onReorderClicked()
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Balances_tab_Reorder_btn")
        }
    }

    /**
     * The click listener is attached only when the section is visible.
     */
    fun displaySimagotchi(enabled: Boolean) {
        if (enabled) {
            binding.simagotchiLayout.visibility = View.VISIBLE
            binding.simagotchiLayout.setOnClickListener {
                SimagotchiActivityNew.start(binding.root.context)
                AnalyticsHelper.getInstance().sendSimagotchiBalancesToSimagochiEvent(
                    adapter.presenter.sharedPreferences
                )
            }
        } else {
            binding.simagotchiLayout.visibility = View.GONE
        }
    }
}
