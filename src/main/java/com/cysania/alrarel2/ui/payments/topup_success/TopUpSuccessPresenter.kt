/*
 * Drives the screen shown after a successful top-up, working from the TopUpSuccessData given to
 * initData: card saving, invoice download and the refill gift offer. Each network call is an Rx
 * chain that runs on the io scheduler, delivers on the main thread and is added to the shared
 * CompositeDisposable. The chain opens a progress dialog on subscribe and closes it on the result
 * or on a stream error. initData has to run before addBankCard, getInvoice and checkRefillGift,
 * because they read fhCode, transactionId and taskId from data and fall back to empty strings
 * while it is null. The refill gift path runs initTemporaryFeatures, then checkRefillGift, then
 * checkConfirmPayment, then the showRefillGift callback, then handleRefillGift; activateRefillGift
 * then claims the gift.
 */
package com.cysania.alrarel2.ui.payments.topup_success

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.webkit.MimeTypeMap
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.repositories.RefillGiftAbility
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.RefillGiftCheckEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.mvp.commons.showErrorMessageByResponseCodeDefaults
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isCardSavingAvailable
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.google.android.gms.wallet.PaymentDataRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * Extends PayPresenter and overrides its payment callbacks with empty bodies, so only the
 * post-payment actions below do any work.
 */
