/*
 * Runs the eSIM purchase screen: it fills in the user's e-mail, reserves the chosen number through
 * PurchaseEsimRepository, starts a card or Google Pay payment through the PayViewModel base, and
 * activates the number once the payment succeeds. UI commands come in through performCommand and
 * are routed by PurchaseEsimCommandRunner back into the override methods here. Two flows are
 * exposed: esimState carries screen events and dialogs, and esimData holds the form data.
 * installNumber must run before a payment, because it stores the EsimPurchaseData that
 * activateNumber later reads from esimData.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.domain.repositories.ProfileRepository
import com.cysania.alrarel2.domain.repositories.esim.PurchaseEsimRepository
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData
import com.cysania.alrarel2.ui.payments.base.BasePayState
import com.cysania.alrarel2.ui.payments.base.PayViewModel
import com.cysania.alrarel2.utils.extensions.fromBase64
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.json.JSONException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The same SharedPreferences instance goes to the base class and is also read here by
 * currentMsisdn.
 */
@HiltViewModel
class PurchaseEsimViewModel @Inject constructor(
    context: Application,
    private val eSimRepository: PurchaseEsimRepository,
    private val profileRepository: ProfileRepository,
    private val sharedPreferences: SharedPreferences,
    private val featureAbilityRepository: FeatureAbilityRepository,
    disposables: CompositeDisposable,
    payRepository: PayRepository,
) : PayViewModel(disposables, context, sharedPreferences, payRepository), PurchaseEsimReceiver {
    companion object {
        private const val TAG = "PurchaseEsimPresenter"
        /**
         * handleGPay acts only on activity results with this request code and ignores results with
         * any other code.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    /**
     * Screen events. Because a StateFlow skips a value equal to the current one, several handlers
     * reset this to Init so that a repeated event is emitted again.
     */
    private val _esimState = MutableStateFlow<PurchaseEsimState>(PurchaseEsimState.Init)
    val esimState: StateFlow<PurchaseEsimState> = _esimState.asStateFlow()

    /**
     * Form data: the e-mail, its validation error and the selected installationEsim, which
     * activateNumber reads after payment.
     */
    private val _esimData = MutableStateFlow(UserPurchaseEsimData())
    val esimData: StateFlow<UserPurchaseEsimData> = _esimData.asStateFlow()

    /**
     * Set while getOrderInfo runs, so that initCheck does not hide a progress bar the order lookup
     * still needs.
     */
    private var isOrderLoading = false

    override fun performCommand(command: PurchaseEsimCommand) {
        PurchaseEsimCommandRunner.runCommand(this@PurchaseEsimViewModel, command)
    }

    /**
     * Starts loading the pay settings, then picks an e-mail. A non-empty argument wins. Otherwise
     * the profile e-mail is used, and a failed profile call leaves the stored e-mail unchanged.
     */
    override fun initCheck(email: String) {
        showProgressBar()
        getPaySettings()
        viewModelScope.launch(context = Dispatchers.IO) {
            if (email.isNotEmpty()) {
                _esimData.update {
                    it.copy(userEmail = email)
                }
                // This early return also skips the progress bar check below on this path.
                return@launch
            } else {
                val userDataResult = profileRepository.getProfileData()
                if (userDataResult is Result.Success) {
                    _esimData.update {
                        it.copy(userEmail = userDataResult.data.email)
                    }
                }
            }
            if (!isOrderLoading) {
                hideProgressBar()
            }
        }
    }

    fun currentMsisdn(): String = sharedPreferences.getUserPhoneNumber()

    override fun installNumber(
        installationEsim: EsimPurchaseData,
        email: String,
        oplataOrderSum: String,
        isCardPayment: Boolean,
        skipInstall: Boolean
    ) {
        showProgressBar()
        // Resetting to Init first lets a repeated error state, such as a second
        // ShowErrorByCode(-2), reach the collector again.
        _esimState.update { PurchaseEsimState.Init }
        viewModelScope.launch(context = Dispatchers.IO) {
            // With skipInstall the repository reservation is not called, but the data is still
            // stored, because activateNumber needs it after payment.
            if (skipInstall) {
                _esimData.update { it.copy(installationEsim = installationEsim) }
                if (isCardPayment) {
                    // The discounted total is the amount charged.
                    initCardPayment(installationEsim.msisdn, installationEsim.totalPriceWithDiscount)
                } else {
                    initGPayRequest(installationEsim.msisdn, installationEsim.totalPriceWithDiscount)
                }
            } else {
                val installResult =
                    eSimRepository.installNumber(installationEsim, email, oplataOrderSum)
                if (installResult is Result.Success) {
                    _esimData.update { it.copy(installationEsim = installationEsim) }
                    if (isCardPayment) {
                        initCardPayment(
                            installationEsim.msisdn,
                            installationEsim.totalPriceWithDiscount
                        )
                    } else {
                        initGPayRequest(
                            installationEsim.msisdn,
                            installationEsim.totalPriceWithDiscount
                        )
                    }
                } else if (installResult is Result.Error) {
                    // Error code -121 from the repository opens the reserve-token dialog. Any
                    // other error is shown as generic code -2.
                    if (installResult.error.message!!.toInt() == -121) {
                        hideProgressBar()
                        _esimState.update { PurchaseEsimState.ShowErrorDialogReserveToken }
                    } else {
                        hideProgressBar()
                        _esimState.update { PurchaseEsimState.ShowErrorByCode(-2) }
                    }
                }

            }
        }
    }

    override fun onEmailInputChanged(email: String) {
        // A new input also clears the previous e-mail error
        _esimData.update { it.copy(userEmail = email, emailError = null) }
    }

    override fun showPhoneEmpty() {
        hideProgressBar()
        _esimState.update { PurchaseEsimState.ShowEmptyPhoneInfo }
    }

    override fun handleGPay(
        requestCode: Int, resultCode: Int, data: Intent?,
        installationEsim: EsimPurchaseData,
        priceToPay: Int
    ) {
        // Only RESULT_OK, RESULT_CANCELED and AutoResolveHelper.RESULT_ERROR are handled; any
        // other result code does nothing.
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    // A null intent, or data that PaymentData cannot read, ends silently.
                    // priceToPay is passed as both the total and the top-up cost.
                    Activity.RESULT_OK -> data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let {
                            try {
                                createGPayPayment(
                                    paymentData = it,
                                    topUpOfferEntity = null,
                                    totalCost = priceToPay,
                                    topUpCost = priceToPay,
                                    phoneNumber = installationEsim.msisdn
                                )
                            } catch (e: JSONException) {
                                "Error: $e"
                            }
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        // Do nothing.
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // The Google Pay status code is shown to the user through handleGPayError.
                        AutoResolveHelper.getStatusFromIntent(data)?.let { handleGPayError(it.statusCode) }
                    }
                }
            }
        }
    }

    /**
     * Resets the form, the screen event and the base payment state, so a new purchase starts from
     * empty values.
     */
    override fun clearState() {
        _esimData.update { UserPurchaseEsimData() }
        _esimState.update { PurchaseEsimState.Init }
        updateState { BasePayState() }
    }

    /**
     * Uses the number and e-mail stored during installNumber. A successful payload is
     * Base64-decoded before it is shown, and any non-success result opens the second-attempt
     * dialog.
     */
    private fun activateNumber() {
        viewModelScope.launch(context = Dispatchers.IO) {
            showProgressBar()
            val result = eSimRepository.activateNumber(esimData.value.installationEsim, esimData.value.userEmail)
            if (result is Result.Success) {
                _esimState.update { PurchaseEsimState.ShowEsimSuccess(result.data.fromBase64()) }
            } else {
                _esimState.update { PurchaseEsimState.ShowErrorDialogSecondAttempt }
            }
            hideProgressBar()
        }
    }

    /**
     * Loads an order by id. A Result.Error carries its code in the message text, which is parsed
     * into an Int for the deeplink error state.
     */
    override fun getOrderInfo(orderId: String) {
        isOrderLoading = true
        showProgressBar()
        viewModelScope.launch(
            context = Dispatchers.IO
                    + CoroutineExceptionHandler { _, exception ->
                exception.toString()
                exception.printStackTrace()
                PurchaseEsimState.ShowErrorByDeeplinkCode(-1)
            }
        ) {
            // The await follows right after async, so this behaves like a direct sequential call
            // inside the coroutine.
            val orderDataResult = async { eSimRepository.getOrderInfo(orderId) }
            val orderData = orderDataResult.await()
            if (orderData is Result.Success) {
                _esimState.update { PurchaseEsimState.ShowOrderData(orderData.data, emptyList()) }
            } else if (orderData is Result.Error) {
                _esimState.update {
                    PurchaseEsimState.ShowErrorByDeeplinkCode(orderData.error.message!!.toInt())
                }
            }
            hideProgressBar()
            // Cleared only after the state is published, so initCheck cannot hide the progress bar
            // before the order result arrives.
            isOrderLoading = false
        }
    }

    /**
     * The progress bar is hidden because the Google Pay sheet, started by the collector of
     * ShowGPayProcess, takes over the screen.
     */
    override fun initGPayProcess(request: PaymentDataRequest) {
        hideProgressBar()
        _esimState.update { PurchaseEsimState.ShowGPayProcess(request) }
    }

    private fun handleGPayError(statusCode: Int) {
        hideProgressBar()
        _esimState.update {
            PurchaseEsimState.ShowErrorDialogWithMessage(
                "Google Pay error", String.format("Error code: %d", statusCode)
            )
        }
    }

    /**
     * A failed pay settings load only hides the Google Pay option; the message is not used.
     */
    override fun paySettingsError(errorMsg: String?) {
        _esimState.update { PurchaseEsimState.HideGPay }
    }

    /**
     * All the payment details are ignored; a successful payment only triggers activation of the
     * stored number.
     */
    override fun paymentSuccess(
        msisdn: String,
        topUpAmount: Double,
        donateAmount: Int,
        offerTitle: String,
        taskId: String?,
        transactionId: String,
        cardPan: String?,
        cardAlias: String?,
        cardLink: String?,
        fhCode: String?,
        donateStatus: DonateStatus?,
        donateReceipt: String?
    ) {
        activateNumber()
    }

    override fun setEmailError(error: String?) {
        _esimData.update { score -> score.copy(emailError = error) }
    }

    override fun showCardInput() {
        hideProgressBar()
        // Runs on the main dispatcher of viewModelScope. After 100 ms the state goes back to Init,
        // so the card input event can be sent again later.
        viewModelScope.launch {
            _esimState.update { PurchaseEsimState.ShowCardInput }
            delay(100)
            _esimState.update { PurchaseEsimState.Init }
        }
    }

    /**
     * The URL may be null, and the post form is passed on unchanged for the 3-D Secure step.
     */
    override fun paymentShow3D(url: String?, postForm: String) {
        _esimState.update {
            PurchaseEsimState.Show3DSecure(
                url = url,
                postForm = postForm
            )
        }
    }

    /**
     * Shown with the same generic code -2 that installNumber uses for failed reservations.
     */
    override fun costError() {
        hideProgressBar()
        _esimState.update { PurchaseEsimState.ShowErrorByCode(-2) }
    }

    /**
     * A non-empty saved card link selects a one-click payment with only the CVV. Otherwise the
     * full card data goes to a PORTMONE WEBSHOP payment. In both cases totalPriceWithDiscount is
     * passed as both the total and the top-up amount.
     */
    override fun createNativeCardPayment(
        cardLink: String?,
        cardNumber: String,
        cardDate: String,
        cardCvv: String,
        installationEsim: EsimPurchaseData
    ) {
        // A saved card link allows a one-click payment
        if (!cardLink.isNullOrEmpty()) {
            createCardOneClickPayment(
                cardLink,
                null,
                installationEsim.totalPriceWithDiscount,
                installationEsim.totalPriceWithDiscount,
                phoneNumber = installationEsim.msisdn,
                cardCvv = cardCvv
            )
        } else {
            createCardPayment(
                cardNumber,
                cardDate,
                cardCvv,
                null,
                installationEsim.totalPriceWithDiscount,
                installationEsim.totalPriceWithDiscount,
                phoneNumber = installationEsim.msisdn,
                acquirer = "PORTMONE",
                paymentCategory = "WEBSHOP"
            )
        }
    }
}
