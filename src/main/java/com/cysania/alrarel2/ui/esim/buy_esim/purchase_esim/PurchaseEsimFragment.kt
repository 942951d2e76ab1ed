/*
 * A Compose screen inside a view-binding layout shows what the user is buying for an eSIM,
 * collects and checks an email, and starts payment by card, Google Pay, native card input or 3-D
 * Secure. Purchase details come from the host activity's esimPurchaseData. When orderId is set,
 * they come instead from order data the view model loads, which this fragment writes back into the
 * activity. User actions become command objects passed to viewModel.performCommand, and each value
 * of the view model's esimState flow is turned into navigation, a dialog, a payment sheet or a 3-D
 * Secure screen. Payment results come back through threeDSResult, onActivityResult and the
 * "CARD_REQUEST" fragment result. onCreate runs first and either loads the order or logs the
 * screen's appearance; onViewCreated then sends InitCheck, sets the Compose content, checks Google
 * Pay readiness and registers the card listener.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.constraintlayout.compose.layoutId
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentPurchaseEsimBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.compose.composables.esim.InfoBox
import com.cysania.alrarel2.ui.compose.composables.esim.UserSelectionItem
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimFragment
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingFragment
import com.cysania.alrarel2.ui.esim.install.SuccessESimActivity
import com.cysania.alrarel2.ui.payments.base.PaymentsUtil
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DSContract
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.buildSpacesFormattedPhoneNumber
import com.cysania.alrarel2.utils.extensions.isValidDomain
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BaseCheckbox
import ua.alrarel.android.ui.uiElements.CustomImeAction
import ua.alrarel.android.ui.uiElements.InputText
import ua.alrarel.android.ui.uiElements.PayButton
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.model.InputTextState
import ua.alrarel.android.utils.StringResource
import java.util.Random

@AndroidEntryPoint
class PurchaseEsimFragment : Hilt_PurchaseEsimFragment() {

    /**
     * The analytics screen name reuses the companion TAG.
     */
    override val analyticsScreenName: String = TAG

    override val binding: FragmentPurchaseEsimBinding by viewBinding()
    /**
     * Both getters go through binding on every access rather than caching a view.
     */
    override val baseContent: ViewGroup get() = binding.content
    override val progressBar: ProgressBar get() = binding.pBar
    private val analyticsHelper: AnalyticsHelper = AnalyticsHelper.getInstance()
    override val layout: Int get() = R.layout.fragment_purchase_esim
    /**
     * The cast is done once on first access and then cached. It needs the fragment to be attached,
     * and it throws a ClassCastException if the host is any activity other than BuyEsimActivity.
     */
    internal val esimActivity by lazy { requireActivity() as BuyEsimActivity }
    private val viewModel: PurchaseEsimViewModel by viewModels()
    /**
     * Each access returns a new NoOpBasePresenter instance.
     */
    override val basePresenter: BasePresenter get() = NoOpBasePresenter()
    /**
     * This state is held at fragment level so that both the Google Pay readiness callback and the
     * HideGPay state can change it. It starts true, so the Google Pay button shows until something
     * reports otherwise, and this class only ever sets it to false.
     */
    private var isGPayVisible = mutableStateOf(true)

    /**
     * A client for interacting with the Google Pay API.
     */
    private lateinit var paymentsClient: PaymentsClient

    companion object {
        const val TAG = "PurchaseEsimFragment"

        /**
         * This code is handed to AutoResolveHelper.resolveTask, and the Google Pay sheet's result
         * comes back through onActivityResult with it.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

        /**
         * An empty orderId starts a new purchase. A non-empty one resumes an existing order:
         * onCreate loads it with GetOrderData, the email field and checkbox are disabled, approval
         * starts as true, and InstallNumber is sent with skipInstall set.
         */
        fun newInstance(orderId: String = ""): PurchaseEsimFragment {
            return PurchaseEsimFragment().apply {
                this.orderId = orderId
            }
        }
    }

    /**
     * The launcher is registered as a field initializer, so registration happens while the
     * fragment is constructed, as the Activity Result API requires. Any 3-D Secure result first
     * shows the progress bar and is then passed to confirmPayment.
     */
    private val threeDSResult = registerForActivityResult(Activity3DSContract()) { result ->
        showProgressBar()
        viewModel.confirmPayment(result)
    }

    /**
     * Stays empty for a new purchase. It is only set by newInstance.
     */
    private var orderId = ""

    @Composable
    private fun PurchaseEsimScreen() {
        // Despite its name, this holds the whole UserPurchaseEsimData, both userEmail and
        // emailError, and it recomposes the screen whenever the view model emits.
        val userEmail by viewModel.esimData.collectAsState()
        // Reading the fragment's own MutableState here subscribes this composable to it, so hiding
        // Google Pay from a callback or a state removes the button.
        val isGPayVisible by remember { this@PurchaseEsimFragment.isGPayVisible }
        // Approval starts as true when resuming an order because the checkbox is disabled then and
        // the user cannot tick it.
        var isUserDataApproved by remember { mutableStateOf(orderId.isNotEmpty()) }
        // Both observers are composed as part of this screen, so they collect only while the
        // screen is in composition.
        ObserveLoading()
        ObserveStates()


        val toolbarScrollBehavior =
            ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior()


        // reset the toolbar scroll state when the screen is shown
        LaunchedEffect(Unit) {
            // Setting heightOffset to 0 shows the toolbar fully expanded each time the screen
            // enters composition.
            toolbarScrollBehavior.state.heightOffset = 0f
        }


        Scaffold(
            modifier = Modifier
                .nestedScroll(toolbarScrollBehavior.nestedScrollConnection)
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    title = stringResource(R.string.esim_purchase_title),
                    navigationIcon = {
                        androidx.compose.material3.Icon(
                            modifier = Modifier
                                .clickable {
                                    // Back navigation is handed to the activity, the same route
                                    // setupToolbar uses.
                                    requireActivity().onBackPressed()
                                }
                                .layoutId("qewqeweqw"),
                            imageVector =
                            androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null, tint =
                            ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette.current.primaryText
                        )
                    },
                    scrollBehavior =
                    toolbarScrollBehavior,
                    style = CollapsingToolbarStyle.DEFAULT
                )
            },


            ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.background)
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                UserSelectionsBlock()
                // Editing the email withdraws approval, so the user has to tick the checkbox
                // again, and that tick re-runs validation. Unticking only withdraws approval and
                // leaves any error as it is.
                UserEmailBlock(
                    data = userEmail,
                    isUserDataApprovedState = isUserDataApproved,
                    onEmailValueChanged = {
                        isUserDataApproved = false
                        viewModel.performCommand(EmailChanged(it))

                    },
                    onDataAccepted = { isAccepted ->
                        if (isAccepted) {
                            // The checks run in order and the first failure wins. An empty string
                            // gives the obligatory-field message, then the domain is checked with
                            // isValidDomain, and last comes the Android email pattern. For
                            // example, "abc" is not empty, and if isValidDomain accepts it, it
                            // fails the pattern and gives enter_valid_email.
                            val erroMsg = when {
                                userEmail.userEmail.isEmpty() -> getString(R.string.empty_obligatory_field_text)
                                !userEmail.userEmail.isValidDomain(resources) ->
                                    getString(R.string.email_domain_blocked)

                                !Patterns.EMAIL_ADDRESS.matcher(userEmail.userEmail).matches() ->
                                    getString(R.string.enter_valid_email)

                                else -> null
                            }
                            // A null message clears any error shown under the field.
                            viewModel.performCommand(SetEmailError(erroMsg))
                            // The check just made decides: the state may not hold the new error yet.
                            isUserDataApproved = erroMsg == null
                        } else {
                            isUserDataApproved = false
                        }
                    }
                )
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The card button passes true and the Google Pay button passes false. Both
                    // stay disabled until isUserDataApproved is true.
                    PayButton(
                        onClick = { onPayClick(true, userEmail.userEmail) },
                        modifier = Modifier.weight(1f),
                        enabled = isUserDataApproved
                    )
                    // The Google Pay button is left out of the layout rather than disabled, so the
                    // card button's weight then fills the row.
                    if (isGPayVisible) {
                        PayButton(
                            onClick = { onPayClick(false, userEmail.userEmail) },
                            isGooglePay = true,
                            modifier = Modifier.weight(1f),
                            enabled = isUserDataApproved
                        )
                    }

                }
            }
        }
    }

    /**
     * The block holds no state of its own: the email, its error and the checkbox value all come
     * from the caller, and changes go back only through the two callbacks.
     */
    @Composable
    private fun UserEmailBlock(
        data: UserPurchaseEsimData,
        isUserDataApprovedState: Boolean,
        onEmailValueChanged: (String) -> Unit,
        onDataAccepted: (Boolean) -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    colorResource(
                        requireActivity().resolveAttribute(
                            R.attr.lifeU_pressed_cardview_background_color
                        )
                    ), RoundedCornerShape(20.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AdditionalText(
                text = stringResource(R.string.email_for_esim),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp),
                textAlign = TextAlign.Center,
                fontSize = 14.sp
            )
            // The error text comes from the view model's emailError, and null shows no error.
            // Editing is locked while an existing order is being resumed.
            InputText(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = InputTextState(
                    hint = StringResource.StringValue("Email"),
                    value = data.userEmail,
                    error = data.emailError?.let { StringResource.StringValue(it) },
                ),
                onValueChange = onEmailValueChanged,
                imeAction = CustomImeAction.ImeActionDefault(
                    keyboardType = KeyboardType.Email
                ),
                enabled = orderId.isEmpty()
            )
            Spacer(modifier = Modifier.weight(1f))
            // The checkbox does not toggle itself. It shows the caller's state, and the caller
            // decides through onDataAccepted whether a tick sticks, which it does only after
            // validation.
            BaseCheckbox(
                modifier = Modifier.padding(16.dp),
                text = stringResource(id = R.string.accept_esim_rules),
                checked = isUserDataApprovedState,
                enabled = orderId.isEmpty(),
                onCheckedChange = onDataAccepted
            )
        }
    }

    /**
     * Every row reads esimActivity.esimPurchaseData when it is composed, so it shows whatever the
     * activity holds at that point, including data rebuilt from ShowOrderData.
     */
    @Composable
    private fun UserSelectionsBlock() {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    colorResource(
                        requireActivity().resolveAttribute(
                            R.attr.lifeU_pressed_cardview_background_color
                        )
                    ), RoundedCornerShape(20.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AdditionalText(
                text = stringResource(R.string.user_choose),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp),
                textAlign = TextAlign.Center,
                fontSize = 14.sp
            )
            // The number is shown with "+" and spaces added by buildSpacesFormattedPhoneNumber.
            // The row is editable only when numberPrice is exactly the string "0", and it shows as
            // selected when an order is being resumed and the number is also free.
            UserSelectionItem(
                title = "+" + buildSpacesFormattedPhoneNumber(esimActivity.esimPurchaseData.msisdn),
                description = getString(R.string.your_number),
                icon = R.attr.lifU_call_icon,
                price =
                    esimActivity.esimPurchaseData.numberPrice,
                isEditable = esimActivity.esimPurchaseData.numberPrice ==
                        "0",
                isSelected = orderId.isNotEmpty() && esimActivity.esimPurchaseData.numberPrice == "0",
            ) {
                // With bonuses, tapping goes straight to NumberChoosingFragment. Otherwise a
                // confirmation popup is shown. Any result from it calls this fragment's onDestroy
                // directly, which sends ClearState and disposes the view model without navigating
                // anywhere.
                analyticsHelper.logEvent("esim_change_number")
                if (esimActivity.esimPurchaseData.withBonuses) {
                    analyticsHelper.logEvent("eSimBonusSelectAnotherNumberTap")
                    requireActivity().replaceFragmentInActivity(
                        R.id.container,
                        NumberChoosingFragment.newInstance(true),
                        false,
                        "NumberChoosingFragment"
                    )
                } else {
                    // Each popup gets a key from Random.nextInt so that its listener is tied to
                    // that popup. Registering the same key again would replace the earlier
                    // listener.
                    val requestKey = Random().nextInt().toString()
                    setFragmentResultListener(requestKey) { _, _ ->
                        onDestroy()
                    }
                    PopupBottomFragment.Builder(
                        requestKey,
                        parentFragmentManager,
                    )
                        .title(getString(R.string.esim_change_number_confirm))
                        .actionSubmit(getString(R.string.yes_continue))
                        .actionCancel(getString(R.string.cancel_simagotchi))
                        .buildAndShow()
                }
            }
            UserSelectionItem(
                title = getString(R.string.my_esim),
                description = getString(R.string.your_number_card),
                icon = R.attr.esim_item_icon,
                price = esimActivity.esimPurchaseData.priceEsim.toString(),
            )
            // The tariff row appears only when a tariff name is present.
            if (esimActivity.esimPurchaseData.tariffName.isNotEmpty()) {
                UserSelectionItem(
                    title = esimActivity.esimPurchaseData.tariffName,
                    description = getString(R.string.your_tariff),
                    icon = R.attr.esim_tariff_icon,
                    price = esimActivity.esimPurchaseData.tariffPrice,
                )
            }
            // The bonus info box needs all of these: a positive bonusAmount, withBonuses, and a
            // tariffCode that is non-empty and not the literal "ERROR".
            if (esimActivity.esimPurchaseData.bonusAmount > 0) {
                if (esimActivity.esimPurchaseData.withBonuses && esimActivity.esimPurchaseData.tariffCode.isNotEmpty() && esimActivity.esimPurchaseData.tariffCode != "ERROR"
                ) {
                    InfoBox(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        title = stringResource(
                            id = R.string.esim_bonus_available,
                            esimActivity.esimPurchaseData.bonusAmount
                        ),
                        text = stringResource(
                            id = R.string.esim_bonus_description,
                        )
                    )
                }
            }
            // A 1 dp divider sets the total apart from the item rows.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = LocalBaseLibColorsPalette.current.profileButtonColor)
            )
            // The discounted total is shown as the price, and the undiscounted totalPrice as the
            // old price.
            UserSelectionItem(
                title = getString(R.string.to_be_paid),
                description = getString(R.string.oplata_light_total_sum_text),
                icon = R.attr.esim_order_icon,
                price = esimActivity.esimPurchaseData.totalPriceWithDiscount.toString(),
                oldPrice = esimActivity.esimPurchaseData.totalPrice.toString(),
            )
        }
    }

    /**
     * If PaymentsUtil returns no readiness request, the method returns early and the Google Pay
     * button stays visible. Otherwise readiness is checked asynchronously. A null result does
     * nothing, and an ApiException is caught and ignored, so in both cases the button also stays
     * visible.
     */
    private fun initGooglePay() {
        paymentsClient = PaymentsUtil.createPaymentsClient(requireActivity())

        val request = PaymentsUtil.isReadyToPayRequest() ?: return
        val task = paymentsClient.isReadyToPay(
            IsReadyToPayRequest.fromJson(
                request.toString()
            )
        )
        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)?.let(
                    ::setGooglePayAvailable
                )
            } catch (exception: ApiException) {
            }
        }
    }

    /**
     * The bonus or no-bonus analytics events are logged only for a new purchase. InstallNumber
     * carries the discounted total as a string and sets skipInstall when resuming an order. Which
     * payment path follows depends on the state the view model emits next.
     */
    private fun onPayClick(isCardPayment: Boolean, userEmail: String) {
        analyticsHelper.logEvent("esim_payment_start")
        if (orderId.isEmpty()) {
            if (esimActivity.esimPurchaseData.withBonuses) {
                analyticsHelper.logEvent("eSimBonusPaymentTap")
            } else {
                analyticsHelper.logEvent("eSimNoBonusPaymentTap")
            }
        }

        viewModel.performCommand(
            InstallNumber(
                installationEsim = esimActivity.esimPurchaseData,
                email = userEmail,
                oplataOrderSum = esimActivity.esimPurchaseData.totalPriceWithDiscount.toString(),
                isCardPayment = isCardPayment,
                skipInstall = orderId.isNotEmpty()
            )
        )
    }

    /**
     * The readiness task can finish after the view is gone, so the method does nothing without a
     * view. It only ever hides the button and never shows it again.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        if (view == null) return

        if (!available) {
            isGPayVisible.value = false
        }
    }

    /**
     * Card details come back from the card-input screen under "CARD_REQUEST", and any missing key
     * is read as "". They are sent with the current purchase data to create the native card
     * payment.
     */
    private fun setListeners() {
        setFragmentResultListener("CARD_REQUEST") { _, args ->
            val cardLink = args.getString("CARD_LINK", "")
            val cardNumber = args.getString("CARD_NUMBER", "")
            val cardDate = args.getString("CARD_DATE", "")
            val cardCVV = args.getString("CARD_CVV", "")
            val purchaseData = esimActivity.esimPurchaseData
            viewModel.performCommand(
                CreateNativeCardPayment(
                    cardLink,
                    cardNumber,
                    cardDate,
                    cardCVV,
                    purchaseData
                )
            )
        }
    }

    /**
     * Every activity result is forwarded together with its request code, so the view model decides
     * whether it is the Google Pay result. The amount passed is the discounted total.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.performCommand(
            HandleGPay(
                requestCode,
                resultCode,
                data,
                esimActivity.esimPurchaseData,
                esimActivity.esimPurchaseData.totalPriceWithDiscount
            )
        )
    }

    /**
     * orderId is already set when this runs, because newInstance assigns it before the fragment is
     * added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (orderId.isNotEmpty()) {
            viewModel.performCommand(GetOrderData(orderId))
        } else {
            if (esimActivity.esimPurchaseData.withBonuses) {
                analyticsHelper.logEvent("eSimBonusPayViewAppear")
            } else {
                analyticsHelper.logEvent("eSimNoBonusPayViewAppear")
            }
        }
    }

    /**
     * Besides the framework, the popup listeners also call this directly. It sends ClearState
     * before onDispose.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.performCommand(ClearState())
        viewModel.onDispose()
    }

    /**
     * The activity toolbar gets the title and a back icon resolved from the theme, and its
     * scrolling is turned off.
     */
    override fun setupToolbar() {
        val activity = requireActivity() as BaseActivity
        activity.apply {
            setCollapsedTitle(R.string.esim_purchase_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            scrollEnabled(false)
            setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // InitCheck receives the email already stored in the purchase data before the screen is
        // first composed.
        viewModel.performCommand(InitCheck(esimActivity.esimPurchaseData.email))
        binding.composeView.setContent {
            BaseLibTheme {
                PurchaseEsimScreen()
            }
        }
        // Google Pay readiness is checked after the content is set. A negative answer then hides a
        // button that was first shown.
        initGooglePay()
        setListeners()
    }

    @Composable
    private fun ObserveLoading() {
        val inProgress by viewModel.progressBarIsShown.collectAsState()
        // Keyed on inProgress, the effect runs again on each change and shows or hides the
        // progress bar to match.
        LaunchedEffect(key1 = inProgress) {
            if (inProgress) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
    }

    @Composable
    private fun ObserveStates() {
        // Every BottomSheetDialogFragment found in parentFragmentManager is removed through a
        // transaction on the activity's supportFragmentManager. commit() is asynchronous, so the
        // removal takes effect after this composition.
        fun removePopUps() {
            parentFragmentManager.fragments.forEach { fragment ->
                if (fragment is BottomSheetDialogFragment) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
                }
            }
        }

        val uiState by viewModel.uiState.collectAsState()
        // Until the flow emits, Init is used, and Init falls through to the empty else branch.
        val esimState by viewModel.esimState.collectAsState(PurchaseEsimState.Init)
        // While errorText is non-null, showErrorDialog is called on every composition of this
        // function.
        uiState.errorText?.let {
            showErrorDialog(it)
        }
        // The branches run during composition, each time this function composes with the current
        // esimState, and not inside a LaunchedEffect.
        when (val state = esimState) {
            is PurchaseEsimState.ShowEsimSuccess -> {
                // Success logs completion and opens SuccessESimActivity with four values: the
                // purchased number, the reserve token, the user's own number from the view model
                // and the activation link.
                analyticsHelper.logEvent("esim_flow_complete")
                SuccessESimActivity.start(
                    this.requireActivity(),
                    eSimMsisdn = esimActivity.esimPurchaseData.msisdn,
                    token = esimActivity.esimPurchaseData.reserveToken,
                    msisdn = viewModel.currentMsisdn(),
                    activationLink = state.activationLink,
                )
            }

            is PurchaseEsimState.ShowErrorByCode -> {
                removePopUps()
                showErrorMessageByResponseCode(state.errorCode)
            }

            is PurchaseEsimState.ShowErrorByDeeplinkCode -> {
                removePopUps()
                // Code 35 shows a reservation error whose submit button returns to
                // ChoosingEsimFragment. Code 47 means already paid and finishes the activity. Any
                // other code shows a generic message whose listener does nothing. The listener is
                // registered before the non-cancelable popup is shown.
                val errorCode = state.deeplinkErrorCode
                val requestKey = Random().nextInt().toString()
                setFragmentResultListener(requestKey) { _, _ ->
                    when (errorCode) {
                        35 -> requireActivity().replaceFragmentInActivity(
                            R.id.container,
                            ChoosingEsimFragment.newInstance(),
                            name = "ChoosingEsimFragment"
                        )

                        47 -> requireActivity().finish()
                        else -> {}
                    }
                }
                PopupBottomFragment.Builder(
                    requestKey,
                    parentFragmentManager,
                )
                    .title(
                        when (errorCode) {
                            35 -> getString(R.string.error_esim_reservation)
                            47 -> getString(R.string.error_esim_paid)
                            else -> getString(R.string.response_code_tariff_failed)
                        }
                    )
                    .actionSubmit(
                        when (errorCode) {
                            35 -> getString(R.string.buy_esim)
                            47 -> getString(R.string.to_home_page)
                            else -> getString(R.string.ok)
                        }
                    )
                    .cancelable(false)
                    .buildAndShow()
            }

            is PurchaseEsimState.ShowErrorDialogWithMessage -> {
                removePopUps()
                showErrorDialog(
                    title = state.title,
                    message = state.message
                )
            }

            is PurchaseEsimState.ShowErrorDialogSecondAttempt -> {
                removePopUps()
                val requestKey = Random().nextInt().toString()
                // Both outcomes finish the activity. A missing IS_SUCCESSFUL key reads as false.
                setFragmentResultListener(requestKey) { _, bundle ->
                    val result = bundle.getBoolean("IS_SUCCESSFUL")
                    if (result) {
                        requireActivity().finish()
                    } else {
                        requireActivity().finish()
                    }
                }
                PopupBottomFragment.Builder(
                    requestKey,
                    parentFragmentManager,
                )
                    .title(getString(R.string.cant_display_screen_esim))
                    .message(getString(R.string.data_sended_email_esim))
                    .actionSubmit(getString(R.string.to_home_page))
                    .cancelable(false)
                    .buildAndShow()
            }

            is PurchaseEsimState.ShowErrorDialogReserveToken -> {
                removePopUps()
                val requestKey = Random().nextInt().toString()
                setFragmentResultListener(
                    requestKey
                ) { _, bundle ->
                    val result = bundle.getBoolean("IS_SUCCESSFUL")
                    if (result) {
                        requireActivity().replaceFragmentInActivity(
                            R.id.container,
                            ChoosingEsimFragment.newInstance(),
                            name = "ChoosingEsimFragment"
                        )
                        onDestroy()
                    } else {
                        requireActivity().finish()
                    }
                }
                PopupBottomFragment.Builder(
                    requestKey,
                    parentFragmentManager,
                )
                    .title(getString(R.string.reserve_token_expiration))
                    .actionSubmit(getString(R.string.buy_esim))
                    .actionYellowCancel(getString(R.string.to_home_page))
                    .cancelable(false)
                    .buildAndShow()
            }

            is PurchaseEsimState.HideGPay -> this.isGPayVisible.value = false
            is PurchaseEsimState.ShowCardInput -> {
                (requireActivity() as BuyEsimActivity).showTopUpCard(esimActivity.esimPurchaseData.totalPriceWithDiscount.toDouble())
            }

            is PurchaseEsimState.Show3DSecure -> {
                // Any result returns through threeDSResult. A null URL is passed as "".
                Activity3DS.start(
                    launcher = threeDSResult,
                    htmlForm = state.postForm,
                    link = state.url ?: ""
                )
            }

            is PurchaseEsimState.ShowGPayProcess -> {
                // Google Pay shows its sheet and returns the outcome to onActivityResult with
                // LOAD_PAYMENT_DATA_REQUEST_CODE.
                AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(state.paymentData),
                    requireActivity(),
                    LOAD_PAYMENT_DATA_REQUEST_CODE
                )
            }

            is PurchaseEsimState.ShowEmptyPhoneInfo -> requireActivity().toast(
                getString(
                    R.string.response_code_services_failed
                )
            )

            is PurchaseEsimState.ShowOrderData -> {
                val orderData = state.orderData
                // The first order item's attributes drive everything below, and a null at any step
                // in the chain falls back to the defaults.
                val additionalAttributes = orderData.orderItems?.first()?.additionalAttributes
                val msisdn = orderData.msisdn.orEmpty()
                // The eSIM price is parsed as a float and then truncated, so "12.50" becomes 12 and
                // an unparsable or missing value becomes 0; the totals follow from it.
                val priceWithoutDiscount =
                    additionalAttributes?.esimPrice?.toFloatOrNull()?.toInt() ?: 0
                // A missing number price defaults to "0", so the number row counts as free.
                val yourNumberPrice = additionalAttributes?.numberPrice ?: "0"
                val tariffCode = additionalAttributes?.tariffCode ?: ""
                val tariffPrice = additionalAttributes?.tariffPrice ?: "0"
                // A bonus that will not parse as an Int becomes 0, which hides the bonus info box.
                val bonusAmount = additionalAttributes?.esimBonus?.toIntOrNull() ?: 0
                val isBonusApplied = additionalAttributes?.isBonus ?: false
                // The tariff name prefers the matching entry in state.tariffs. Otherwise it falls
                // back to the raw tariff code, and then to "".
                val tariffName =
                    state.tariffs.find { it.tariffCode == additionalAttributes?.tariffCode }?.name
                        ?: additionalAttributes?.tariffCode ?: ""

                // Replacing the activity's purchase data affects everything that reads it later:
                // the selection rows, payment amounts and success screen arguments. Its email is
                // left empty here.
                esimActivity.esimPurchaseData = EsimPurchaseData(
                    esimPrice = priceWithoutDiscount,
                    numberPrice = yourNumberPrice,
                    msisdn = msisdn,
                    email = "",
                    bonusAmount = bonusAmount,
                    tariffName = tariffName,
                    tariffCode = tariffCode,
                    tariffPrice = tariffPrice,
                    withBonuses = isBonusApplied
                )
                // The order's email is sent through EmailChanged so that the email field shows it.
                viewModel.performCommand(
                    EmailChanged(
                        orderData.orderItems?.first()?.additionalAttributes?.email ?: ""
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * LaunchedEffect in ObserveLoading fires only when the value changes, so the progress bar is
     * brought back in line with the current value on resume.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.progressBarIsShown.value) showProgressBar() else hideProgressBar()
    }

}
