/*
 * Loads the tariff list, asks the user to confirm a chosen tariff in a bottom sheet, records that
 * choice as referral state, and asks a use case to switch the tariff, opening a payment screen
 * when the switch is not yet complete. getTariffs runs as initial data and fills uiState.tariffs.
 * changeTariff and the default argument of changeReferralTariff then look tariffs up by code in
 * that list, so both need the list to be loaded first. Each use-case flow is collected in
 * viewModelScope, and progress and bottom sheets go through the BaseViewModel helpers. Referral
 * parameters come from SavedStateHandle under a single key.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import android.app.Application
import android.content.SharedPreferences

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.cysania.alrarel2.R
import com.cysania.alrarel2.di_hilt.modules.viewModels.AssistedSavedStateViewModelFactory
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.mvp.model.result.Input
import com.cysania.alrarel2.mvp.model.result.Output
import com.cysania.alrarel2.redesign.domain.use_case.referral.ActivateReferralBonusUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralChangeTariffUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.UpdateReferralStateUseCase
import com.cysania.alrarel2.redesign.domain.use_case.tariffs.TariffsUseCase
import com.cysania.alrarel2.ui.compose.referral.ReferralParams
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.ui.payments.PayOutput
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.ifNullOrEmpty

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import ua.alrarel.android.base.BaseViewModel
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetButtonState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.StringResource.StringValue
import ua.alrarel.android.utils.getStringResource

/**
 * Built with assisted injection: Dagger supplies every dependency except the SavedStateHandle,
 * which is passed through Factory.create when the view model is created.
 */
