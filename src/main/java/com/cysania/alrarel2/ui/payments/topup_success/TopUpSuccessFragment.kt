/*
 * Shows the result screen after a top-up inside PayActivity: the amount, phone, offer, card mask
 * and donation outcome, plus a receipt/trouble menu, a card-saving switch, auto-pay promo blocks
 * and a refill gift offer. The fragment is the view side of TopUpSuccessPresenter: it attaches in
 * onCreate, passes the arguments' TopUpSuccessData to initData in onViewCreated, and the
 * overridden view methods are the presenter's ways to update the screen. Each bottom-sheet popup
 * gets a random request key and a fragment result listener registered under that same key, so only
 * that popup's answer reaches its handler. The authState field is shared by the sign-in popups and
 * the AUTH_REQUEST listener, and it decides which action resumes after a successful sign-in.
 */
package com.cysania.alrarel2.ui.payments.topup_success

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTopUpSuccessBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.PayActivityContract
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.ui.payments.showTopUpDefaults
import com.cysania.alrarel2.ui.view.ProgressAlertDialog
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.TopBottomMarginDecorator
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getClickableSpanString
import com.cysania.alrarel2.utils.extensions.isMaster
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.openBrowser
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.toIntOrFloatWithTwoDecimals
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class TopUpSuccessFragment : Hilt_TopUpSuccessFragment(), TopUpSuccessView {

    companion object {
        const val TAG = "TopUpSuccessFragment"
        const val DATA = "DATA"
        /**
         * The data is read back in onViewCreated with getSerializable and a safe cast, so it must
         * be stored as a Serializable; if it lands in the Bundle any other way, the cast gives
         * null and the presenter gets no data.
         */
        fun newInstance(data: TopUpSuccessData): TopUpSuccessFragment {
            val fragment = TopUpSuccessFragment()
            fragment.arguments = bundleOf(DATA to data)
            return fragment
        }
    }

    @Inject
    lateinit var presenter: TopUpSuccessPresenter

    override val basePresenter: BasePresenter?
        get() = presenter

    override val baseContent: ViewGroup
        get() = binding.content

    override val layout: Int
        get() = R.layout.fragment_top_up_success

    override val binding by viewBinding<FragmentTopUpSuccessBinding>()

    override val analyticsScreenName: String = TAG

    private var progressAlert: ProgressAlertDialog? = null

    /**
     * Records which action started a sign-in so the AUTH_REQUEST listener can resume it: showAuth
     * sets SAVE_CARD and the auto-pay promo popup sets AUTO_PAY.
     */
    private var authState: AuthState = AuthState.SAVE_CARD

    override val progressBar: ProgressBar?
        get() = null

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created; it is launched from the not-enough-money popup.
     */
    private val payActivityLauncher = registerForActivityResult(PayActivityContract()) { payResult ->
    }

    /**
     * Row taps go to onMenuClick, which tells the items apart by their ids.
     */
    val adapter = MenuAdapter(emptyList()) {
        it.toString()
        onMenuClick(it)
    }

    /**
     * Lazy because getString needs the fragment to be attached to a context; the id "1" here and
     * "2" below are what onMenuClick compares against.
     */
    private val menuReceipt by lazy {
        MenuItem("1", R.attr.receipt_icon, getString(R.string.get_receipt))
    }

    private val menuTrouble by lazy {
        MenuItem("2", R.attr.faq_top_up_icon, getString(R.string.wrong_top_up))
    }

    /**
     * Turning the switch on asks the presenter to add a card in both branches; when the user is
     * not logged in, the switch is first reset to off. Turning it off flips it back on and asks
     * the presenter to remove the card, so the switch only rests in the off state through
     * restoreSwitcher, which detaches this listener first.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            if (presenter.sharedPreferences.isUserLogin()) {
                presenter.addBankCard()
            } else {
                binding.saveCardSwitcher.isChecked = false
                presenter.addBankCard()
            }
        } else {
            binding.saveCardSwitcher.isChecked = true
            presenter.removeBankCard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    /**
     * initData must run before initViews because initViews reads presenter.data (payFlow and
     * buttonText) to build the menu and the main button; initSaveCard and initTemporaryFeatures
     * run last so any view callbacks they trigger find the bindings already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.getSerializable(DATA) as? TopUpSuccessData
        presenter.initData(data)
        initViews()
        initListeners()
        presenter.initSaveCard()
        presenter.initTemporaryFeatures()
    }

    /**
     * [presenter] interactions
     */

    override fun showTopUpInfo(data: TopUpSuccessData?) {
        val payActivity = requireActivity() as PayActivity
        // Truncates toward zero for the activity, e.g. 150.75 becomes 150; a missing amount
        // becomes 0.
        payActivity.completedTopUp = data?.topUpAmount?.toInt() ?: 0
        // Number of trailing characters drawn at the smaller size: 1 covers only the currency
        // symbol when the amount parses as a whole number.
        var digitLength = 1
        val amountSum =
            String.format(Locale.US, "%.2f", data?.topUpAmount)
                .toIntOrFloatWithTwoDecimals()

        // If the formatted amount is e.g. "150.75", parseInt fails and digitLength becomes 4, so
        // with a one-character symbol the span covers ".75" plus the symbol; for "150" only the
        // symbol shrinks.
        try {
            Integer.parseInt(amountSum)
        } catch (e: NumberFormatException) {
            // non-integer amount: the smaller size covers the decimal part as well
            digitLength = 4
        }
        val amountString = amountSum + binding.root.context.getString(R.string.uah_symbol)
        val spannable = SpannableString(amountString)
        // The shrunk tail is drawn at 75% of the view's text size.
        val smallTextSpan = RelativeSizeSpan(0.75f)
        spannable.setSpan(
            smallTextSpan,
            spannable.length - digitLength,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.amountText.text = spannable
        binding.phoneText.text = data?.msisdn
        binding.offerText.text = data?.offerTitle
        // The offer line is hidden when the title is null or empty; setDonateSuccessful later
        // reads this visibility, so it must be set before showDonateIfPresent runs.
        binding.offerText.isVisible = data?.offerTitle.isNullOrEmpty().not()

        binding.cardText.text = data?.cardMask
        showDonateIfPresent(data)
    }

    /**
     * Shows the card-saving controls; the referral flow hides both auto-pay promos, and every
     * other flow shows the outer promo.
     */
    override fun showCardSaving() {
        binding.saveCardContainer.isVisible = true
        binding.saveCardDescription.isVisible = true
        if (presenter.data?.payFlow == PayActivity.PayFlow.REFERRAL) {
            hidePromoBlock()
            return
        }
        showOuterPromoBlock()
    }

    /**
     * Hides the card-saving controls and picks a promo: none for the referral flow or for a
     * logged-in non-master user, otherwise the inner promo block.
     */
    override fun hideCardSaving() {
        binding.saveCardContainer.isVisible = false
        binding.saveCardDescription.isVisible = false
        if (presenter.data?.payFlow == PayActivity.PayFlow.REFERRAL) {
            hidePromoBlock()
            return
        }
        if (presenter.sharedPreferences.isUserLogin() && !presenter.sharedPreferences.isMaster()) {
            hidePromoBlock()
            return
        }
        showInnerPromoBlock()
    }

    override fun showSuccessCardSaving(title: String) {
        // The random key ties this listener to the popup built below with the same key.
        val flag = Random().nextInt().toString()
        // Confirming starts a new top-up; any other answer, including a bundle without the flag,
        // finishes the activity and opens the card list in a new task.
        setFragmentResultListener(flag) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                (requireActivity() as PayActivity).showTopUpDefaults()
            } else {
                requireActivity().finish()
                val intent = Intent(context, BankCardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        val builder = PopupBottomFragment.Builder(flag, parentFragmentManager)
        builder.title(title)
        builder.actionSubmit(getString(R.string.top_up_again))
        builder.actionCancel(getString(R.string.show_card_list))
        builder.buildAndShow()
    }

    /**
     * Uses the LifU popup, which answers under "IS_SUCCESSFUL_FLAG" rather than "IS_SUCCESSFUL";
     * on confirm the activity is finished and a FIX_PAYMENT_FULL payment for the master phone
     * number is launched with price 1.
     */
    override fun showNotEnoughMoneyDialog(info: String) {
        val flag = Random().nextInt().toString()
        setFragmentResultListener(flag) { _, bundle ->
            val success = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (success) {
                requireActivity().finish()
                payActivityLauncher.launch(
                    PayInput(
                        payFlow = PayActivity.PayFlow.FIX_PAYMENT_FULL,
                        phoneNumber = presenter.sharedPreferences.getMasterPhoneNumber(),
                        price = 1
                    )
                )
            }
        }
        val builder = LifUPopupBottomFragment.Builder(flag, parentFragmentManager)
        builder.title(getString(R.string.refill_gift_oops))
        builder.message(info)
        builder.actionSubmit(getString(R.string.credit_top_up_btn_title))
        builder.actionCancel(getString(R.string.cancel_bottom_sheet))
        builder.buildAndShow()
    }

    /**
     * Asks the user to sign in before saving a card; on confirm, authState is set before sign-in
     * opens so the AUTH_REQUEST listener turns the switch back on afterwards.
     */
    override fun showAuth() {
        val flag = Random().nextInt().toString()
        setFragmentResultListener(flag) { _, bundle ->
            val success = bundle.getBoolean("IS_SUCCESSFUL")
            if (success) {
                authState = AuthState.SAVE_CARD
                (requireActivity() as PayActivity).showSignIn()
            }
        }
        val builder = PopupBottomFragment.Builder(flag, parentFragmentManager)
        builder.title(getString(R.string.save_card_sign_in))
        builder.actionSubmit(getString(R.string.sign_in))
        builder.actionCancel(getString(R.string.cancel_bottom_sheet))
        builder.buildAndShow()
    }

    /**
     * The provider authority has to match a FileProvider declared in the manifest for
     * getUriForFile to succeed; the read-grant flag lets the receiving PDF viewer open the content
     * URI.
     */
    override fun showInvoice(pdfFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            FileProvider.getUriForFile(
                requireContext(),
                "com.alrarel.fileprovider",
                pdfFile
            ),
            "application/pdf"
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    /**
     * progressAlert stays null until initViews creates it, so earlier calls here and in
     * hideProgressDialog do nothing.
     */
    override fun showProgressDialog(title: String) {
        progressAlert?.setTitle(title)
        progressAlert?.show()
    }

    override fun hideProgressDialog() {
        progressAlert?.dismiss()
    }

    /**
     * Confirming the popup opens the saved-card list in a new task; cancelling leaves the screen
     * as it is.
     */
    override fun showRemovingCard(cardMask: String?) {
        val flag = Random().nextInt().toString()
        setFragmentResultListener(flag) { _, bundle ->
            val success = bundle.getBoolean("IS_SUCCESSFUL")
            if (success) {
                val intent = Intent(context, BankCardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        val builder = PopupBottomFragment.Builder(flag, parentFragmentManager)
        builder.title(getString(R.string.delete_card_title, cardMask))
        builder.actionSubmit(getString(R.string.show_card_list))
        builder.actionCancel(getString(android.R.string.cancel))
        builder.buildAndShow()
    }

    override fun restoreSwitcher() {
        // The listener is detached while the switch is reset; otherwise setting it to false would
        // run the listener's off branch, which flips it back on and asks the presenter to remove
        // the card.
        binding.saveCardSwitcher.setOnCheckedChangeListener(null)
        binding.saveCardSwitcher.isChecked = false
        binding.saveCardSwitcher.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Shows a single-button popup whose answer has no effect; an empty resultText falls back to a
     * message derived from responseCode.
     */
    override fun showFailedDialog(resultText: String, responseCode: Int) {
        val flag = Random().nextInt().toString()
        setFragmentResultListener(flag) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL")
        }
        val builder = PopupBottomFragment.Builder(flag, parentFragmentManager)
        val message = resultText.ifEmpty {
            transformResponseCodeToMessage(responseCode, requireContext())
        }
        builder.title(message)
        builder.actionSubmit(getString(R.string.ok))
        builder.buildAndShow()
    }

    /**
     * Logs the gift impression and reveals the gift block with the given text as its description.
     */
    override fun showRefillGift(data: String) {
        AnalyticsHelper.getInstance().logEvent("REFILL_GIFT_TOP_UP_SUCCESS_SCREEN")
        binding.refillGiftContainer.isVisible = true
        binding.infoDescription2.text = data
    }

    /**
     * Hides the gift block so it cannot be claimed again from this screen, then shows a one-button
     * congratulation popup.
     */
    override fun refillGiftRecieved(
        responseCode: Int,
        name: String,
    ) {
        binding.refillGiftContainer.isVisible = false
        val flag = Random().nextInt().toString()
        setFragmentResultListener(flag) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL_FLAG")
        }
        val builder = LifUPopupBottomFragment.Builder(flag, parentFragmentManager)
        builder.title(getString(R.string.congratulations))
        builder.message(getString(R.string.refill_gift_message))
        builder.actionSubmit(getString(R.string.ok))
        builder.buildAndShow()
    }

    /**
     * The result is sent before finish() so PayActivity can deliver it to its caller while it is
     * still finishing.
     */
    private fun closePayment() {
        (requireActivity() as PayActivity).sendResult()
        requireActivity().finish()
    }

    /**
     * The back icon is resolved from a theme attribute; navigation closes the payment through
     * closePayment instead of a plain back press, and the toolbar title is cleared and kept from
     * collapsing.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        val navigationIcon = (requireActivity() as BaseActivity).resolveAttribute(R.attr.back_icon)
        with(requireActivity() as BaseActivity) {
            toolbarCollapsingLayout?.title = ""
            setNavigationIcon(navigationIcon)
            setNavigationOnClickListener { closePayment() }
            disableCollapse()
        }
    }

    /**
     * The toolbar views are handed to the activity before setupToolbar runs, because setupToolbar
     * works on toolbarCollapsingLayout and the navigation icon through the activity.
     */
    private fun initViews() {
        progressAlert = ProgressAlertDialog(
            context = requireContext(),
            themeResId = R.style.TransparentDialogTheme,
            title = getString(R.string.please_wait)
        )
        with(requireActivity() as BaseActivity) {
            setAppBarLayout(this@TopUpSuccessFragment.binding.appToolbar.containerAppBar)
            setToolbar(this@TopUpSuccessFragment.binding.appToolbar.containerToolbar)
            setToolbarCollapsingLayout(this@TopUpSuccessFragment.binding.appToolbar.toolbarLayout)
        }
        setupToolbar()
        // The referral flow offers only the receipt entry; other flows also offer the wrong top-up
        // help entry.
        val menuList = if (presenter.data?.payFlow == PayActivity.PayFlow.REFERRAL) {
            mutableListOf(menuReceipt)
        } else {
            mutableListOf(menuReceipt, menuTrouble)
        }
        adapter.data = menuList
        with(binding.menuRecycler) {
            layoutManager = LinearLayoutManager(requireContext())
            val bottomSpacing = this@TopUpSuccessFragment.resources.getDimensionPixelSize(R.dimen.menu_margin)
            // Only a bottom margin of menu_margin is added after each row.
            addItemDecoration(TopBottomMarginDecorator(0, 0, 0, bottomSpacing))
            adapter = this@TopUpSuccessFragment.adapter
        }

        // Finishes the payment flow and opens MainActivity without sending a result.
        binding.homeCard.setOnClickListener {
            requireActivity().finish()
            MainActivity.start(requireContext())
        }
        initActionButton()

        // Shared by the inner and outer promo buttons. A logged-in user goes straight to
        // AutoPayActivity, with the analytics event chosen by whether the inner block is visible.
        // A guest sees a sign-in popup, and confirming it sets authState to AUTO_PAY before
        // sign-in opens.
        val buttons = View.OnClickListener {
            if (presenter.sharedPreferences.isUserLogin()) {
                if (binding.autoPayPromoInnerBlock.isVisible) {
                    AnalyticsHelper.getInstance().logEvent("AUTO_PAY_TRANSITION_WITH_SAVED_CARD")
                } else {
                    AnalyticsHelper.getInstance().logEvent("AUTO_PAY_TRANSITION_WITHOUT_SAVED_CARD")
                }
                AutoPayActivity.start(requireContext())
                requireActivity().finish()
            } else {
                val flag = Random().nextInt().toString()
                setFragmentResultListener(flag) { _, bundle ->
                    if (bundle.getBoolean("IS_SUCCESSFUL")) {
                        authState = AuthState.AUTO_PAY
                        (requireActivity() as PayActivity).showSignIn()
                    }
                }
                val builder = PopupBottomFragment.Builder(flag, parentFragmentManager)
                builder.title(getString(R.string.autopay_promo_to_login))
                builder.actionSubmit(getString(R.string.autopay_promo_to_login_ok))
                builder.actionCancel(getString(R.string.autopay_promo_to_login_cancel))
                builder.buildAndShow()
            }
        }
        binding.autoPayInnerActionBtn.setOnClickListener(buttons)
        binding.autoPayOuterActionBtn.setOnClickListener(buttons)

        binding.saveCardSwitcher.setOnCheckedChangeListener(checkedChangeListener)

        // Logs the tap and lets the presenter activate the gift; the outcome arrives through
        // refillGiftRecieved.
        binding.takeButton.setOnClickListener {
            AnalyticsHelper.getInstance().logEvent("REFILL_GIFT_RECEIVE_CLICK")
            presenter.activateRefillGift()
        }
    }

    /**
     * Uses a fixed request key, so it receives sign-in results from any popup flow. A missing flag
     * counts as failure. On success the activity is marked authenticated and the action stored in
     * authState is resumed. Checking the switch runs checkedChangeListener, whose checked branch
     * calls presenter.addBankCard.
     */
    private fun initListeners() {
        setFragmentResultListener("AUTH_REQUEST") { requestKey, bundle ->
            // handle success sign in response
            bundle.toString()
            val isSuccessAuth = bundle.getBoolean(
                "IS_SUCCESS_SIGN_IN_TAG",
                false
            )
            if (isSuccessAuth) {
                bundle.toString()
                (requireActivity() as PayActivity).isUserAuthenticated = true
                when (authState) {
                    AuthState.SAVE_CARD -> {
                        binding.saveCardSwitcher.isChecked = true
                    }
                    AuthState.AUTO_PAY -> {
                        AutoPayActivity.start(requireContext())
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun showOuterPromoBlock() {
        binding.autoPayPromoInnerBlock.isVisible = false
        binding.autoPayPromoOuterBlock.isVisible = true
    }

    private fun showInnerPromoBlock() {
        binding.autoPayPromoInnerBlock.isVisible = true
        binding.autoPayPromoOuterBlock.isVisible = false
    }

    private fun hidePromoBlock() {
        binding.autoPayPromoInnerBlock.isVisible = false
        binding.autoPayPromoOuterBlock.isVisible = false
    }

    /**
     * Ids not matching either item are ignored.
     */
    private fun onMenuClick(menuItem: MenuItem) {
        when (menuItem.id) {
            menuReceipt.id -> {
                presenter.getInvoice()
            }
            menuTrouble.id -> {
                (requireActivity() as PayActivity).showTopUpAssistant()
            }
        }
    }

    /**
     * In the referral flow the main button ends here, sending the result and finishing the
     * activity.
     */
    override fun showActivatedBonus() {
        closePayment()
    }

    /**
     * The referral flow uses the button text carried in the data and closes the payment; other
     * flows restart the top-up with its defaults.
     */
    private fun initActionButton() {
        if (presenter.data?.payFlow == PayActivity.PayFlow.REFERRAL) {
            binding.topUpAgainButton.text = presenter.data?.buttonText
            binding.topUpAgainButton.setOnClickListener { showActivatedBonus() }
        } else {
            binding.topUpAgainButton.setOnClickListener {
                (requireActivity() as PayActivity).showTopUpDefaults()
            }
        }
    }

    /**
     * The analytics event is logged on every call, even when no donation was made, and a missing
     * amount counts as 0. The donation area is shown only for a positive amount. PAYED gives the
     * success view; every other status, including null, gives the failure view.
     */
    private fun showDonateIfPresent(data: TopUpSuccessData?) {
        val amount = data?.donateAmount ?: 0
        val isCardPayment =
            (data?.isCardPayment == true) || (data?.isCardOneClickPayment == true)
        AnalyticsHelper.getInstance().logDonationStatus(
            isCardPayment = isCardPayment,
            donateSum = amount,
            donateStatus = data?.donateStatus,
            isTopUp = data?.isTopUp == true
        )

        if (amount > 0) {
            with(binding) {
                when (data?.donateStatus) {
                    DonateStatus.PAYED -> {
                        setDonateSuccessful(donateMainText, amount, data.donateReceipt)
                    }
                    DonateStatus.REJECTED, DonateStatus.CREATED -> {
                        setDonateFailure()
                    }
                    else -> setDonateFailure()
                }
            }
        }
    }

    /**
     * LinkMovementMethod is needed for the ClickableSpan to receive taps; the link text keeps the
     * view's current colour.
     */
    private fun setDonateFailure() {
        with(binding) {
            donateFailedErrorText.text = getClickableSpanString(
                srcString = getString(R.string.charity_payment_failed_text),
                clickableString = getString(R.string.charity_payment_underlined_text),
                onClick = {
                    requireActivity().openBrowser(
                        getString(R.string.charity_payment_failed_link)
                    )
                },
                color = donateFailedErrorText.currentTextColor
            )
            donateFailedErrorText.movementMethod = LinkMovementMethod.getInstance()
            donateFailedErrorText.show()
            donateFailedContainer.show()
        }
    }

    /**
     * Tapping the receipt does nothing when donateReceipt is null. The divider appears only when
     * the offer line is visible, which depends on showTopUpInfo having set offerText before
     * calling here.
     */
    private fun setDonateSuccessful(textView: TextView, amount: Int, donateReceipt: String?) {
        if (amount > 0) {
            binding.donateReceipt.setOnClickListener {
                donateReceipt?.let { presenter.getDonationInvoice(it) }
            }
            with(binding) {
                this.donateReceipt.show()
                textView.text = String.format(
                    getString(R.string.donate_success_text),
                    amount
                )
                textView.show()
                if (offerText.isVisible) {
                    divider.show()
                }
            }
        }
    }
}