class TopUpSuccessPresenter @Inject constructor(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val payRepository: PayRepository,
    val sharedPreferences: SharedPreferences,
    private val featureAbilityRepository: FeatureAbilityRepository,
    private val servicesRepository: ServicesRepository
) : PayPresenter<TopUpSuccessView>(context, disposables, sharedPreferences, payRepository) {

    /**
     * Set by initData; stays null until then, and every read below uses a safe call or a fallback
     * value.
     */
    var data: TopUpSuccessData? = null
    var isReferralBonusReceived = false
    var isUserAuthenticated = false

    /**
     * Both refill gift settings are read once, when the presenter is constructed, so later changes
     * to the feature configuration do not reach an existing instance.
     */
    private var isRefillGiftAvailableRemoteConfig = featureAbilityRepository.isRefillGiftAvailable()
    private var refillGiftConfig: RefillGiftAbility? = featureAbilityRepository.getRefillGiftConfig()

    fun activateRefillGift() {
        // When no refill gift config is present, the offer id sent is an empty string.
        disposables.add(
            servicesRepository.offerActivation(refillGiftConfig?.giftOfferId ?: "", null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressDialog(getString(R.string.please_wait))
                }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            viewState?.hideProgressDialog()
                            // On success the progress dialog is closed first, then the view gets
                            // the response code and text.
                            viewState?.refillGiftRecieved(result.data.code, result.data.resultText)
                        }
                        is Result.Error -> {
                            when(result.error){
                                is ErrorEntity.BusinessLogic -> {
                                    viewState?.hideProgressDialog()
                                    // A business error with code NOT_ENOUGH_MONEY_CODE (-21) gets
                                    // its own dialog; any other business code goes to the generic
                                    // failure dialog together with its code.
                                    if (result.error.baseEntity.code == NOT_ENOUGH_MONEY_CODE) {
                                        viewState?.showNotEnoughMoneyDialog(result.error.baseEntity.resultText)
                                    } else {
                                        viewState?.showFailedDialog(result.error.baseEntity.resultText, result.error.baseEntity.code)
                                    }
                                }

                                is ErrorEntity.TokenRefresh -> {
                                    viewState?.hideProgressDialog()
                                    // A token refresh error signs the user out through the view
                                    // instead of showing a message.
                                    viewState?.showSsoLogout()
                                }
                                else -> {
                                    viewState?.hideProgressDialog()
                                    viewState?.showErrorDialogDefaults(result.error.message)
                                }
                            }

                        }
                    }
                },
                    { throwable ->
                        viewState?.hideProgressDialog()
                        // A TimeoutException is turned into response code -2 for the shared
                        // code-based message; any other throwable is shown as its toString text.
                        if(throwable is TimeoutException){
                            viewState?.showErrorMessageByResponseCodeDefaults(-2)
                        }else{
                            viewState?.showErrorDialogDefaults(throwable.toString())

                        }
                    }
                )
        )
    }

    fun addBankCard() {
        // A user who is not logged in is sent to authentication, and no request is made.
        if(!sharedPreferences.isUserLogin()){
            viewState?.showAuth()
            return
        }
        disposables.add(payRepository.addBankCard(
            msisdn = sharedPreferences.getMasterPhoneNumber(),
            fhCode = data?.fhCode ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressDialog(getString(R.string.card_addition_title))
            }
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        // The success text is built by inserting data's cardMask into the
                        // card_saved string.
                        viewState?.showSuccessCardSaving(String.format(getString(R.string.card_saved), data?.cardMask))
                    }
                    is Result.Error -> {
                        result.error.message
                        viewState?.showErrorDialogDefaults(result.error.message)
                        // After a failure the view's switcher is restored, so the control does not
                        // stay in the saved state.
                        viewState?.restoreSwitcher()
                    }
                }
                // Runs after both branches, so the progress dialog closes on success and on error.
                viewState?.hideProgressDialog()
            },
                {
                    it.printStackTrace()
                    viewState?.hideProgressDialog()
                    viewState?.showErrorDialogDefaults(it.message)
                    viewState?.restoreSwitcher()
                }))
    }

    fun checkRefillGift() {
        disposables.add(
            payRepository.getRefillGiftCheck(data?.fhCode ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressDialog(getString(R.string.please_wait)) }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // The check result is stored in the inherited payConfirmResponse
                            // before it is passed on.
                            payConfirmResponse = result.data
                            result.data.toString()
                            // The callback is assigned before checkConfirmPayment is called. It
                            // closes the progress dialog and hands the entity to handleRefillGift.
                            showRefillGift = {
                                viewState?.hideProgressDialog()
                                handleRefillGift(it)
                            }
                            checkConfirmPayment(result.data, PaymentMode.REFILL_GIFT)
                        }
                        is Result.Error -> {
                            result.error.message
                            viewState?.hideProgressDialog()
                            viewState?.showErrorDialogDefaults(result.error.message)
                        }
                    }
                },
                    {
                        it.printStackTrace()
                        viewState?.hideProgressDialog()
                        viewState?.showErrorDialogDefaults(it.message)
                    }))
    }

    private fun handleRefillGift(refillGift: RefillGiftCheckEntity?) {
        refillGift?.let {
            // The gift is offered only when allowedContract is exactly true and grantedThisMonth
            // is exactly false; a null in either field suppresses it.
            if (it.allowedContract == true && it.grantedThisMonth == false) {
                val voice = it.voice?.toIntOrNull()
                val inet = it.inet?.toIntOrNull()

                // A non-zero voice value takes priority over inet. With voice "100" and inet "5",
                // refill_gift_gb_2 is filled with "5" and "100". With voice "0" and inet "5",
                // refill_gift_gb_1 is filled with "5" and the duration. A voice that cannot be
                // parsed counts as null, and when both values are null or zero nothing is shown.
                if (voice != null && voice != 0) {
                    viewState?.showRefillGift(String.format(getString(R.string.refill_gift_gb_2), it.inet, voice.toString()))
                } else if (inet != null && inet != 0) {
                    viewState?.showRefillGift(String.format(getString(R.string.refill_gift_gb_1), it.inet, it.duration))
                }
            }
        }
    }

    private fun savePdf(context: Context, byteArray: ByteArray, isDonationReceipt: Boolean = false): File? {
        var file: File? = null
        return try {
            // The time stamp in the file name goes down to the second, so two receipts saved in
            // the same second get the same name.
            val sdf = SimpleDateFormat("dd-MM-yyyy_HH:mm:ss", Locale.getDefault())
            val date = sdf.format(Date())

            val rootDocFolder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            if (rootDocFolder != null) {
                val invoicesFolder = File("${rootDocFolder.absolutePath}/invoices")
                if (!invoicesFolder.exists()) {
                    // mkdir creates only the invoices level, under the app's external documents
                    // directory.
                    invoicesFolder.mkdir()
                }
                val fileName = if (isDonationReceipt) "donation_invoice_${date}.pdf" else "invoice_${date}.pdf"
                file = File(invoicesFolder.absolutePath, fileName)
                // createNewFile returns false if the file already exists, but writeBytes then
                // overwrites it anyway.
                file.createNewFile()
                file.writeBytes(byteArray)
                return file
            }
            // Reached when getExternalFilesDir gives no directory; no file is written.
            null
        } catch (e: Exception) {
            e.printStackTrace()
            // a file that could not be written completely is removed and no file is returned
            file?.delete()
            null
        }
    }

    private fun showInvoice(invoiceSingle: Observable<Result<ByteArray>>, isDonation: Boolean = false) {
        disposables.add(
            invoiceSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressDialog(getString(R.string.get_invoice))
                }
                .subscribe({ result ->

                    when (result) {
                        is Result.Success -> {
                            // A null result from savePdf is reported as a saving error rather than
                            // shown as an invoice.
                            savePdf(context, result.data, isDonation)?.let {
                                viewState?.showInvoice(it)
                            } ?: viewState?.showErrorDialogDefaults("Invoice file saving error")
                        }
                        is Result.Error -> {
                            result.error.message
                            viewState?.showErrorDialogDefaults(result.error.message)
                        }
                    }
                    // Closes the dialog after both the success and the error result.
                    viewState?.hideProgressDialog()
                }, {
                    // A stream error closes the progress dialog and shows an error message.
                    it.printStackTrace()
                    viewState?.hideProgressDialog()
                    viewState?.showErrorDialogDefaults(it.message)
                }))
    }

    // Creates a temporary file in the app's external "Documents" folder, named after the mime type's extension
    @Throws(IOException::class)
    fun createFile(context: Context, mimeType: String): File? {
        // File.createTempFile puts a generated part between this prefix and the suffix, so names
        // stay unique within the same second.
        val prefix = "TMP_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_"
        // The extension comes from MimeTypeMap's mapping of the given mime type, for example
        // "application/pdf" gives ".pdf".
        val suffix = "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val storageDir = context.getExternalFilesDir("Documents")
        if (storageDir != null) {
            if (!storageDir.exists()) {
                storageDir.mkdir()
            }
            val file = File.createTempFile(prefix, suffix, storageDir)
            if (file != null) {
                return file
            }
        }
        // Reached when getExternalFilesDir returns null; with a null directory,
        // File.createTempFile falls back to the default temporary directory.
        return File.createTempFile(prefix, suffix, context.getExternalFilesDir("Documents"))
    }

    fun getDonationInvoice(url: String) {
        // The true flag makes savePdf use the donation_invoice_ file name prefix.
        showInvoice(payRepository.getDonationReceipt(url), true)
    }

    fun getInvoice() {
        // transactionId is passed on even when null; only taskId falls back to an empty string.
        showInvoice(payRepository.createInvoice(data?.transactionId, data?.taskId ?: ""))
    }

    override fun onDispose() {
        // Disposing the composite cancels running requests, and RxJava disposes anything added to
        // it afterwards right away, so this instance cannot start new calls after this.
        disposables.dispose()
    }

    fun getString(stringRes: Int): String {
        // Resolves the string through LocalHelper with the inherited langId rather than through
        // context.getString directly.
        return LocalHelper.getLocalizedString(context, stringRes, langId)
    }

    /**
     * This and the following empty overrides satisfy PayPresenter; no payment is started from this
     * screen.
     */
    override fun costError() {
    }

    fun initData(data: TopUpSuccessData?) {
        this.data = data
        // The view is updated even when data is null.
        viewState?.showTopUpInfo(data)
    }


    override fun initGPayProcess(request: PaymentDataRequest) {
    }

    override fun paySettingsError(errorMsg: String?) {
    }

    override fun paymentShow3D(url: String?, postForm: String) {
    }

    override fun paymentSuccess(msisdn: String, topUpAmount: Double, donateAmount: Int, offerTitle: String, taskId: String?, transactionId: String, cardPan: String?, cardAlias: String?, cardLink: String?, fhCode: String?, donateStatus: DonateStatus?, donateReceipt: String?) {
    }

    override fun showCardInput(cost: Int) {
    }

    override fun showPhoneEmpty() {
    }

    fun initSaveCard() {
        val phoneNumber = sharedPreferences.getMasterPhoneNumber()
        val subscriberMsisdn = sharedPreferences.getUserPhoneNumber()
        // Saving is offered only when the payment used a card and the stored flag allows card
        // saving; a null data hides the option.
        if (data?.isCardPayment == true && sharedPreferences.isCardSavingAvailable()) {
            viewState?.showCardSaving()

        } else {
            viewState?.hideCardSaving()
        }
    }

    fun initTemporaryFeatures() {
        // Uses the flag captured at construction; when it is false, no refill gift request is
        // made.
        if (isRefillGiftAvailableRemoteConfig) {
            checkRefillGift()
        }
    }

    fun removeBankCard() {
        // Only asks the view to show the removal step for the current card mask; no repository
        // call is made here.
        viewState?.showRemovingCard(data?.cardMask)
    }

    companion object {
        /**
         * Business error code compared in activateRefillGift to choose the not-enough-money
         * dialog.
         */
        const val NOT_ENOUGH_MONEY_CODE = -21
    }
}