class TariffsViewModel @AssistedInject constructor(
    private var context: Application,
    private val tariffsUseCase: TariffsUseCase,
    private val referralChangeTariffUseCase: ReferralChangeTariffUseCase,
    private val updateReferralStateUseCase: UpdateReferralStateUseCase,
    private val sharedPreferences: SharedPreferences,
    private val activateReferralBonusUseCase: ActivateReferralBonusUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<TariffsState>(
    TariffsState(),
    context
) {

    /**
     * Read from the handle once, on first access, and null when nothing is stored under the key.
     * The referral owner further down is read from the handle again on each use instead.
     */
    val referralParams: ReferralParams? by lazy {
        savedStateHandle.get<ReferralParams>(ARG_REFERRAL_PARAMS)
    }

    var onTariffChanged: () -> Unit = {}

    /**
     * Picks the language for localized titles and offer text. Stored "ru" becomes "uk", an empty
     * value becomes "en", and any other value passes through unchanged, so "de" stays "de".
     */
    private fun getAppLanguage(): String {
        return sharedPreferences.getAppLanguage()
            .run {
                if (this == "ru") {
                    "uk"
                } else if (this == "") {
                    "en"
                } else {
                    sharedPreferences.getAppLanguage()
                }
            }
    }

    /**
     * Unlike getAppLanguage, this only ever returns "en" or "uk". It uses the stored language if
     * one is set and the device language otherwise, and anything else falls back to "en". For
     * example, stored "de" gives "en", and an empty stored value with a device language of "uk"
     * gives "uk".
     */
    private fun getLangId() =
        if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }

    /**
     * Sends a fire-and-forget "CHOSEN_TARIFF" update for the current phone number and referral
     * owner. Failures are only printed, and the spinner is shown on start and hidden on
     * completion.
     */
    private fun updateReferralState(tariffCode: String) {
        updateReferralStateUseCase.invoke(
            msisdn = sharedPreferences.getUserPhoneNumber(),
            refLinkOwner = savedStateHandle.get<ReferralParams>(ARG_REFERRAL_PARAMS)?.refLinkOwner.orEmpty(),
            state = "CHOSEN_TARIFF",
            tariffCode = tariffCode
        )
            .onStart { showProgressBar() }
            .onCompletion { hideProgressBar() }
            .catch { e -> e.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * The default tariff is looked up at call time from the tariffs currently in state, using the
     * referral's tariff code. It is null when the list is not loaded yet or when no tariff matches
     * the code. The onTariffChanged parameter hides the property of the same name.
     */
    fun changeReferralTariff(
        tariffEntity: TariffEntity? = uiState.value.tariffs.find { it.code == referralParams?.tariffCode },
        payLauncher: ManagedActivityResultLauncher<PayInput, PayOutput>,
        onTariffChanged: () -> Unit
    ) {

        // A local function that holds the whole flow; it is invoked once, directly below.
        fun changeReferralTariff() {
            // showBottomSheet returns Unit, so this both shows the sheet and exits. Past this
            // point tariffEntity is smart-cast to non-null.
            if (tariffEntity == null)
                return showBottomSheet(
                    BottomSheetState(
                        title = StringValue("Tariff not found"),
                        successButton = BottomSheetButtonState(
                            text = getStringResource(getString(R.string.ok))
                        ) {
                            hideBottomSheet()
                        },
                        onDismissListener = {
                            hideBottomSheet()
                        }
                    )
                )


            // Each emission is a Result. A success either hands off to payment or finishes the
            // change; a failure shows its message in a sheet.
            val disposable = referralChangeTariffUseCase.invoke(
                tariffEntity,
                msisdn = sharedPreferences.getUserPhoneNumber()
            )
                .onEach { result ->
                    if (result.isSuccess) {
                        // Clears the referral state by writing to the current state object
                        // directly, not through updateState.
                        uiState.value.referralState = null
                        result.getOrNull().let {
                            // Only an explicit false leads to payment. If the payload is null, or
                            // isChangingComplete is true or null, the else branch runs and calls
                            // onTariffChanged.
                            if (it?.isChangingComplete == false) {
                                hideProgressBar()
                                // A null price becomes an empty string here and in the amount text
                                // below.
                                val service = ServiceEntity(
                                    code = tariffEntity.code.orEmpty(),
                                    type = "TARIFF",
                                    serviceState = "active",
                                    name = tariffEntity.name.ifNullOrEmpty { "Tariff name" },
                                    servicePrice = "${tariffEntity.price?.toInt() ?: ""}",
                                )
                                // Starts payment for the order id returned by the use case. The
                                // amount is truncated to an Int, so price 99.9, currency "UAH" and
                                // period "month" give the description "99 UAH / month".
                                payLauncher.launch(
                                    PayInput(
                                        payType = PayActivity.PayType.OPLATA_LIGHT,
                                        orderId = result.getOrNull()?.oplataLightOrderId,
                                        offerName = LocalHelper.getLocalizedString(
                                            context = context,
                                            resId = R.string.oplata_light_tariff,
                                            language = getAppLanguage()
                                        ),
                                        offerDescription = "${tariffEntity.price?.toInt() ?: ""} ${tariffEntity.currency} / ${tariffEntity.period}",
                                        serviceEntity = service,
                                        payFlow = PayActivity.PayFlow.REFERRAL,
                                        phoneNumber = sharedPreferences.getUserPhoneNumber(),
                                        refLinkOwner = savedStateHandle.get<ReferralParams>(ARG_REFERRAL_PARAMS)?.refLinkOwner.orEmpty()
                                    )
                                )
                            } else {
                                hideProgressBar()
                                onTariffChanged()
                            }
                        }
                    } else {
                        hideProgressBar()
                        // Copies the state with nothing changed, so the fields keep their values.
                        updateState { copy() }
                        showBottomSheet(
                            BottomSheetState(
                                title = StringValue(result.exceptionOrNull()?.message.orEmpty()),
                                successButton = BottomSheetButtonState(
                                    text = getStringResource(getString(R.string.ok))
                                ) {
                                    hideBottomSheet()
                                },
                                onDismissListener = {
                                    hideBottomSheet()
                                }
                            )
                        )
                    }
                }
                .onStart {
                    // The progress bar is hidden only in the failure branch, the payment branch, the
                    // completed-change branch or catch, never on plain completion.
                    showProgressBar()
                }
                .catch {
                    // catch also receives exceptions thrown inside onEach, such as one from
                    // payLauncher.launch. It therefore hides the spinner that onEach would
                    // otherwise have hidden.
                    hideProgressBar()
                    it.printStackTrace()
                    updateState { copy() }
                }
                .launchIn(viewModelScope)
        }

        changeReferralTariff()

    }

    /**
     * Asks for confirmation before changing. An unknown code, or a tariff list that is still
     * empty, shows the not-found sheet instead.
     */
    fun changeTariff(
        tariffCode: String,
        payLauncher: ManagedActivityResultLauncher<PayInput, PayOutput>,
        onTariffChanged: () -> Unit
    ) {
        uiState.value.tariffs.find { it.code == tariffCode }?.let { tariff ->
            showBottomSheet(
                BottomSheetState(
                    title = StringValue(
                        String.format(
                            LocalHelper.getLocalizedString(
                                context = context,
                                resId = R.string.select_phone_change_tariff_title,
                                language = getAppLanguage()
                            ), tariff.name
                        )
                    ),
                    cancelButton = BottomSheetButtonState(
                        text = getStringResource(getString(R.string.no))
                    ) {
                        hideBottomSheet()
                    },
                    successButton = BottomSheetButtonState(
                        text = getStringResource(getString(R.string.yes))
                    ) {
                        // The confirm sheet is hidden first, so that the not-found or error sheets
                        // from the change can be shown afterwards.
                        hideBottomSheet()

                        // Both calls below only launch their flows. The referral-state update and
                        // the tariff change then run concurrently, and neither waits for the
                        // other.
                        updateReferralState(tariffCode = tariff.code.orEmpty())

                        // Passing the confirmed tariff explicitly skips the default lookup by the
                        // referral tariff code.
                        this.changeReferralTariff(
                            tariffEntity = tariff,
                            payLauncher = payLauncher,
                            onTariffChanged = onTariffChanged
                        )
                    },
                    onDismissListener = {
                        hideBottomSheet()
                    }
                )
            )
        } ?: showBottomSheet(
            BottomSheetState(
                title = StringValue("Tariff not found"),
                successButton = BottomSheetButtonState(
                    text = getStringResource(getString(R.string.ok))
                ) {
                    hideBottomSheet()
                },
                onDismissListener = {
                    hideBottomSheet()
                }
            )
        )
    }

    /**
     * Localized resource lookup that uses the getLangId rules, so it only ever resolves in "en" or
     * "uk".
     */
    fun getString(stringResId: Int) =
        LocalHelper.getLocalizedString(
            context,
            stringResId,
            getLangId()
        )

    /**
     * A success with a non-null list replaces the tariffs and copies referralParams.state into
     * referralState. A success with a null list leaves the state unchanged. onCompletion hides the
     * spinner after success, failure or a thrown exception.
     */
    fun getTariffs() {
            tariffsUseCase.invoke()
                .onEach { result ->
                    if (result.isSuccess) {
                        result.getOrNull().let { tariffs ->
                            tariffs?.let { list ->
                                updateState {
                                    copy(
                                        tariffs = list,
                                        referralState =  referralParams?.state
                                    )
                                }
                            }
                        }
                    } else {
                        updateState { copy() }
                        showBottomSheet(
                            BottomSheetState(
                                title = StringValue(result.exceptionOrNull()?.message.orEmpty()),
                                successButton = BottomSheetButtonState(
                                    text = getStringResource(getString(R.string.ok))
                                ) {
                                    hideBottomSheet()
                                },
                                onDismissListener = {
                                    hideBottomSheet()
                                }
                            )
                        )
                    }
                }
                .onStart {
                    showProgressBar()
                }
                .onCompletion {
                    hideProgressBar()
                }
                .catch { e ->
                    e.printStackTrace()
                    // Reached for exceptions thrown upstream of catch, which includes the onEach
                    // handler. Only a stack trace is printed, and no sheet is shown.
                    updateState { copy() }
                }
                .launchIn(viewModelScope)
    }

    /**
     * Starts loading the tariff list as this screen's initial data.
     */
    override fun observeInitialData() {
        getTariffs()
    }

    fun showTariffDetails(
        tariffEntity: TariffEntity,
        tariffWebViewLauncher: ManagedActivityResultLauncher<Input, Output?>
    ) {
        // Builds the details link from the tariff's URL, code and price. A missing URL, code or
        // price becomes an empty string. The price uses toString, so 150.0 is passed as "150.0",
        // unlike the truncated amount used for payment.
        val linkTariff = buildLinkTariff(
            tariffEntity.detailsUrl.orEmpty(),
            "1",
            tariffEntity.code.orEmpty(),
            "TARIFF",
            "ANDROID",
            "0",
            tariffEntity.price?.toString().orEmpty()
        )

        // Opens the web view with the tariff name as the title, the built link, and the plain
        // details URL as the third argument.
        tariffWebViewLauncher.launch(
            Input(
                tariffEntity.name.orEmpty(),
                linkTariff,
                tariffEntity.detailsUrl.orEmpty(),
                null,
                null,
                true
            )
        )
    }

    companion object {

        /**
         * The key under which ReferralParams are read from the SavedStateHandle.
         */
        private const val ARG_REFERRAL_PARAMS = "REFERRAL_PARAMS"
    }

    /**
     * Dagger generates the implementation. create passes the SavedStateHandle into the assisted
     * constructor parameter.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<TariffsViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): TariffsViewModel
    }
}
