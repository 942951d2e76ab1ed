/*
 * Runs the phone top-up screen, where the user picks an amount, an optional donation and optional
 * offers, then pays by card or Google Pay. onCreate attaches the presenter and reads the starting
 * price. onViewCreated sets up the toolbar, views and listeners, then asks the presenter for
 * settings, the phone number and offers; the presenter answers through the TopUpView callbacks
 * such as showTopUpCosts, showOrder and showTotalCost. A floating pay bar is added to the
 * coordinator and slides in or out as the content scrolls. Google Pay results come back through
 * onActivityResult, and with a donation two payment sheets run in turn, the first result kept in
 * mainPaymentData until the second arrives.
 */
package com.cysania.alrarel2.ui.payments.topup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTopUpBinding
import com.cysania.alrarel2.databinding.TopUpPayViewBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.DonateCostEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferEntity
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.SignInActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.base.PaymentsUtil
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DSContract
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessData
import com.cysania.alrarel2.ui.view.ProgressAlertDialog
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.getIntOrDefault
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.getClickableSpanString
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class TopUpFragment : Hilt_TopUpFragment(), TopUpView {

    companion object {
        const val TAG = "TopUpFragment"

        /**
         * Stores the three values under the keys read back later: "PRICE" in onCreate,
         * "PHONE_NUMBER" and "PAY_FLOW" by the lazy msisdn and payFlow properties.
         */
        @JvmStatic
        fun newInstance(price: Int, msisdn: String, payFlow: PayActivity.PayFlow): TopUpFragment {
            return TopUpFragment().apply {
                arguments = bundleOf(
                    "PRICE" to price,
                    "PHONE_NUMBER" to msisdn,
                    "PAY_FLOW" to payFlow
                )
            }
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment is started; the picked contact is handed to
     * presenter.changePhoneNumber.
     */
    private val contactResult = registerForActivityResult(ContactsActivityContract.Builder().build()) {
        it.toString()
        presenter.changePhoneNumber(it)
    }
    /**
     * The outcome of the 3-D Secure screen opened in show3DSecure is passed straight to
     * presenter.confirmPayment.
     */
    private val threeDSResult = registerForActivityResult(Activity3DSContract()) {
        presenter.confirmPayment(it)
    }

    @Inject
    lateinit var presenter: TopUpPresenter

    override val binding: FragmentTopUpBinding by viewBinding()
    override val progressBar: ProgressBar?
        get() = null

    override val baseContent: ViewGroup
        get() = binding.content

    override val basePresenter: BasePresenter?
        get() = presenter

    override val analyticsScreenName: String = "TopUpFragment"

    private var progressAlert: ProgressAlertDialog? = null

    /**
     * Assigned in initGPay during onViewCreated; showGPayProcess or possiblyShowGooglePayButton
     * before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var paymentsClient: PaymentsClient
    /**
     * Request code that both handlePayment and handlePaymentWithDonation match to recognise a
     * Google Pay result.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    /**
     * Holds the main top-up's Google Pay result while the donation's sheet is open; null when no
     * two-step payment is pending.
     */
    private var mainPaymentData: PaymentData? = null

    /**
     * A missing or non-String argument gives an empty string.
     */
    private val msisdn: String by lazy {
        arguments?.get("PHONE_NUMBER") as? String ?: ""
    }

    private val payFlow: PayActivity.PayFlow by lazy {
        arguments?.get("PAY_FLOW") as? PayActivity.PayFlow ?: PayActivity.PayFlow.DEFAULT
    }

    /**
     * Starting amount from the arguments; 0 means "use the presenter's default" in showTopUpCosts.
     */
    private var price = 0
    override val layout: Int
        get() = R.layout.fragment_top_up
    /**
     * Kept as a field so showSuccessPaymentInfo can remove this exact listener instance.
     */
    var onScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    var payBinding: TopUpPayViewBinding? = null


    var offersAdapter: TopUpOfferGroupsRecyclerViewAdapter? = null

    var costAdapter: TopUpCostAdapter? = null
    /**
     * A row is treated as the donation when its description equals the donation_name string;
     * deleting it resets the donation, while deleting any other row clears the offer selection in
     * both offer lists and in the presenter.
     */
    val orderAdapter = TopUpOrderAdapter(deleteClick = {
        if (it?.description == requireActivity().getString(R.string.donation_name)) {
            clearDonate()
        } else {
            offersAdapter?.clearSelection()
            recommendedOffersAdapter.clearSelection()
            presenter.updateSelectedOffer(null)
        }
    })
    /**
     * Picking a recommended offer clears the grouped list's selection; showOffers does the
     * reverse, so only one list shows a selection at a time.
     */
    var recommendedOffersAdapter = RecommendedOffersAdapter(emptyList(), onItemClickListener = { item, _ ->
        presenter.updateSelectedOffer(item)
        offersAdapter?.clearSelection()
    })

    /**
     * Expanded state of the recommended-offers description, flipped on each tap of the details
     * text.
     */
    var isRecommendedOffersDescriptionExpanded: Boolean = false

    /**
     * Casts the host to BaseActivity, so hosting this fragment elsewhere fails with
     * ClassCastException.
     */
    override fun setupToolbar() {
        val activity = requireActivity() as BaseActivity
        activity.setCollapsedTitle(R.string.topup_title)
        activity.setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        activity.setNavigationOnClickListener { activity.onBackPressed() }
        activity.enableCollapse()
        activity.scrollEnabled(true)
        activity.toolbarCollapsingLayout?.setExpandedTitleTextAppearance(R.style.AlrarelYou_TextAppearance_Title_Multiline)
    }

    /**
     * The presenter is attached here, before any view exists; a missing "PRICE" argument leaves
     * price at 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        arguments?.apply {
            price = getIntOrDefault("PRICE", 0)
        }
    }

    /**
     * The app bar, toolbar and collapsing layout are handed to the activity before initViews,
     * which calls setupToolbar on that same activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = (requireActivity() as BaseActivity)
        toolbar.setAppBarLayout(binding.appToolbar.containerAppBar)
        toolbar.setToolbar(binding.appToolbar.containerToolbar)
        toolbar.setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        initViews()
        initListeners()
        // payFlow is set on the presenter before the three loading calls below, so their callbacks
        // run with the right flow.
        presenter.payFlow = payFlow

        presenter.getPaySettings()
        presenter.getCurrentPhoneNumber(msisdn)
        presenter.getOffers()
        initGPay()

        showBanner()
    }

    /**
     * Builds the progress dialog, adds the floating pay bar, and wires every button and list;
     * called once from onViewCreated.
     */
    private fun initViews() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        progressAlert = ProgressAlertDialog(requireContext(), R.style.TransparentDialogTheme, getString(R.string.pay_progress))
        addPayView()
        setupToolbar()
        // When the content cannot scroll further down (canScrollVertically(1) is false) the
        // floating pay bar slides away, otherwise it slides back; the view?.let check skips events
        // that arrive when the fragment has no view.
        onScrollListener = ViewTreeObserver.OnScrollChangedListener {
            view?.let {
                if (!binding.content.canScrollVertically(1)) {
                    payBinding?.let { hidePayView(it.payContainer) }
                } else {
                    payBinding?.let { showPayView(it.payContainer) }
                }
            }
        }

        binding.content.viewTreeObserver.addOnScrollChangedListener(onScrollListener)

        initViewsByFlow(payFlow)

        // Each card button, here and in the floating bar, clears focus from the amount field and
        // hides the keyboard before starting the native card payment.
        binding.payCardMain.setOnClickListener {
            binding.topUpPriceEditText.clearFocus()
            requireActivity().hideKeyboard()
            presenter.initNativeCardPayment()
        }
        // Appends "?osType=ANDROID" to the terms link and opens it in any app that handles
        // ACTION_VIEW, falling back to WebActivity when none resolves.
        binding.tvTermUseBtn.text = getClickableSpanString(
            srcString = getString(R.string.top_up_terms_of_use_title),
            color = binding.tvTermUseBtn.currentTextColor,
            onClick = {
                val url = getString(R.string.top_up_terms_of_use_link) + "?osType=ANDROID"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                } else {
                    WebActivity.start(requireContext(), "", url, url)
                }
            }
        )
        // LinkMovementMethod lets the clickable span receive taps; the transparent highlight stops
        // the tapped text from being tinted.
        binding.tvTermUseBtn.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermUseBtn.setHighlightColor(Color.TRANSPARENT)
        payBinding?.payCard?.setOnClickListener {
            binding.topUpPriceEditText.clearFocus()
            requireActivity().hideKeyboard()
            presenter.initNativeCardPayment()
        }

        binding.orderRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
            adapter = orderAdapter
        }
        with(binding.recommendedOffersRecyclerView) {
            // Nested scrolling is off so this list moves with the outer scrolling content.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@TopUpFragment.context)
            adapter = recommendedOffersAdapter
        }

        binding.gpayCardMain.setOnClickListener {
            binding.topUpPriceEditText.clearFocus()
            requireActivity().hideKeyboard()
            presenter.initGPayRequest()
        }
        payBinding?.gpayCard?.setOnClickListener {
            binding.topUpPriceEditText.clearFocus()
            requireActivity().hideKeyboard()
            presenter.initGPayRequest()
        }

        // The switch only reports its state; the presenter decides and calls expandDonateDetails
        // or collapseDonateDetails. showDonateCosts sets the same listener again.
        binding.donateCard.showDonationCardSwitcher.setOnCheckedChangeListener { _, isChecked ->
            presenter.moreDonateDetails(isChecked)
        }

    }

    /**
     * Assumes the layout params hold the BottomBehavior installed in showPayView(); any other
     * behavior throws ClassCastException.
     */
    private fun hidePayView(view: View) {
        val lp = view.layoutParams as CoordinatorLayout.LayoutParams
        (lp.behavior as BottomBehavior<View>).slideDown(view)
    }

    private fun showPayView(view: View) {
        val lp = view.layoutParams as CoordinatorLayout.LayoutParams
        (lp.behavior as BottomBehavior<View>).slideUp(view)
    }

    /**
     * Inflates and attaches the floating pay bar, then keeps its binding for the scroll, total and
     * Google Pay code.
     */
    private fun addPayView() {
        payBinding = TopUpPayViewBinding.bind(showPayView())
    }

    /**
     * Each call inflates a new pay bar, gives it a BottomBehavior, pins it to the bottom of the
     * coordinator anchored to the content view, and adds it to the coordinator.
     */
    fun showPayView(): View {
        val view = layoutInflater.inflate(R.layout.top_up_pay_view, binding.coordinator, false)
        (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior = BottomBehavior<View>()
            anchorGravity = Gravity.BOTTOM
            gravity = Gravity.BOTTOM
            anchorId = R.id.content
        }.also { view.layoutParams = it }.also { layoutParams -> binding.coordinator.addView(view, layoutParams) }
        binding.coordinator.requestLayout()
        binding.coordinator.recomputeViewAttributes(view)

        return view
    }

    /**
     * Fixed-payment flows lock the amount field and hide the preset amounts; the phone fields get
     * no click listener, so the number cannot be changed. Other flows open the contact picker from
     * either phone field and accept digits only.
     */
    private fun initViewsByFlow(payFlow: PayActivity.PayFlow) {
        when (payFlow) {
            PayActivity.PayFlow.FIX_PAYMENT, PayActivity.PayFlow.FIX_PAYMENT_FULL -> {
                binding.costsRecyclerView.hide()
                binding.topUpPriceEditText.inputType = InputType.TYPE_NULL
                binding.topUpPriceEditText.isEnabled = false
            }
            else -> {
                binding.phoneText.setOnClickListener {
                    ContactsActivity.start(contactResult)
                }
                binding.phoneTextOrder.setOnClickListener {
                    ContactsActivity.start(contactResult)
                }
                binding.topUpPriceEditText.inputType = InputType.TYPE_CLASS_NUMBER
                binding.topUpPriceEditText.isEnabled = true
            }
        }
    }

    /**
     * The client must exist before the readiness check that uses it.
     */
    private fun initGPay() {
        paymentsClient = PaymentsUtil.createPaymentsClient(requireActivity())
        possiblyShowGooglePayButton()
    }

    /**
     * Card details come back as a "CARD_REQUEST" fragment result; each missing key becomes an
     * empty string before all four values go to createNativeCardPayment.
     */
    private fun initListeners() {
        setFragmentResultListener("CARD_REQUEST") { _, bundle ->
            bundle.toString()
            val link = bundle.getString("CARD_LINK", "")
            val cardNumber = bundle.getString("CARD_NUMBER", "")
            val cardDate = bundle.getString("CARD_DATE", "")
            val cardCVV = bundle.getString("CARD_CVV", "")
            presenter.createNativeCardPayment(link, cardNumber, cardDate, cardCVV)
        }
        setOnActionDoneListener()

        binding.bannerImage.setOnClickListener {
            AutoPayActivity.start(requireActivity())
            AnalyticsHelper.getInstance().logEvent("AUTO_PAY_BANNER_CLICKED_FROM_TOPUP_SCR")
        }

    }

    /**
     * Only IME_ACTION_DONE sends the typed amount to the presenter, but the keyboard is hidden for
     * any action, and returning true consumes the event.
     */
    private fun setOnActionDoneListener() {
        with(binding.topUpPriceEditText) {
            setOnEditorActionListener { v, actionId, event ->

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.handleActionDone(text.toString())
                }
                requireActivity().hideKeyboard(this)
                true
            }
        }
    }

    /**
     * A zero price falls back to defPrice: with no "PRICE" argument and defPrice 100 the field
     * shows "100" and the presenter is told 100. The text is set before the watcher is added, so
     * the presenter is updated explicitly here rather than through the watcher.
     */
    override fun showTopUpCosts(costs: List<TopUpCost>, defPrice: Int) {
        if (this.price == 0)
            this.price = defPrice

        binding.topUpPriceEditText.setText(this.price.toString())
        binding.topUpPriceEditText.setSelection(this.price.toString().length)
        binding.topUpPriceEditText.requestFocus()

        requireActivity().hideKeyboard()
        presenter.updateTopUpCost(this.price)

        binding.topUpPriceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // matches() needs the whole text to match, so only exactly "0" empties the field,
            // while "05" parses to 5. Emptying fires the watcher again, and "" throws
            // NumberFormatException, which sends 0 to the presenter and unselects every chip, as
            // too-large or non-digit text does.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s.toString().matches("^0".toRegex())) {
                        binding.topUpPriceEditText.setText("")
                    } else {
                        val priceCost = s.toString().toInt()
                        presenter.updateTopUpCost(priceCost)
                        // With no cost adapter yet, the Elvis return leaves the watcher without
                        // touching the chips.
                        costAdapter?.unSelectAll(priceCost) ?: return
                    }
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                    presenter.updateTopUpCost(0)
                    costAdapter?.unSelectAll()
                }
            }
        }
        )

        // Marks as selected the chip whose cost equals the starting price.
        for (cost in costs) {
            cost.isSelected = cost.cost == price
        }

        binding.costsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // A chip tap only rewrites the text; the watcher above then reports the new amount and
            // updates the chip selection.
            val onCostClickListener = { cost: TopUpCost ->
                val costStr = cost.cost.toString()
                binding.topUpPriceEditText.setText(costStr)
                binding.topUpPriceEditText.setSelection(costStr.length)
            }
            costAdapter = TopUpCostAdapter(costs, onCostClickListener)
            adapter = costAdapter
        }
        // A single listener serves all three preset donation buttons.
        binding.donateCard.apply {
            val listener = RadioButtonClickListener(donatePriceEditText)
            lowPrice.root.setOnClickListener(listener)
            mediumPrice.root.setOnClickListener(listener)
            highPrice.root.setOnClickListener(listener)
        }
    }

    /**
     * Opens the Google Pay sheet through AutoResolveHelper; its result is expected back under
     * LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    override fun showGPayProcess(request: PaymentDataRequest) {
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), requireActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    /**
     * The scroll listener is removed first so later scrolling cannot slide the pay bar back up
     * after it is hidden; the host must be a PayActivity.
     */
    override fun showSuccessPaymentInfo(topUpSuccessData: TopUpSuccessData) {
        binding.content.viewTreeObserver.removeOnScrollChangedListener(onScrollListener)
        payBinding?.let {
            hidePayView(it.payContainer)
        }
        (activity as PayActivity).showTopUpSuccess(topUpSuccessData)
    }

    /**
     * A null ACS URL is passed on as an empty string.
     */
    override fun show3DSecure(url: String?, buildPostForm: String) {
        val outPaReq = buildPostForm
        val outAcsUrl = url ?: ""
        Activity3DS.start(threeDSResult, outPaReq, outAcsUrl)
    }

    /**
     * Strips the currency suffix from the button label and writes the number into the donation
     * field. The field's watcher then clears the radio group through handleDonatePriceChange, so
     * the button is checked again only after setting the text.
     */
    inner class RadioButtonClickListener(private val editText: EditText) : View.OnClickListener {
        override fun onClick(button: View?) {
            (button as? RadioButton)?.let {
                val selectedPrice = formatToDataDonationCost(it.text.toString())
                editText.setTextWithSelection(selectedPrice)
                it.isChecked = true
            }
        }
    }

    /**
     * Reads exactly three entries, so fewer than three costs throws IndexOutOfBoundsException. The
     * default is written before the watcher is added, so it is not reported to the presenter from
     * here.
     */
    override fun showDonateCosts(costs: List<DonateCostEntity>, defPrice: Int) {
        val donationCard = binding.donateCard

        donationCard.content.show()

        donationCard.apply {
            lowPrice.root.text = formatDonationCost(costs[0].cost)
            mediumPrice.root.text = formatDonationCost(costs[1].cost)
            highPrice.root.text = formatDonationCost(costs[2].cost)
            with(donatePriceEditText) {
                setTextWithSelection(defPrice.toString())
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    // Empty or non-numeric text makes handleDonatePriceChange throw
                    // NumberFormatException, which resets the donation to 0 and unchecks the
                    // presets.
                    override fun afterTextChanged(text: Editable?) {
                        try {
                            handleDonatePriceChange(text)
                        } catch (ex: NumberFormatException) {
                            ex.printStackTrace()
                            presenter.updateDonateCost(0)
                            radioGroupDonationMoneyAmount.clearCheck()
                        }
                    }
                })
            }
            showDonationCardSwitcher.setOnCheckedChangeListener { _, isChecked ->
                presenter.moreDonateDetails(isChecked)
            }
        }
    }

    override fun showOrder(orderList: List<TopUpOrderItem>) {
        orderAdapter.submitList(orderList)
    }

    /**
     * The services card is hidden for an empty list; a new adapter is built on each call, and
     * picking a grouped offer clears the recommended list's selection.
     */
    override fun showOffers(topUpOffers: List<TopUpOfferGroupEntity>) {
        binding.servicesCard.visibility = if (topUpOffers.isEmpty()) View.GONE else View.VISIBLE

        binding.offersRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            itemAnimator?.changeDuration = 0
            offersAdapter = TopUpOfferGroupsRecyclerViewAdapter(topUpOffers, layoutManager!!, parentClick = {
            }) {
                presenter.updateSelectedOffer(it)
                recommendedOffersAdapter.clearSelection()
            }
            adapter = offersAdapter
        }
    }


    /**
     * A random key links this listener to the popup's result; only IS_SUCCESSFUL true opens the
     * contact picker. Both use parentFragmentManager, so the result reaches this listener.
     */
    override fun showEmptyPhoneInfo() {
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                ContactsActivity.start(contactResult)
            }
        }
        PopupBottomFragment.Builder(resultKey, parentFragmentManager).apply {
            title(getString(R.string.select_phone))
            actionSubmit(getString(R.string.select))
        }.buildAndShow()
    }

    override fun showPhoneNumber(userPhoneNumber: String) {
        binding.phoneText.text = userPhoneNumber
        binding.phoneTextOrder.text = userPhoneNumber
    }

    /**
     * The total is passed on as a Double to the host PayActivity's card screen.
     */
    override fun showCardInput(totalCost: Int) {
        (requireActivity() as PayActivity).showTopUpCard(totalCost.toDouble())
    }

    override fun collapseDonateDetails() {
        Animations.collapse(binding.donateCard.toggleDonationBlock)
    }

    override fun expandDonateDetails() {
        Animations.expand(binding.donateCard.toggleDonationBlock)
    }

    override fun hideOffers() {
        binding.servicesCard.visibility = View.GONE
    }

    override fun hideProgressDialog() {
        progressAlert?.dismiss()
    }

    override fun openSignIn() {
        SignInActivity.start(requireContext())
    }

    /**
     * setText fires the amount watcher, which reports the rounded value to the presenter; the cost
     * text must be an integer or toInt throws.
     */
    override fun roundTopUpCost(cost: String) {
        binding.topUpPriceEditText.apply {
            setText(cost)
            setSelection(cost.length)
        }
        costAdapter?.unSelectAll(cost.toInt())
    }

    override fun hideCostError() {
        binding.errorText.visibility = View.GONE
    }

    /**
     * Fills the message with the presenter's minimum and maximum amounts and, when asked, scrolls
     * to the top to show it.
     */
    override fun showCostError(scrollToError: Boolean) {
        binding.errorText.text = getString(R.string.top_up_zero_amount_error).format(
            presenter.minTopUpAmount.toString(),
            presenter.maxTopUpAmount.toString()
        )
        binding.errorText.visibility = View.VISIBLE
        if (scrollToError)
            binding.content.smoothScrollTo(0, 0)
    }

    /**
     * The title is ignored; the dialog keeps the message given when it was built in initViews.
     */
    override fun showProgressDialog(title: String) {
        progressAlert?.show()
    }

    /**
     * The old selection is cleared before new data is loaded. The description is rendered from
     * HTML with clickable links, and the details label is underlined to toggle it.
     */
    override fun showRecommendedOffers(list: List<TopUpOfferEntity>, description: String?) {
        binding.recommendedOffersContainer.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        recommendedOffersAdapter.clearSelection()
        recommendedOffersAdapter.setData(list)
        recommendedOffersAdapter.notifyDataSetChanged()
        with(binding.detailsDescritpionText) {
            text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }
        val string = SpannableString(requireContext().getString(R.string.details))
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        binding.detailsText.text = string
        binding.detailsText.setOnClickListener {
            isRecommendedOffersDescriptionExpanded = animateLayout(
                !isRecommendedOffersDescriptionExpanded, arrowImage = null, binding.detailsDescritpionText
            )
        }
    }

    /**
     * The same formatted total is written to the main summary and to the floating pay bar.
     */
    override fun showTotalCost(totalCost: Int) {
        val price = totalCost.toString()

        binding.totalSumTextMain.text = price.toPrice(requireContext())
        payBinding?.totalSumText?.text = price.toPrice(requireContext())

    }

    override fun showRefillGift(isRefillGiftAvailable: Boolean) {
        binding.refillGiftContainer.visibility = if (isRefillGiftAvailable) View.VISIBLE else View.GONE
    }

    /**
     * The block shows only for a positive difference, and the text holds that difference.
     */
    override fun showRefillGiftCost(differenceCost: Int) {
        binding.refillGiftContainer.visibility = if (differenceCost > 0) View.VISIBLE else View.GONE

        val diffCostString = differenceCost.toString()
        binding.infoText.text = getString(R.string.top_up_refill_title).format(diffCostString)
    }

    override fun hideGPay() {
        binding.gpayCardMain.visibility = View.GONE
        payBinding?.gpayCard?.visibility = View.GONE
    }

    override fun hideRecommendedOffers() {
        binding.recommendedOffersContainer.visibility = View.GONE
    }

    /**
     * The branch depends on presenter.donateCost when the result arrives: 0 means a single Google
     * Pay payment, anything else the two-step main-plus-donation flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (presenter.donateCost == 0) {
            handlePayment(requestCode, resultCode, data)
        } else {
            handlePaymentWithDonation(requestCode, resultCode, data)
        }
    }

    /**
     * RESULT_OK with data sends the payment to the presenter; RESULT_ERROR shows the status code;
     * a cancel does nothing. The Google Pay buttons are enabled again in every case.
     */
    private fun handlePayment(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                        }
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)
                            ?.let {
                                handleError(it.statusCode)
                            }
                    }
                }

                binding.gpayCardMain.isEnabled = true
                payBinding?.gpayCard?.isEnabled = true
            }
        }
    }

    /**
     * For example, with a donation of 20: the first OK stores the main result and opens the
     * donation sheet; a second OK pays both; cancelling the donation sheet pays the main amount
     * alone; an error there does the same. An error with nothing stored shows the error dialog.
     */
    private fun handlePaymentWithDonation(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let { intent -> handlePaymentResultOK(intent) }
                    }
                    Activity.RESULT_CANCELED -> {
                        createMainPaymentIfPresent()
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        createMainPaymentIfPresent(data, true)
                    }
                }
                binding.gpayCardMain.isEnabled = true
                payBinding?.gpayCard?.isEnabled = true
            }
        }
    }

    /**
     * The first OK of the pair stores the result and asks the presenter for the donation request;
     * the second pairs the stored result with the new one and clears the stored value.
     */
    private fun handlePaymentResultOK(intent: Intent) {
        if (mainPaymentData != null) {
            handlePaymentSuccess(mainPaymentData!!, PaymentData.getFromIntent(intent))
            mainPaymentData = null
        } else {
            mainPaymentData = PaymentData.getFromIntent(intent)
            presenter.initDonationGPayRequest()
        }
    }

    /**
     * A JSONException from the presenter is caught here and not shown to the user.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData, donationPaymentData: PaymentData? = null) {
        try {
            presenter.createGPayPayment(paymentData, donationPaymentData)
        } catch (e: JSONException) {
            e.toString()
        }
    }

    /**
     * Hides the Google Pay buttons when Google Pay is not available
     * @param available is the Google Pay API available
     */
    private fun setGooglePayAvailable(available: Boolean) {
        // The readiness task can finish after the view is gone, so the binding is touched only
        // while a view exists; a true result leaves the buttons as they are.
        if (view != null && !available) {
            // Google Pay is not available
            binding.gpayCardMain.visibility = View.GONE
            payBinding?.gpayCard?.visibility = View.GONE
        }
    }

    private fun handleError(statusCode: Int) {
        showErrorDialog("Google Pay error", "Error code: %d".format(statusCode))
    }

    /**
     * Typing a donation clears the preset selection; exactly "0" empties the field instead, which
     * then throws in the caller on the next pass.
     */
    private fun handleDonatePriceChange(text: Editable?) {
        if (text.toString().matches("^0".toRegex())) {
            binding.donateCard.donatePriceEditText.setText("")
        } else {
            val donateCost = text.toString().toInt()
            presenter.updateDonateCost(donateCost)
            binding.donateCard.radioGroupDonationMoneyAmount.clearCheck()
        }
    }

    /**
     * Undoes formatDonationCost: "50" followed by a space and the R.string.hryvnya text becomes
     * "50".
     */
    private fun formatToDataDonationCost(uiText: String): String {
        return uiText.removeSuffix(" ${getString(R.string.hryvnya)}")
    }

    private fun formatDonationCost(cost: Int) = "$cost ${getString(R.string.hryvnya)}"

    /**
     * Exactly "0" leaves the field empty; any other text is set with the cursor at its end.
     */
    private fun EditText.setTextWithSelection(text: String) {
        if (text.matches("^0".toRegex())) {
            setText("")
        } else {
            setText(text)
            setSelection(text.length)
        }
    }

    /**
     * With no request JSON from PaymentsUtil, or with a null result or an ApiException, the Google
     * Pay buttons stay visible.
     */
    private fun possiblyShowGooglePayButton() {
        val json: JSONObject = PaymentsUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(json.toString())

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task: Task<Boolean> = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
            }
        }
    }

    /**
     * Emptying the field fires its watcher, whose NumberFormatException path sends 0 to the
     * presenter a second time and unchecks the presets again.
     */
    private fun clearDonate() {
        presenter.updateDonateCost(0)
        binding.donateCard.apply {
            radioGroupDonationMoneyAmount.clearCheck()
            donatePriceEditText.setText("")
        }
    }

    /**
     * Pays the stored main result alone when one exists; otherwise only the error path, with
     * withError true, reads the status from the intent and shows it.
     */
    private fun createMainPaymentIfPresent(errorData: Intent? = null, withError: Boolean = false) {
        if (mainPaymentData != null) {
            handlePaymentSuccess(mainPaymentData!!)
            mainPaymentData = null
        } else if (withError) {
            AutoResolveHelper.getStatusFromIntent(errorData)?.let {
                handleError(it.statusCode)
            }
        }
    }

    /**
     * Returns the state it was asked to show, which the caller stores as the new expanded flag.
     */
    private fun animateLayout(isExpanded: Boolean, arrowImage: View?, expandLayout: View): Boolean {
        Animations.toggleArrow(arrowImage, isExpanded)
        if (isExpanded) {
            Animations.expand(expandLayout)
        } else {
            Animations.collapse(expandLayout)
        }

        return isExpanded
    }

    /**
     * The presenter's language id "uk" selects the uk banner, any other value the en banner; the
     * banner card is shown either way.
     */
    private fun showBanner() {
        with(binding) {
            bannerImage.setImageResource(if (presenter.langId == "uk") R.drawable.oplata_banner_uk else R.drawable.oplata_banner_en)
            bannerCard.visibility = View.VISIBLE
        }
    }
}
