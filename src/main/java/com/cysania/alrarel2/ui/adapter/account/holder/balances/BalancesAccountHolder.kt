/*
 * Shows the account balances card: a headline total built from the main and debt balances, a
 * two-column grid of the other balances, an optional next-fee date row, and top-up, reorder and
 * credit buttons. The owning adapter calls bind for a full refresh or bindUpdate when only
 * balances change. Both reattach click listeners and re-sync the expanded state, which the adapter
 * tracks in mExpandedPosition. The click callbacks and deeplinkNavigation are plain properties the
 * owner sets before binding. The presenter, reached through the adapter, supplies preferences,
 * flags and navigation.
 */
package com.cysania.alrarel2.ui.adapter.account.holder.balances

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CardMenuAccountBalancesBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.sortBalances
import com.cysania.alrarel2.ui.activity.AllBalancesActivity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter
import com.cysania.alrarel2.ui.adapter.main.holder.balances_main.BalancesAdapter
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.utils.extensions.NextFeeData
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.isReorderForYourselfEnabled

import java.util.Locale

class BalancesAccountHolder(
    val binding: CardMenuAccountBalancesBinding,
    val adapter: AccountAdapter
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once in init and reused; each bind only submits a new list to it.
     */
    private var balanceAdapter: BalancesAdapter
    /**
     * Copied into the inner adapter only when displayBalancesRv runs, so a new value reaches the
     * grid on the next bind, not at once.
     */
    var clickOnTurboService: () -> Unit = {}
    /**
     * Read at tap time by the listener set in init, so reassigning it takes effect without a
     * rebind.
     */
    var clickOnManagementProfiles: () -> Unit = {}
    /**
     * Empty means no deeplink; displayReorder auto-clicks reorder once when this contains the
     * reorder link.
     */
    var deeplinkNavigation: String = ""
    /**
     * Set after the deeplink-triggered click so that later binds of this holder do not fire it
     * again.
     */
    private var isShown = false

    init {
        val layoutManager = GridLayoutManager(adapter.context, 2)
        binding.balancesRv.layoutManager = layoutManager
        balanceAdapter = BalancesAdapter(adapter.context)
        binding.balancesRv.adapter = balanceAdapter
        // Runs after balanceAdapter is assigned, because the lookup asks that adapter for view
        // types.
        setSpanSizeLookup(layoutManager)

        binding.btControlLines.setOnClickListener {
            clickOnManagementProfiles.invoke()
        }
    }

    private fun displayBalancesRv(balancesList: List<BalancesResponse.BalanceDetails>) {
        binding.pBarBalanceAccount.visibility = View.GONE
        binding.balancesRv.visibility = View.VISIBLE
        balanceAdapter.clickOnTurboService = clickOnTurboService
        // The list here already excludes Main and Debt entries; sortBalances decides the display
        // order.
        balanceAdapter.submitList(balancesList.sortBalances())
    }

    /** Displays the main balance including the debt */
    private fun displayMain(balancesList: List<BalancesResponse.BalanceDetails>) {
        // Without a Main entry the method returns early, and the previous headline text stays on
        // screen.
        val amount = balancesList.find { it.type == "Main" }?.amount ?: return

        // A missing Debt entry counts as zero.
        val amountCredits =
            balancesList.firstOrNull { it.type == "Debt" }?.amount ?: DEFAULT_BALANCE
        // Example: Main "150.0" and Debt "-20.5" give 129.5, which is formatted as "129.50" before
        // the currency symbol is appended.
        val totalBalance = (amount.toDouble() + amountCredits.toDouble())
        // Locale.US always uses a dot as the decimal separator, whatever the device locale.
        val formattedUserBalance = String.format(Locale.US, "%.2f", totalBalance)
        val formattedUserBalanceUAH =
            "$formattedUserBalance${binding.root.context.getString(R.string.uah_symbol)}"
        val ssb = SpannableString(formattedUserBalanceUAH)
        // Shrinks the last four characters of the combined text to 75% size; which characters
        // those are depends on the length of the currency string.
        ssb.setSpan(
            RelativeSizeSpan(0.75f),
            formattedUserBalanceUAH.length - 4,
            formattedUserBalanceUAH.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.mainBalanceTv.text = ssb
    }

    /**
     * Used for an empty list: it hides both the spinner and the grid and leaves the headline
     * untouched.
     */
    private fun hideRv() {
        binding.pBarBalanceAccount.visibility = View.GONE
        binding.balancesRv.visibility = View.GONE
    }

    /**
     * Items of view type 2 take the whole row
     */
    private fun setSpanSizeLookup(layoutManager: GridLayoutManager) {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With two columns, a span of 2 fills the whole row; every other item takes one
                // column.
                return if (balanceAdapter.getItemViewType(position) == 2) 2 else 1
            }
        }
    }

    private fun setUpClickListeners() {
        // Re-registers this card's view as the expanded one, because the view bound at that
        // position can differ from the last time.
        if (adapter.mExpandedPosition == adapterPosition) {
            val cardView = binding.root
            adapter.setExpandedView(cardView, adapterPosition)
        }
        binding.root.setOnClickListener {
            // Tapping the expanded card collapses it, and tapping any other card expands that one;
            // the adapter keeps track of which card is open.
            if (adapterPosition == adapter.mExpandedPosition) {
                adapter.collapse(adapterPosition)
            } else {
                adapter.expand(adapterPosition)
            }
        }

        // see all balances
        binding.seeAllText.setOnClickListener {
            AllBalancesActivity.start(adapter.context)
            AnalyticsHelper.getInstance().logEvent("Account_scrn_Balances_tab_seeall")
        }

        binding.btnTopUp.setOnClickListener { topUp() }

        binding.creditMoneyBtn.setOnClickListener {
            CreditMoneyActivity.start(this.binding.root.context)
        }
    }

    /**
     * Shared by the plain top-up button and the one in the reorder layout, so both log the same
     * event.
     */
    private fun topUp() {
        val context = adapter.context
        AnalyticsHelper.getInstance().logEvent("Account_scrn_Balances_tab_TopUp_btn")
        PayActivity.start(context)
    }

    fun bind(
        item: MainMenuEntity,
        _balancesList: List<BalancesResponse.BalanceDetails>,
        nextFeeData: NextFeeData,
        isControlLinesVisible: Boolean
    ) {
        binding.header.itemHeader.setText(item.title)
        binding.header.itemIcon.setImageResource(item.icon)
        setUpClickListeners()
        binding.btControlLines.visibility = if (isControlLinesVisible) View.VISIBLE else View.GONE

        if (adapter.presenter.sharedPreferences.isReorderForYourselfEnabled()) displayReorder()

        bindDate(
            visibility = nextFeeData.visibility,
            tariffDateTitle = nextFeeData.tariffDateTitle,
            tariffDate = nextFeeData.tariffDate,
            colorRes = nextFeeData.colorRes
        )

        // Main and Debt feed only the headline and every other type goes to the grid, so a list
        // holding just those two shows an empty, visible grid.
        if (_balancesList.isEmpty()) hideRv()
        else {
            displayMain(_balancesList)

            val adapterList: MutableList<BalancesResponse.BalanceDetails> = mutableListOf()

            for (item in _balancesList) {
                if (item.type != "Main" && item.type != "Debt") {
                    adapterList.add(item)
                }
            }

            displayBalancesRv(adapterList)

            // Refreshed only when balances exist; updateBalancesCredit sets it without a full
            // bind.
            binding.creditMoneyBtn.visibility =
                if (adapter.presenter.isCreditProductActive) View.VISIBLE else View.GONE
        }
    }

    fun bindDate(
        visibility: Boolean,
        tariffDateTitle: String,
        tariffDate: String,
        colorRes: Int
    ) {
        // NO_COLOR (0) selects the theme text color; any other value is used directly as a color
        // int.
        val color =
            if (colorRes == NO_COLOR) binding.root.context.getAttrColor(R.styleable.dark_colors_textColor)
            else colorRes
        // When the row is hidden, its old texts are left unchanged.
        if (!visibility) binding.nextPaymentDateTv.visibility = View.GONE
        else {
            binding.nextPaymentDateTv.visibility = View.VISIBLE
            binding.tariffDateTitleTv.setTextColor(color)
            binding.tariffDateTitleTv.text = tariffDateTitle
            binding.tariffDateTv.text = tariffDate
        }
    }

    /**
     * A lighter refresh than bind: header, fee date, control-lines button and credit button
     * visibility stay as they were last bound.
     */
    fun bindUpdate(_balancesList: List<BalancesResponse.BalanceDetails>) {
        setUpClickListeners()
        if (adapter.presenter.sharedPreferences.isReorderForYourselfEnabled()) displayReorder()
        if (_balancesList.isEmpty()) hideRv()
        else {
            displayMain(_balancesList)

            val adapterList: MutableList<BalancesResponse.BalanceDetails> = mutableListOf()

            for (item in _balancesList) {
                if (item.type != "Main" && item.type != "Debt") adapterList.add(item)
            }

            displayBalancesRv(adapterList)
        }
    }

    fun displayReorder() {
        binding.btnTopUp.visibility = View.GONE
        binding.reorderLayoutAccount.visibility = View.VISIBLE

        binding.btnTopUpReorderAccount.setOnClickListener { topUp() }

        binding.btnReorderAccount.setOnClickListener {
            adapter.presenter.onReorderClicked()
            AnalyticsHelper.getInstance().logEvent("Account_scrn_Balances_tab_Reorder_btn")
        }

        // A deeplink takes precedence. A non-empty one that has not fired yet is checked for the
        // reorder link, and any other such deeplink skips the presenter-flag branch on this pass.
        if (deeplinkNavigation.isNotEmpty() && !isShown) {
            if (deeplinkNavigation.contains(REORDER)) {
                // performClick runs the listener set just above, so the presenter call and the
                // analytics event happen as they would for a real tap.
                binding.btnReorderAccount.performClick()
                isShown = true
            }
        } else if (adapter.presenter.reorderTariff) {
            binding.btnReorderAccount.performClick()
            adapter.presenter.reorderTariff = false
        }
    }

    /**
     * Lets the owner toggle the credit button when the product state changes, without rebinding
     * balances.
     */
    fun updateBalancesCredit(creditProductActive: Boolean) {
        binding.creditMoneyBtn.visibility = if (creditProductActive) View.VISIBLE else View.GONE
    }

    companion object {
        private const val DEFAULT_BALANCE = "0.0"
        private const val NO_COLOR = 0

        private const val REORDER = "app://www.operator.example/gifts_pool/self_reorder"
    }
}
