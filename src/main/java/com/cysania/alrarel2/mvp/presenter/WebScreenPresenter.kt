/*
 * Runs the web screen's product actions: activating and deactivating services, changing and
 * reordering tariffs, activating offers and requesting payment links, and reports each outcome to
 * a WebScreenView. Each public action builds a signed parameter map with one of the private
 * get...Params builders and calls WebApi or a repository on the IO scheduler. The response is
 * handled on the main thread, mostly by branching on responseCode. Insufficient-funds answers
 * become a payment-link request, and most other error codes go through checkAccounts so the view
 * knows whether several accounts are stored. Rx subscriptions share one CompositeDisposable that
 * onDispose clears, and reorderTariff stores msisdnB and fromMaster in fields that its later
 * payment-link step reads.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.data.ServiceMapper
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.TurboServiceAdditionalAttributes
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.ASYNC_OPERATION_RESULT_ERROR
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INSUFFICIENT_FUNDS_ERROR
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.commons.REORDER_TARIFF_IS_NOT_AVAILABLE
import com.cysania.alrarel2.mvp.commons.SERVICE_ORDERING_FUNDS_ERROR
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.view.WebScreenView
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getCurrentTariff
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setFreeMigration
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Receives its collaborators by injection, with the two Splash APIs told apart by their named
 * qualifiers. After a successful activation or tariff change, both the test and the production
 * variant are called through callBackTest.
 */
class WebScreenPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val webApi: WebApi,
    private val roomDaoWidget: RoomDaoWidget,
    private val multiAccountDao: RoomDaoMultiAccount,
    @Named("booster_prod") private val splashApi: SplashApi,
    @Named("booster_test") private val splashTestApi: SplashTestApi,
    private val servicesRepository: ServicesRepository,
    val context: Context,
    var tariffsRepository: TariffsRepository
) : BaseMvpPresenter<WebScreenView>() {

    /**
     * CHANGE_TARIFF_PARAM and APPLY_RECOMMENDATION_PARAM are the two "action" values
     * getChangeTariffParams chooses between. UNISIM_TARIFF is matched as a substring of the stored
     * current tariff to choose the refill-and-change path in changeTariff.
     */
    companion object {
        const val CHANGE_TARIFF_PARAM = "CHANGE_TARIFF"
        const val APPLY_RECOMMENDATION_PARAM = "APPLY_RECOMMENDATION"
        const val UNISIM_TARIFF = "IND_PRE_UNISIM"
    }

    /**
     * Holds the second subscriber number from the last reorderTariff call that passed one.
     * getTariffOplataLinkForAnotherUser sends it and also hands it to the view's top-up for
     * another user.
     */
    private var msisdnB = ""
    /**
     * Holds the last non-null fromMaster given to reorderTariff, so a later call with null keeps
     * the old value. The insufficient-funds branch of reorderTariff reads this field rather than
     * the argument.
     */
    private var fromMaster = false
    var appAnalytics = AppAnalytics(context)

    /**
     * Activates or deactivates one service; action goes out as the request's "action" value, and
     * "1" is the only value that also sends the booster callback. oplata, state, type and
     * serviceEntity matter only when the server reports missing funds, in which case a payment
     * link is requested instead of showing an error. A network failure only hides the bar and
     * shows no message.
     */
    fun activateDeactivateService(action: String, serviceCode: String, name: String, request: CallBackBoosterRequest, oplata: String, state: String, type: String, serviceEntity: ServiceEntity?, msisdn: String) {
        viewState?.showBar()
        disposables.add(
            webApi.activateDeactivateService(getActivateServiceParams(action, serviceCode, msisdn = msisdn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reports every answered request, successful or not, with the user's number,
                    // the service code, the response code and the action.
                    AnalyticsHelper.getInstance().sendActivationServiceEvent(
                        sharedPreferences.getUserPhoneNumber(),
                        serviceCode,
                        it.responseCode,
                        action
                    )
                    if (it.responseCode == 0) {
                        // The booster callback is sent only for action "1". callBackTest posts to
                        // the test endpoint and then to the production one, and it also hides the
                        // bar when done.
                        if (action == "1")
                            callBackTest(request)
                        viewState?.successService(name, action)
                        viewState?.hideBar()
                    } else {
                        // Falls back to payment only when all three conditions hold: a funds error
                        // code, oplata "1" and state "inactive". For example, a funds error on a
                        // service that is already "active" shows the error instead. Every other
                        // error is shown once checkAccounts reports whether more than one account
                        // is stored.
                        if ((it.responseCode == SERVICE_ORDERING_FUNDS_ERROR || it.responseCode == INSUFFICIENT_FUNDS_ERROR) && oplata == "1" && state == "inactive") {
                            getOplataLink(serviceCode, state, type, serviceEntity, msisdn)
                        } else checkAccounts { success ->
                            viewState?.showErrorByCode(it.responseCode, success)
                        }
                        // These run straight away, before the asynchronous account check calls
                        // back.
                        viewState?.hideProgressBar()
                        viewState?.hideBar()
                    }
                }, {
                    viewState?.hideBar()
                })
        )
    }

    /**
     * Changes the tariff to tariff.code, as a recommendation when tariff.optimal is non-blank (see
     * getChangeTariffParams). isServiceForTariff decides what an insufficient-funds answer pays
     * for: the tariff's turbo service, or the tariff itself.
     */
    fun changeTariff(tariff: TariffAuthResponse.Tariffs, request: CallBackBoosterRequest, msisdn: String, isServiceForTariff: Boolean = false) {
        viewState?.showBar()
        disposables.add(
            webApi.changeTariff(getChangeTariffParams(tariff.code, msisdn = msisdn, tariff = tariff))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 0 is success, and only this branch clears the stored free-migration flag.
                    when (it.responseCode) {
                        0 -> {
                            viewState?.showOperationSuccessResponse()
                            viewState?.hideBar()
                            callBackTest(request)
                            sharedPreferences.setFreeMigration(false)
                        }
                        // For a turbo service, the payment link is for turbo.code as a
                        // RECOMMENDATION product, carrying the discount fields as additional
                        // attributes. If tariff.turbo is null, nothing is requested and only the
                        // bar is hidden. Otherwise, a stored current tariff whose code contains
                        // UNISIM_TARIFF goes through refillAndChangeTariff, and any other tariff
                        // goes through getTariffMigrationOplataLink.
                        INSUFFICIENT_FUNDS_ERROR -> {
                            if (isServiceForTariff) {
                                // the turbo service is paid for, not the tariff
                                tariff.turbo?.let { turbo ->
                                    getOplataLink(
                                        turbo.code,
                                        "inactive",
                                        "RECOMMENDATION",
                                        ServiceEntity(
                                            code = turbo.code,
                                            name = tariff.turbo?.name ?: "",
                                            type = "SERVICE",
                                            serviceState = "inactive",
                                            servicePrice = turbo.fee.toString(),
                                            isRecommended = true
                                        ),
                                        msisdn,
                                        TurboServiceAdditionalAttributes(
                                            turboCode = turbo.code,
                                            discountCountFullFee = tariff.discount?.applyCount?.toInt(),
                                            discountValue = tariff.discount?.value?.toInt(),
                                            discountDuration = tariff.discount?.durationDays?.toInt(),
                                        )
                                    )
                                }
                            } else if (sharedPreferences.getCurrentTariff().contains(UNISIM_TARIFF)) refillAndChangeTariff(tariff)
                            else getTariffMigrationOplataLink(tariff, msisdn)
                            // The bar is hidden at once. The refill flow, started asynchronously
                            // on the main dispatcher, shows it again from onStart and hides it on
                            // completion.
                            viewState?.hideBar()
                        }
                        else -> {
                            // For any other code, the view shows the code together with the
                            // multi-account flag.
                            checkAccounts { success ->
                                viewState?.showErrorByCode(it.responseCode, success)
                            }
                            viewState?.hideBar()
                        }
                    }
                }, {
                    // Only a TimeoutException gets a message; any other failure just hides the
                    // bar.
                    viewState?.hideBar()
                    if (it is TimeoutException) viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                })
        )
    }

    /**
     * Runs the repository's refill-and-change flow for tariff.code in a new CoroutineScope on the
     * main dispatcher. That scope is not tracked by disposables, so onDispose does not stop it.
     * onStart shows the bar before the first emission, and onCompletion hides it however the flow
     * ends.
     */
    private fun refillAndChangeTariff(tariff: TariffAuthResponse.Tariffs) {
        tariffsRepository.refillAndChangeTariff(tariff.code)
            .onEach { result ->
                result.onSuccess {
                    // Each successful Result is handed, together with the tariff, to the
                    // two-argument refillAndChangeTariff overload.
                    refillAndChangeTariff(tariff, result)
                }.onFailure {
                    // A failed Result arrives as an emitted value, not an exception, so it shows a
                    // dialog with its message and the flow carries on.
                    viewState?.showErrorDialog(it.message)
                }
            }
            .onCompletion { viewState?.hideBar() }
            .onStart { viewState?.showBar() }
            .catch {
                // catch handles exceptions thrown upstream of it, including those from onEach and
                // onCompletion. It hides the bar and only prints the stack trace.
                viewState?.hideBar()
                it.printStackTrace()
            }.launchIn(CoroutineScope(Dispatchers.Main))
    }

    /**
     * Builds the signed request for the tariff list. Unlike most builders here, it sends the
     * current user's number as "msisdn" rather than the master number.
     */
    private fun getTariffsParams(token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        // Only "en" and "uk" are sent as they are; any other stored language, such as "ru" or an
        // empty value, becomes "en". The other builders repeat the same mapping.
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        // Adds the slave-number entries for the user and master pair before signing, so
        // buildSignature receives them along with the rest of the map.
        map.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        // The signature is built from the method name and the map as it stands at this point. It
        // is then encrypted with the current application key and stored under "signature". Any
        // entry added to the map after this call was not part of the signed map.
        val signature = buildSignature("getAvailableTariffsNew", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        return map
    }

    /**
     * Builds the signed asyncChangeTariff request, where code is the new tariff and tariff
     * supplies the recommendation data. "msisdn" is always the master number. The msisdn argument,
     * or the user's number when it is empty, goes only to addSlaveMsisdnToParams.
     */
    private fun getChangeTariffParams(code: String, token: String = sharedPreferences.getMasterToken(), msisdn: String = sharedPreferences.getUserPhoneNumber(), tariff: TariffAuthResponse.Tariffs): MutableMap<String, String> {
        // A non-blank optimal marks the tariff as a recommendation, so the action becomes
        // APPLY_RECOMMENDATION_PARAM and the turbo and discount fields are added. A blank one
        // sends CHANGE_TARIFF_PARAM with none of those fields.
        val optimal = tariff.optimal.isNotBlank()
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "action" to if (optimal) APPLY_RECOMMENDATION_PARAM else CHANGE_TARIFF_PARAM,
            "newTariffCode" to code,
        )
        if (optimal) {
            // Each field is added only when present, and the discount numbers go through toInt(),
            // so they are sent as whole-number strings.
            tariff.turbo?.code?.let { map["turboCode"] = it }
            tariff.discount?.applyCount?.let { map["discountCountFullFee"] = it.toInt().toString() }
            tariff.discount?.value?.let { map["discountValue"] = it.toInt().toString() }
            tariff.discount?.durationDays?.let { map["discountDuration"] = it.toInt().toString() }
        }
        // For example, msisdn "" falls back to the stored user number, so an empty string gives
        // the same request as the default argument.
        map.addSlaveMsisdnToParams(if (msisdn.isEmpty()) sharedPreferences.getUserPhoneNumber() else msisdn, sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("asyncChangeTariff", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        return map
    }

    /**
     * Builds the signed activateDeactivateService request with action and serviceCode. Number
     * handling is the same as in getChangeTariffParams: "msisdn" is the master number, and the
     * argument, or the user number when it is empty, goes to the slave-number helper.
     */
    private fun getActivateServiceParams(action: String, serviceCode: String, token: String = sharedPreferences.getMasterToken(), msisdn: String = sharedPreferences.getUserPhoneNumber()): MutableMap<String, String> {
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "action" to action,
            "serviceCode" to serviceCode
        )
        map.addSlaveMsisdnToParams(if (msisdn.isEmpty()) sharedPreferences.getUserPhoneNumber() else msisdn, sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("activateDeactivateService", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        return map
    }

    /**
     * Builds the signed reorder request, with the stored current tariff as newTariffCode and
     * action "Reorder". It is signed under "changeTariff" because reorderTariff sends it through
     * webApi.changeTariff.
     */
    private fun getReorderTariffParams(token: String = sharedPreferences.getMasterToken(), fromMaster: Boolean? = null, msisdnB: String? = null): MutableMap<String, String> {
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getUserPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "newTariffCode" to sharedPreferences.getCurrentTariff(),
            "action" to "Reorder"
        )
        // Only an explicit true switches "msisdn" to the master number and adds "msisdnB", which
        // is empty when msisdnB is null. Null or false keeps the user's number and uses the
        // slave-number helper instead.
        if (fromMaster == true) {
            map["msisdn"] = sharedPreferences.getMasterPhoneNumber()
            map["msisdnB"] = msisdnB ?: ""
        } else map.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(), sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("changeTariff", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        return map
    }

    /**
     * Asks the repository for a payment link to reorder the current tariff. On success, the pair
     * holds the tariff first and the order response second. The view then opens a top-up with the
     * order id, the tariff period and an active TARIFF entity.
     */
    private fun getTariffOplataLink() {
        disposables.add(
            servicesRepository.getTariffOplataLight()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            val response = it.data.second
                            val tariff = it.data.first
                            val entity = ServiceEntity(
                                code = tariff.code,
                                name = tariff.name,
                                type = "TARIFF",
                                serviceState = "active",
                                servicePrice = tariff.price
                            )
                            viewState?.showTopUp(response.orderId, tariff.period, entity)
                        }
                        is Result.Error -> {
                            // Errors are mapped the same way in every payment-link method. Token
                            // refresh forces an SSO logout, and a business error with
                            // REORDER_TARIFF_IS_NOT_AVAILABLE shows the reorder popup. Other
                            // business codes show their message, and anything else shows a dialog.
                            viewState?.hideProgressBar()
                            when (it.error) {
                                is ErrorEntity.TokenRefresh -> viewState?.showSsoLogout()
                                is ErrorEntity.BusinessLogic ->
                                    if (it.error.baseEntity.code == REORDER_TARIFF_IS_NOT_AVAILABLE) viewState?.showReorderErrorPopUp("")
                                    else viewState?.showErrorMessageByResponseCode(it.error.baseEntity.code)
                                else -> viewState?.showErrorDialog(it.error.message)
                            }
                        }
                    }
                }, {
                    // An exception thrown by the stream, as opposed to a Result.Error, is shown as
                    // INTERNAL_ERROR.
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideProgressBar()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Follows the same flow to pay another subscriber's tariff, using the msisdnB and fromMaster
     * fields stored by reorderTariff. The entity carries only the price, type
     * TARIFF_FOR_OTHER_SUBSCRIBER and state active. The top-up also receives msisdnB.
     */
    private fun getTariffOplataLinkForAnotherUser() {
        disposables.add(
            servicesRepository.getOplataLightForAnotherSubscriber("\"", "active", "TARIFF", msisdnB, fromMaster)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            val entity = ServiceEntity(servicePrice = it.data.price, type = "TARIFF_FOR_OTHER_SUBSCRIBER", serviceState = "active")
                            viewState?.showTopUpForAnotherUser(orderId = it.data.orderId, serviceEntity = entity, msisdnB)
                        }
                        is Result.Error -> {
                            viewState?.hideProgressBar()
                            when (it.error) {
                                is ErrorEntity.TokenRefresh -> viewState?.showSsoLogout()
                                is ErrorEntity.BusinessLogic ->
                                    if (it.error.baseEntity.code == REORDER_TARIFF_IS_NOT_AVAILABLE) viewState?.showReorderErrorPopUp("")
                                    else viewState?.showErrorMessageByResponseCode(it.error.baseEntity.code)
                                else -> viewState?.showErrorDialog(it.error.message)
                            }
                        }
                    }
                }, {
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideProgressBar()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Requests a payment link for switching to tariff after changeTariff reported insufficient
     * funds. The product type is RECOMMENDATION when optimal is non-blank and TARIFF otherwise.
     * The turbo and discount attributes are passed to the repository in both cases. On success,
     * the entity is marked as an inactive migration, priced from the response.
     */
    private fun getTariffMigrationOplataLink(tariff: TariffAuthResponse.Tariffs, msisdn: String) {
        disposables.add(
            servicesRepository.getServiceOplataLight(
                serviceCode = tariff.code,
                productState = "inactive",
                productType = if (tariff.optimal.isNotBlank()) "RECOMMENDATION" else "TARIFF",
                msisdn = msisdn,
                additionalAttributes = TurboServiceAdditionalAttributes(
                    turboCode = tariff.turbo?.code,
                    discountCountFullFee = tariff.discount?.applyCount?.toInt(),
                    discountValue = tariff.discount?.value?.toInt(),
                    discountDuration = tariff.discount?.durationDays?.toInt()
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            val entity = ServiceEntity(
                                code = tariff.code,
                                name = tariff.name,
                                type = "TARIFF",
                                serviceState = "inactive",
                                servicePrice = it.data.price,
                                isTariffMigration = true,
                                isRecommended = tariff.optimal.isNotBlank()
                            )
                            // The period is empty here, unlike getTariffOplataLink, which passes
                            // the tariff's period. msisdn is passed along so the top-up is for
                            // that number.
                            viewState?.showTopUp(it.data.orderId, "", entity, msisdn)
                        }
                        is Result.Error -> {
                            viewState?.hideProgressBar()
                            when (it.error) {
                                is ErrorEntity.TokenRefresh -> viewState?.showSsoLogout()
                                is ErrorEntity.BusinessLogic ->
                                    if (it.error.baseEntity.code == REORDER_TARIFF_IS_NOT_AVAILABLE) viewState?.showReorderErrorPopUp(msisdn, true)
                                    else viewState?.showErrorMessageByResponseCode(it.error.baseEntity.code)
                                else -> viewState?.showErrorDialog(it.error.message)
                            }
                        }
                    }
                }, {
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideProgressBar()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Builds the signed getOplataLink request used by getOplataLink and getOplataLight. Unlike the
     * other full builders, it has no osType or clientVersion entries.
     */
    private fun getOplataLinkParams(serviceCode: String, productState: String, productType: String, token: String = sharedPreferences.getMasterToken(), msisdn: String, additionalAttributes: TurboServiceAdditionalAttributes? = null): MutableMap<String, String> {
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "token" to token,
            "serviceCode" to serviceCode,
            "productState" to productState,
            "productType" to productType,
            "languageId" to languageId,
        )
        map.addSlaveMsisdnToParams(if (msisdn.isEmpty()) sharedPreferences.getUserPhoneNumber() else msisdn, sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("getOplataLink", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        // additionalAttributes is added as Gson JSON only for a RECOMMENDATION with non-null
        // attributes. It is added only after the signature, so the signature string was built
        // without it.
        if (productType == "RECOMMENDATION" && additionalAttributes != null)
            map["additionalAttributes"] = Gson().toJson(additionalAttributes)
        return map
    }

    /**
     * Builds the signed offerAction request for offer code, with the same master and slave number
     * handling as the service builders.
     */
    private fun getOfferActivationParams(code: String, token: String = sharedPreferences.getMasterToken(), msisdn: String = sharedPreferences.getUserPhoneNumber()): MutableMap<String, String> {
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9",
            "offerCode" to code
        )
        map.addSlaveMsisdnToParams(if (msisdn.isEmpty()) sharedPreferences.getUserPhoneNumber() else msisdn, sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("offerAction", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        return map
    }

    /**
     * Builds the signed removeFromPreProcessing request, which sends no language, osType or
     * clientVersion.
     */
    private fun getRemoveFromPreprocessingParams(serviceCode: String, token: String = sharedPreferences.getMasterToken(), msisdn: String = sharedPreferences.getUserPhoneNumber()): MutableMap<String, String> {
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "serviceCode" to serviceCode,
            "token" to token)
        map.addSlaveMsisdnToParams(if (msisdn.isEmpty()) sharedPreferences.getUserPhoneNumber() else msisdn, sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("removeFromPreProcessing", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        return map
    }

    /**
     * Builds the signed getServicesNew request used by both getServicesAuth and getOplataLight.
     */
    private fun getServicesParams(token: String = sharedPreferences.getMasterToken(), msisdn: String): MutableMap<String, String> {
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val map = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to sharedPreferences.getMasterPhoneNumber(),
            "languageId" to languageId,
            "osType" to "ANDROID",
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        map.addSlaveMsisdnToParams(if (msisdn.isEmpty()) sharedPreferences.getUserPhoneNumber() else msisdn, sharedPreferences.getMasterPhoneNumber())
        val signature = buildSignature("getServicesNew", map)
        val encryptedSignature = encryptString(signature, sharedPreferences.getCurrentApplicationKey())
        map["signature"] = encryptedSignature
        return map
    }

    /**
     * Reads the master account through getAccountMasterWithDefault and tells the view whether
     * authorisation is needed for product_code.
     */
    fun getAccountMaster(product_code: String) {
        disposables.add(
            multiAccountDao.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    viewState?.receivedAccountList(it.isNeedAuth, product_code)
                }, {
                    // A failed read is reported as needing authorisation, so the view still gets
                    // an answer.
                    viewState?.receivedAccountList(isNeedAuth = true, product_code = product_code)
                })
        )
    }

    /**
     * Tells onComplete whether more than one account is stored: two accounts give true, while one
     * or none give false, and a read failure also gives false. The callback runs later on the main
     * thread, so any code placed after a checkAccounts call runs before it.
     */
    private fun checkAccounts(onComplete: (Boolean) -> Unit) {
        disposables.add(
            multiAccountDao.getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accounts -> onComplete(accounts.size > 1) }, { onComplete(false) })
        )
    }

    /**
     * Loads the service list for msisdn and passes it to the view with the multi-account flag.
     */
    fun getServicesAuth(msisdn: String) {
        viewState?.showBar()
        disposables.add(
            webApi.getServices(getServicesParams(msisdn = msisdn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.responseCode == 0) {
                        // On success, the bar is hidden only after the account check, when the
                        // services are delivered. On an error code, it is hidden at once, before
                        // the error is shown.
                        checkAccounts { success ->
                            viewState?.receivedServices(it, success)
                            viewState?.hideBar()
                        }
                    } else {
                        checkAccounts { success -> viewState?.showErrorByCode(it.responseCode, success) }
                        viewState?.hideBar()
                    }
                }, {
                    viewState?.hideBar()
                })
        )
    }

    /**
     * Loads the summary data for msisdn first and requests the tariff list only if that succeeds,
     * so the view gets both together. The inner subscription goes into the same disposables, so
     * onDispose clears it as well.
     */
    fun getTariffsAuthNew(msisdn: String, code: String) {
        disposables.add(
            servicesRepository.getSummaryData(msisdn, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ result ->
                    when(result) {
                        is Result.Success -> {
                            disposables.add(
                                webApi.getTariffs(getTariffsParams())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe { viewState?.showProgressBar() }
                                    .doFinally { viewState?.hideProgressBar() }
                                    .subscribe({ response ->
                                        if (response.responseCode == 0 || response.responseCode == -40) {
                                            // Reached when responseCode is 0 or -40, which this
                                            // method and getTariffsAuth both treat as a usable
                                            // answer. The bar is hidden only when code appears
                                            // among the returned tariffs, once for each matching
                                            // entry.
                                            response.tariffs.forEach { tariff ->
                                                if (tariff.code == code) {
                                                    viewState?.hideBar()
                                                }
                                            }
                                            // The view gets the tariff response, the summary data
                                            // and the multi-account flag together.
                                            checkAccounts { success -> viewState?.receivedTariffs(response = response, summaryData = result.data as SummaryDataResponse, showNumber = success) }
                                        } else {
                                            checkAccounts { success -> viewState?.showErrorByCode(response.responseCode, success) }
                                            viewState?.hideBar()
                                        }
                                    }, {
                                        viewState?.hideBar()
                                    })
                            )
                        }
                        is Result.Error -> {
                            // On a summary error the tariff list is never requested. Token refresh
                            // logs the user out, business errors show their code, and anything
                            // else shows a dialog.
                            viewState?.hideProgressBar()
                            when (result.error) {
                                is ErrorEntity.TokenRefresh -> viewState?.showSsoLogout()
                                is ErrorEntity.BusinessLogic -> viewState?.showErrorMessageByResponseCode(result.error.baseEntity.code)
                                else -> viewState?.showErrorDialog(result.error.message)
                            }
                        }
                    }
                }, {
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideProgressBar()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Loads the tariffs alone, without summary data, using the same 0 or -40 rule and the same bar
     * handling as getTariffsAuthNew.
     */
    fun getTariffsAuth(code: String) {
        viewState?.showBar()
        disposables.add(
            webApi.getTariffs(getTariffsParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.responseCode == 0 || it.responseCode == -40) {
                        it.tariffs.forEach { tariff ->
                            if (tariff.code == code) {
                                viewState?.hideBar()
                            }
                        }
                        checkAccounts { success ->
                            viewState?.receivedTariffs(it, success)
                        }
                    } else {
                        // Unlike most methods here, an error code is shown directly, without the
                        // account check.
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                        viewState?.hideBar()
                    }
                }, {
                    viewState?.hideBar()
                })
        )
    }

    /**
     * Finds the service code among the services for msisdn, then requests its payment link and
     * gives the view both the link and the mapped service.
     */
    fun getOplataLight(code: String, msisdn: String) {
        viewState?.showBar()
        disposables.add(
            webApi.getServices(getServicesParams(msisdn = msisdn))
                .toObservable()
                .flatMap({ servicesResponse: ServiceAuthResponse ->
                    for (group in servicesResponse.serviceGroupsList) {
                        // The first service whose code matches starts the payment-link request,
                        // with that service's own state and type.
                        for (services in group.services) {
                            if (services.code == code) {
                                return@flatMap webApi.getOplataLink(getOplataLinkParams(serviceCode = services.code, productState = services.serviceState, productType = services.type, msisdn = msisdn)).toObservable()
                            }
                        }
                    }
                    // If nothing matches, the stream ends with an error, which the subscriber
                    // shows as INTERNAL_ERROR.
                    Observable.error<OplataLinkResponse>(Exception("Service not found"))
                }, { servicesResponse: ServiceAuthResponse, oplataResponse: OplataLinkResponse ->
                    // Combine the results here
                    var serviceEntity = ServiceEntity()
                    // The result selector scans the groups again to build the entity. Because the
                    // loop never breaks, the last match wins, so with duplicate codes the entity
                    // can come from a later group than the one used for the request.
                    for (group in servicesResponse.serviceGroupsList) {
                        for (services in group.services) {
                            if (services.code == code) {
                                serviceEntity = ServiceMapper.mapToEntity(group, services)
                            }
                        }
                    }
                    Pair(serviceEntity, oplataResponse)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Branches on the payment-link response, not on the services response.
                    when (it.second.responseCode) {
                        0 -> {
                            viewState?.receiveOplataLink(it.second, it.first)
                            viewState?.hideBar()
                        }
                        REORDER_TARIFF_IS_NOT_AVAILABLE -> {
                            viewState?.showReorderErrorPopUp("")
                        }
                        else -> {
                            viewState?.showErrorMessageByResponseCode(it.second.responseCode)
                            viewState?.hideBar()
                        }
                    }
                }, {
                    it.printStackTrace()
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    viewState?.hideBar()
                })
        )
    }

    /**
     * Requests a payment link and passes it to the view together with serviceEntity. The
     * funds-error branches of the activation, tariff and offer methods call it;
     * additionalAttributes is passed on to getOplataLinkParams.
     */
    fun getOplataLink(serviceCode: String, productState: String, productType: String, serviceEntity: ServiceEntity?, msisdn: String, additionalAttributes: TurboServiceAdditionalAttributes? = null) {
        viewState?.showBar()
        val disposable = webApi.getOplataLink(
            getOplataLinkParams(
                serviceCode,
                productState,
                productType,
                msisdn = msisdn,
                additionalAttributes = additionalAttributes
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.responseCode) {
                    0 -> {
                        viewState?.receiveOplataLink(it, serviceEntity)
                    }
                    REORDER_TARIFF_IS_NOT_AVAILABLE -> {
                        viewState?.showReorderErrorPopUp("")
                    }
                    else -> {
                        viewState?.hideBar()
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                }
            }, {
                viewState?.hideBar()
                // A TokenRefreshException shows no message here, but the bar is still hidden.
                if (it !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                }
                it.localizedMessage
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    /**
     * Activates offer code, using the same funds-to-payment fallback as activateDeactivateService.
     */
    fun offerActivation(code: String, name: String, oplata: String, state: String, type: String, serviceEntity: ServiceEntity?, msisdn: String) {
        viewState?.showBar()
        disposables.add(
            webApi.offerActivation(getOfferActivationParams(code, msisdn = msisdn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Reports every answered request with the user's number, the offer code and
                    // the response code.
                    AnalyticsHelper.getInstance().sendOfferOrderEvent(
                        sharedPreferences.getUserPhoneNumber(),
                        code,
                        it.responseCode
                    )

                    when (it.responseCode) {
                        // ASYNC_OPERATION_RESULT_ERROR is handled like success, and the view
                        // receives the code so it can tell the two apart.
                        0, ASYNC_OPERATION_RESULT_ERROR -> {
                            viewState?.offerActivatedSuccess(it.responseCode, name)
                            viewState?.hideBar()
                            viewState?.hideProgressBar()
                        }
                        else -> {
                            // For example, an INSUFFICIENT_FUNDS_ERROR on an inactive offer with
                            // oplata "1" requests a payment link. Any other case shows the
                            // server's resultText.
                            if ((it.responseCode == SERVICE_ORDERING_FUNDS_ERROR || it.responseCode == INSUFFICIENT_FUNDS_ERROR) && oplata == "1" && state == "inactive") {
                                getOplataLink(code, state, type, serviceEntity, msisdn)
                                viewState?.hideProgressBar()
                                viewState?.hideBar()
                            } else {
                                viewState?.showOfferFailedDialog(it.resultText)
                                viewState?.hideBar()
                            }
                        }
                    }
                }, {
                    viewState?.hideBar()
                    if (it is TimeoutException) viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                })
        )
    }

    /**
     * Sends the removeFromPreProcessing request for serviceCode. action and name are used only to
     * report success to the view.
     */
    fun removeFromPreprocessing(action: String, serviceCode: String, name: String, msisdn: String) {
        viewState?.showBar()
        disposables.add(
            webApi.removeFromPreprocessing(getRemoveFromPreprocessingParams(serviceCode, msisdn = msisdn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.responseCode == 0) {
                        viewState?.successService(name, action)
                    } else {
                        // Error codes go through the account check, as in
                        // activateDeactivateService.
                        checkAccounts { success ->
                            viewState?.showErrorByCode(it.responseCode, success)
                        }
                        viewState?.hideBar()
                    }
                }, {
                    viewState?.hideBar()
                })
        )
    }

    /**
     * Reorders the current tariff, either for the user's own number or, with fromMaster true, from
     * the master for msisdnB.
     */
    fun reorderTariff(fromMaster: Boolean? = null, msisdnB: String? = null) {
        // Non-null arguments are stored before the request, because the insufficient-funds branch
        // and getTariffOplataLinkForAnotherUser read them from the fields.
        msisdnB?.let { this.msisdnB = it }
        fromMaster?.let { this.fromMaster = it }
        val disposable = webApi.changeTariff(getReorderTariffParams(fromMaster = fromMaster, msisdnB = msisdnB))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.responseCode) {
                    0 -> {
                        viewState?.tariffReordered()
                    }
                    INSUFFICIENT_FUNDS_ERROR -> {
                        // Reads this.fromMaster, so a call with null fromMaster after an earlier
                        // true still takes the other-subscriber payment path.
                        if (this.fromMaster) getTariffOplataLinkForAnotherUser() else getTariffOplataLink()
                    }
                    else -> {
                        // Any other code is passed to the view together with the user's number.
                        viewState?.onInvalidResponseCode(it.responseCode, sharedPreferences.getUserPhoneNumber())
                    }
                }
            }, {
                // Token refresh failures show nothing; any other failure shows INTERNAL_ERROR.
                if (it !is TokenRefreshException) {
                    viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                }
                it.localizedMessage
            })
        disposables.add(disposable)
    }

    /**
     * Passes the reorder click straight through to the view.
     */
    fun onReorderClicked() {
        viewState?.onReorderClicked()
    }

    /**
     * Posts the booster callback to the production endpoint and ignores both success and failure.
     */
    fun callBackProd(req: CallBackBoosterRequest) {
        disposables.add(
            splashApi.sentCallBackBooster(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //Nothing
                }, {
                    //Nothing
                })
        )
    }

    /**
     * Posts to the test endpoint first, then to production whether that worked or failed, so each
     * call leads to exactly one callBackProd. It hides the bar in both cases.
     */
    private fun callBackTest(req: CallBackBoosterRequest) {
        disposables.add(
            splashTestApi.sentCallBackBooster(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        callBackProd(req)
                        viewState?.hideBar()
                        println(it.toString())
                    },
                    {
                        callBackProd(req)
                        viewState?.hideBar()
                        println(it.message)
                    }
                )
        )
    }

    /**
     * Maps the stored language for callers: "ru" becomes "uk", an empty value becomes "en", and
     * anything else, such as "en" or "uk", is returned unchanged. The request builders map
     * differently and send "en" for "ru".
     */
    internal fun getAppLanguage(): String {
        return when (sharedPreferences.getAppLanguage()) {
            "ru" -> "uk"
            "" -> "en"
            else -> sharedPreferences.getAppLanguage()
        }
    }

    /**
     * clear() disposes every subscription but keeps the container usable, so new subscriptions can
     * still be added after disposal.
     */
    override fun onDispose() {
        disposables.clear()
    }

    /**
     * Looks up widget data for widgetId on the IO thread, then asks the view to load the top-up.
     * The view gets loadTopUp whether the lookup succeeds or fails.
     */
    fun selectItemByWidgetId(widgetId: Int) {
        val disposable = Observable.fromCallable {
            return@fromCallable roomDaoWidget.getTopNumberWidgetMultiById(widgetId)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ widgetEntities ->
                viewState?.loadTopUp()
            }, {
                viewState?.loadTopUp()
            })

        disposables.add(disposable)
    }
}
