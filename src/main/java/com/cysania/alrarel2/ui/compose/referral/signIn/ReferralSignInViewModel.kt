/*
 * Drives the referral sign-in screen. It loads referral details for the link owner found in the
 * saved-state entry "REFERRAL_PARAMS", signs the user in through a browser-based SSO flow, checks
 * the referral conditions for the signed-in number, then starts data collection and records the
 * FILLED_DATA state. The usual path is getReferralParams (via observeInitialData), then signIn or
 * the FROM_ESIM branch, then launchSso, then handleSsoResponse with the activity result, then
 * checkMsisdnIsAlrarel, launchDataCollection and finally updateReferralState. Results reach the
 * screen through state updates, bottom sheets and six lateinit callbacks. checkMsisdnIsAlrarel
 * writes isUnisSim and updateReferralState reads it, so the check must finish before the final
 * update.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.di_hilt.modules.viewModels.AssistedSavedStateViewModelFactory
import com.cysania.alrarel2.domain.entities.referral.ReferralParamsEntity
import com.cysania.alrarel2.exceptions.BrowserNotFoundException
import com.cysania.alrarel2.redesign.domain.use_case.referral.CheckReferralConditionsUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.GetCurrentAccountUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralException
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralParamsUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.SignInUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.SignOutUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.UpdateReferralStateUseCase
import com.cysania.alrarel2.ui.compose.referral.EsimToReferralNavigator
import com.cysania.alrarel2.ui.compose.referral.ReferralParams
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftInput
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftOutput
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.SsoAuthManager
import com.cysania.alrarel2.utils.extensions.getBiometricStatus
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getSystemTheme
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.isSupportEsim
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.setRefLinkOwner
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ua.alrarel.android.base.BaseViewModel
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetButtonState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.StringResource
import ua.alrarel.android.utils.getStringResource

/**
 * The SavedStateHandle is the only assisted argument and is supplied through Factory. Every other
 * dependency comes from injection.
 */
class ReferralSignInViewModel @AssistedInject constructor(
    internal var context: Application,
    private val referralParamsUseCase: ReferralParamsUseCase,
    private val signInUseCase: SignInUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val checkReferralConditionsUseCase: CheckReferralConditionsUseCase,
    private val updateReferralStateUseCase: UpdateReferralStateUseCase,
    internal val sharedPreferences: SharedPreferences,
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ReferralSignInState>(ReferralSignInState(), context) {

    /**
     * Read once, on first access, from the "REFERRAL_PARAMS" entry. checkMsisdnIsAlrarel and
     * updateReferralState read the handle again instead of using this cached value.
     */
    val referralParams: ReferralParams? by lazy {
        savedStateHandle["REFERRAL_PARAMS"]
    }
    /**
     * Created eagerly with the application context. Every SSO call goes through it with `?.`, so
     * if it is set to null, launchSso and handleSsoResponse silently do nothing.
     */
    var ssoAuthManager: SsoAuthManager? = SsoAuthManager(context, null)
    /**
     * Only the FROM_ESIM branch of getReferralParams reads this field. The screen must assign it
     * before referral params arrive, otherwise that branch only logs an error.
     */
    var ssoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null

    /**
     * Stays null until checkMsisdnIsAlrarel gets a successful result, which may itself be null.
     * updateReferralState treats null and false the same way.
     */
    var isUnisSim: Boolean? = null

    /**
     * These callbacks report outcomes to the screen and must be assigned before any flow that
     * invokes them emits. Reading an unassigned lateinit throws
     * UninitializedPropertyAccessException, which the catch operators further down the flows only
     * print.
     */
    lateinit var onReferralParamsReceive: (Int, Int) -> Unit
    lateinit var onReferralError: (String, Int) -> Unit
    lateinit var onDataCollectionLaunch: () -> Unit
    lateinit var onBonusAlreadyReceived: () -> Unit
    lateinit var onBonusWillReceiveNow: () -> Unit
    lateinit var onBonusWillReceiveLater: () -> Unit

    /**
     * Picks a reminder time 24 hours from now if that falls inside tomorrow's 09:00–20:00 window,
     * otherwise tomorrow at 09:00. For example, at 14:30 it returns tomorrow 14:30. At 22:00 the
     * value now+24h is after 20:00, so it returns tomorrow 09:00. At 07:00 the value now+24h is
     * before 09:00, so it also returns tomorrow 09:00.
     */
    private fun businessTime(): Date {
        // Set the start of business hours
        val startCalendar = Calendar.getInstance().apply {
            // Both calendars move to the next calendar day before their hour is set. The window is
            // therefore always tomorrow's, even if now+24h falls on a different date.
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // Set the end of business hours
        val endCalendar = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 20)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // Add 24 hours to the current time
        val notificationTime = Date().apply {
            // One day in milliseconds (86,400,000) added to the current time.
            time = System.currentTimeMillis() + (1 * 60 * 60 * 24 * 1000)
        }

        // Check if the notification time is between the start and end of business hours
        if (notificationTime.after(startCalendar.time) && notificationTime.before(endCalendar.time)) {
            return notificationTime
        }

        // Return the start of the next business day if the notification time is not within business hours
        return startCalendar.time
    }

    /**
     * Maps the stored language for SSO and localized texts: "ru" becomes "uk", an empty value
     * becomes "en", and any other code is returned unchanged. This differs from getLangId, which
     * only lets "en" and "uk" through.
     */
    internal fun getAppLanguage(): String {
        val lng = sharedPreferences.getAppLanguage()
        return when {
            // For example, a stored "ru" produces "uk", and a stored "de" passes through as "de".
            lng == "ru" -> "uk"
            lng == "" -> "en"
            else -> sharedPreferences.getAppLanguage()
        }
    }

    /**
     * Resolves the locale for getString. The stored app language is used when it is "en" or "uk".
     * Any other stored value becomes "en". The device language, with the same filter, is used only
     * when nothing is stored.
     */
    private fun getLangId(): String {
        return if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            // Reached only when the stored language is empty. A device language of "fr", for
            // example, gives "en".
            when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }
    }

    fun getString(stringRes: Int): String {
        // Every getString call in this class, including the sheet button labels and the shop URL,
        // is localized with getLangId rather than getAppLanguage.
        return LocalHelper.getLocalizedString(context, stringRes, getLangId())
    }

    fun openBrowser() {
        val intent = Intent(Intent.ACTION_VIEW)
        // The shop URL is itself a localized string, so the page opened follows getLangId.
        intent.data = Uri.parse(getString(R.string.referral_shop_url))
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the Application held here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // No resolver check is done here. If no app can handle ACTION_VIEW, startActivity throws.
        context.startActivity(intent)
    }

    /**
     * A missing active-user count counts as 0 and a missing limit as 10. For example, count 10
     * with no limit is exceeded, and count 3 with limit 5 is not. The limit passed to
     * onReferralParamsReceive uses a default of 0 instead.
     */
    private fun isExceededLink(invitedActivatedEntity: ReferralParamsEntity): Boolean {
        return (invitedActivatedEntity.countActiveUsers
            ?: 0) >= (invitedActivatedEntity.maxActivatedUsers ?: 10)
    }

    /**
     * Keyed by the link owner's number, so it cancels the reminder scheduled by
     * scheduleRemindNotification for that owner.
     */
    private fun removeRemindNotification() {
        referralParams?.refLinkOwner?.let { msisdn ->
            NotificationScheduler.removeScheduledNotification(context, msisdn)
        }
    }

    private fun showErrorSheet(message: String) {
        // Shows the message in a sheet with a single OK button. Both the button and a dismissal
        // hide the sheet.
        showBottomSheet(
            BottomSheetState(
                null,
                StringResource.StringValue(message),
                null,
                null,
                BottomSheetButtonState(getStringResource(getString(R.string.ok))) {
                    hideBottomSheet()
                },
            ) {
                hideBottomSheet()
            },
        )
    }

    /**
     * Cancels any reminder already scheduled for the owner before building the new one. Its texts
     * come from context.getString, which uses the system locale rather than getLangId. With no
     * owner, nothing is scheduled.
     */
    private fun scheduleRemindNotification() {
        referralParams?.refLinkOwner?.let { msisdn ->
            NotificationScheduler.removeScheduledNotification(context, msisdn)
            NotificationScheduler.Builder(context, msisdn)
                .title(context.getString(R.string.referral_notification_title))
                .description(context.getString(R.string.referral_notification_descritpion))
                .notificationDate(businessTime())
                .channelId(context.getString(R.string.referral_program))
                .schedule()
        }
    }

    /**
     * Entry point for the sign-in button. A user who is already logged in is asked whether to keep
     * the stored number or switch to a new one. Otherwise the link owner is saved and SSO starts
     * at once.
     */
    @SuppressLint("StringFormatInvalid")
    fun signIn(
        ssoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        dataCollectLauncher: ManagedActivityResultLauncher<GiftInput, GiftOutput>,
    ) {
        // The locale is set before the sheet texts below are built. Those texts are resolved with
        // getAppLanguage.
        LocalHelper.setLocale(context, getAppLanguage())
        if (sharedPreferences.isUserLogin()) {
            // The message is formatted with the stored phone number so the user can see which
            // account would be kept.
            showBottomSheet(
                BottomSheetState(
                    null,
                    StringResource.StringValue(
                        LocalHelper.getLocalizedString(context, R.string.referral_program, getAppLanguage()),
                    ),
                    StringResource.StringValue(
                        String.format(
                            LocalHelper.getLocalizedString(
                                context,
                                R.string.referral_program_login_message,
                                getAppLanguage(),
                            ),
                            sharedPreferences.getUserPhoneNumber(),
                        ),
                    ),
                    cancelButton = BottomSheetButtonState(
                        getStringResource(getString(R.string.new_number)),
                    ) {
                        hideBottomSheet()
                        // The owner is saved before sign-out so it is already in preferences when
                        // the new SSO sign-in runs.
                        saveRefLinkOwner()
                        // A failed sign-out result does nothing visible. Only a success clears
                        // referralState and opens SSO.
                        signOutUseCase.invoke().onEach { result ->
                            if (result.isSuccess) {
                                updateState { state ->
                                    state.copy(referralState = null)
                                }
                                // SSO is launched only after sign-out succeeds, so the new login
                                // does not overlap the old session.
                                launchSso(ssoLauncher)
                            }
                        }.onStart {
                            showProgressBar()
                        }.onCompletion {
                            hideProgressBar()
                        }.catch { e ->
                            e.printStackTrace()
                        }.launchIn(viewModelScope)
                    },
                    successButton = BottomSheetButtonState(
                        getStringResource(getString(R.string.continue_txt)),
                    ) {
                        // Keeps the current number. A successful account lookup runs the referral
                        // check for it, which fills isUnisSim and starts data collection; a failure
                        // shows an error and data collection does not start.
                        getCurrentAccountUseCase.invoke(sharedPreferences.getUserPhoneNumber())
                            .onEach { result ->
                                if (result.isSuccess) {
                                    // Uses the stored number, not one returned by the lookup, for
                                    // the referral check.
                                    checkMsisdnIsAlrarel(sharedPreferences.getUserPhoneNumber(), dataCollectLauncher)
                                }
                            }.catch { e ->
                                e.printStackTrace()
                                // An empty message is shown when the exception has none.
                                showErrorSheet(e.message ?: "")
                            }.launchIn(viewModelScope)
                    },
                    onDismissListener = {
                        hideBottomSheet()
                    },
                ),
            )
        } else {
            // Same order as the new-number path: save the owner first, then launch SSO.
            saveRefLinkOwner()
            launchSso(ssoLauncher)
        }
    }

    internal fun saveRefLinkOwner() {
        // Writes only a non-empty owner, so a missing owner never overwrites a value already
        // stored in preferences.
        if (!referralParams?.refLinkOwner.isNullOrEmpty()) {
            sharedPreferences.setRefLinkOwner(referralParams?.refLinkOwner ?: "")
        }
    }

    fun listenEsimInstallBroadcast(
        ssoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) {
        // Sets the navigator flag and saves the owner. The launcher argument is not used in this
        // method.
        EsimToReferralNavigator.isReturnToReferral = true
        saveRefLinkOwner()
    }

    /**
     * Opens data collection with a localized subtitle and button text, both resolved via
     * getAppLanguage.
     */
    fun launchDataCollection(dataCollectLauncher: ManagedActivityResultLauncher<GiftInput, GiftOutput>) {
        val titleText = LocalHelper.getLocalizedString(
            context,
            R.string.referral_program_data_collection,
            getAppLanguage(),
        )
        val nextButtonText =
            LocalHelper.getLocalizedString(context, R.string.next_button_text, getAppLanguage())
        dataCollectLauncher.launch(
            GiftInput(true, subTitleText = titleText, actionButtonText = nextButtonText),
        )
    }

    fun launchSso(ssoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        // Without a network, only an info sheet is shown and no progress bar or SSO request
        // starts.
        if (!context.isNetworkAvailable()) {
            showBottomSheet(
                BottomSheetState(
                    null,
                    StringResource.StringValue(
                        context.getString(R.string.internet_connection),
                    ),
                    null,
                    null,
                    BottomSheetButtonState(getStringResource(getString(R.string.ok))) {
                        hideBottomSheet()
                    },
                ) {
                    hideBottomSheet()
                },
            )
        } else {
            // This path does not hide the progress bar on success. The failure callback of
            // handleSsoResponse or the completion of its sign-in flow hides it later. The error
            // branches below hide it themselves.
            showProgressBar()
            val additionalParams = mutableMapOf<String, String>()
            // The SSO page locale follows getAppLanguage, so a stored "ru" is sent as "uk".
            additionalParams["ui_locales"] = getAppLanguage()
            // Passed as the additional params. biometric_status becomes the string "true" only
            // when getBiometricStatus returns "success", otherwise "false".
            val login_hint = mapOf(
                "biometric_status" to (context.getBiometricStatus() == "success").toString(),
                "theme" to sharedPreferences.getSystemTheme(context),
            )
            UUIDHelper.getBufferUUID()
            ssoAuthManager?.retrieveAuthConfig(
                authParams = additionalParams,
                additionalParams = login_hint,
                onSuccess = { authRequest ->
                    try {
                        // Wrapped in try because building the authorization intent can throw. A
                        // null intent launches nothing.
                        val authorizationIntent =
                            ssoAuthManager?.authService?.getAuthorizationRequestIntent(authRequest)
                        // CATEGORY_BROWSABLE restricts the target to activities that can be opened
                        // from a browser link.
                        authorizationIntent?.addCategory(Intent.CATEGORY_BROWSABLE)
                        authorizationIntent?.let {
                            ssoLauncher.launch(it)
                        }
                    } catch (e: Exception) {
                        // A BrowserNotFoundException gets no sheet and no Crashlytics record.
                        // Analytics logging and hiding the progress bar still run for every
                        // exception.
                        if (e !is BrowserNotFoundException) {
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                            showBottomSheet(
                                BottomSheetState(
                                    null,
                                    StringResource.StringValue(
                                        context.getString(R.string.sso_config_error),
                                    ),
                                    null,
                                    null,
                                    BottomSheetButtonState(getStringResource(getString(R.string.ok))) {
                                        hideBottomSheet()
                                    },
                                ) {
                                    hideBottomSheet()
                                },
                            )
                        }
                        // The logged event holds the exception's toString, which includes its
                        // class name and message.
                        AppAnalytics(context).logEvent(
                            "sso_config_error",
                            bundleOf("get_auth_request_intent_exception" to e.toString()),
                        )
                        hideProgressBar()
                    }
                },
                onError = {
                    showBottomSheet(
                        BottomSheetState(
                            null,
                            StringResource.StringValue(it),
                            null,
                            null,
                            BottomSheetButtonState(getStringResource(getString(R.string.ok))) {
                                hideBottomSheet()
                            },
                        ) {
                            hideBottomSheet()
                        },
                    )
                    hideProgressBar()
                },
            )
        }
    }

    /**
     * Handles the SSO activity result. A token response triggers sign-in with the access token,
     * refresh token and msisdn (empty when missing). A token failure only hides the progress bar.
     */
    fun handleSsoResponse(
        intent: Intent,
        dataCollectLauncher: ManagedActivityResultLauncher<GiftInput, GiftOutput>,
    ) {
        ssoAuthManager?.retrieveToken(intent, { tokenResponse ->
            signInUseCase.invoke(
                tokenResponse.accessToken,
                tokenResponse.refreshToken,
                tokenResponse.msisdn ?: "",
            ).onEach { response ->
                if (response.isSuccess) {
                    // The msisdn from the token response, not the stored phone number, is checked
                    // against the referral conditions.
                    checkMsisdnIsAlrarel(tokenResponse.msisdn ?: "", dataCollectLauncher)
                } else {
                    // A failed result and a thrown exception (below) both end in the same error
                    // sheet.
                    showErrorSheet(response.exceptionOrNull()?.message ?: "")
                }
            }.onStart {
                showProgressBar()
            }.onCompletion {
                hideProgressBar()
            }.catch { e ->
                e.printStackTrace()
                showErrorSheet(e.message ?: "")
            }.launchIn(viewModelScope)
        }) {
            // The trailing lambda is the token-failure callback. No error is shown to the user.
            hideProgressBar()
        }
    }

    /**
     * Checks the number against the link owner read directly from the saved-state handle. A
     * success launches data collection. A failure reports a message and code through
     * onReferralError.
     */
    fun checkMsisdnIsAlrarel(
        msisdn: String,
        dataCollectLauncher: ManagedActivityResultLauncher<GiftInput, GiftOutput>,
    ) {
        // Any pending reminder for the owner is cancelled before the check, whatever the check's
        // result.
        removeRemindNotification()
        checkReferralConditionsUseCase.invoke(
            msisdn,
            savedStateHandle.get<ReferralParams>("REFERRAL_PARAMS")?.refLinkOwner ?: "",
        )
            .onEach { result ->
                if (result.isSuccess) {
                    // The success value is stored for updateReferralState to read later.
                    isUnisSim = result.getOrNull()
                    launchDataCollection(dataCollectLauncher)
                } else {
                    // A ReferralException provides its own errorCode. Any other failure is
                    // reported with code 0 and its message, or an empty string.
                    if (result.exceptionOrNull() is ReferralException) {
                        val ex = result.exceptionOrNull() as ReferralException
                        onReferralError.invoke(
                            ex.message ?: "",
                            ex.errorCode,
                        )
                    } else onReferralError.invoke(
                        result.exceptionOrNull()?.message ?: "",
                        0,
                    )
                }
            }.onStart {
                showProgressBar()
            }.onCompletion {
                hideProgressBar()
            }.catch {
                // Thrown errors are only printed. Neither onReferralError nor a sheet is used, so
                // the screen gets no callback.
                it.printStackTrace()
            }.launchIn(viewModelScope)
    }

    /**
     * The base-class hook for the initial load; it only starts getReferralParams.
     */
    override fun observeInitialData() {
        getReferralParams()
    }

    /**
     * Loads referral details for the cached owner (empty if none). The link limit is checked
     * first. Otherwise the branch is chosen by the state in the saved-state params, not by
     * anything in the fetched entity.
     */
    @SuppressLint("StringFormatInvalid")
    fun getReferralParams() {
        referralParamsUseCase.invoke(referralParams?.refLinkOwner ?: "")
            .onEach { result ->
                if (result.isSuccess) {
                    // onReferralParamsReceive runs before the limit check, so the screen gets
                    // bonus and limit even when the link is exhausted.
                    result.getOrNull()?.let { invitedActivatedEntity ->
                        onReferralParamsReceive.invoke(
                            invitedActivatedEntity.singleActivationBonus ?: 0,
                            invitedActivatedEntity.maxActivatedUsers ?: 0,
                        )
                        // An exceeded link clears the stored owner so that later sign-ins do not
                        // save it again. The formatted message includes the single-activation
                        // bonus.
                        if (isExceededLink(invitedActivatedEntity)) {
                            sharedPreferences.setRefLinkOwner("")
                            onReferralError.invoke(
                                String.format(
                                    LocalHelper.getLocalizedString(
                                        context,
                                        R.string.limit_link_exceeded,
                                        getAppLanguage(),
                                    ),
                                    invitedActivatedEntity.singleActivationBonus,
                                ),
                                CheckReferralConditionsUseCase.EXCEEDED_LINK_LIMIT,
                            )
                        } else {
                            // CHOSEN_TARIFF and FILLED_DATA lead to the same callback. The else
                            // branch also covers a null state, for example when no params were
                            // passed.
                            when {
                                (referralParams?.state == "CHOSEN_TARIFF") -> {
                                    onBonusWillReceiveNow.invoke()
                                }

                                (referralParams?.state == "FROM_ESIM") -> {
                                    // Relies on the screen having assigned the ssoLauncher field
                                    // first.
                                    if (ssoLauncher != null) {
                                        launchSso(ssoLauncher!!)
                                    } else {
                                        Log.e("ssoLauncher", "ssoLauncher is null")
                                    }
                                }

                                (referralParams?.state == "ACTIVATED") -> {
                                    onBonusAlreadyReceived.invoke()
                                }

                                (referralParams?.state == "VERIFIED") -> {
                                    onDataCollectionLaunch.invoke()
                                }

                                (referralParams?.state == "FILLED_DATA") -> {
                                    onBonusWillReceiveNow.invoke()
                                }

                                (referralParams?.state == "WAITING") -> {
                                    onBonusWillReceiveLater.invoke()
                                }

                                else -> {
                                    // For a new or unknown state, the reminder is scheduled and
                                    // the screen state is filled in, including referralState. The
                                    // screen has no other callback in this case.
                                    scheduleRemindNotification()
                                    updateState { state ->
                                        state.copy(
                                            singleActivationBonus = invitedActivatedEntity.singleActivationBonus
                                                ?: 0,
                                            isSupportEsim = context.isSupportEsim(),
                                            referralState = referralParams?.state,
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // On a failed result, isSupportEsim is still set so the screen can render, and
                    // the error message is shown in a sheet.
                    updateState { state ->
                        state.copy(
                            isSupportEsim = context.isSupportEsim(),
                        )
                    }
                    showBottomSheet(
                        BottomSheetState(
                            null,
                            StringResource.StringValue(result.exceptionOrNull()?.message ?: ""),
                            null,
                            null,
                            BottomSheetButtonState(getStringResource(getString(R.string.ok))) {
                                hideBottomSheet()
                            },
                        ) {
                            hideBottomSheet()
                        },
                    )
                }
            }.onStart {
                showProgressBar()
            }.onCompletion {
                hideProgressBar()
            }.catch { e ->
                e.printStackTrace()
                // A thrown error only updates isSupportEsim and shows no message.
                updateState { state ->
                    state.copy(
                        isSupportEsim = context.isSupportEsim(),
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Records FILLED_DATA for the stored phone number and the link owner from the saved-state
     * handle. The callbacks used are the arguments, not the lateinit fields with the same names.
     */
    fun updateReferralState(
        onBonusWillReceiveNow: () -> Unit,
        onBonusWillReceiveLater: () -> Unit,
    ) {
        updateReferralStateUseCase.invoke(
            sharedPreferences.getUserPhoneNumber(),
            savedStateHandle.get<ReferralParams>("REFERRAL_PARAMS")?.refLinkOwner ?: "",
            "FILLED_DATA",
        ).onEach { result ->
            uiState.value.referralState = null
            if (result.isSuccess) {
                // When isUnisSim is true, the result is always "now". Otherwise only a saved state
                // of VERIFIED gives "now". For example, isUnisSim null with state WAITING calls
                // onBonusWillReceiveLater.
                if (isUnisSim != true) {
                    if (referralParams?.state != "VERIFIED") {
                        onBonusWillReceiveLater.invoke()
                    } else {
                        onBonusWillReceiveNow.invoke()
                    }
                } else {
                    onBonusWillReceiveNow.invoke()
                }
            } else {
                // A failed result shows its message. A thrown exception is only printed and leaves
                // the user with no message.
                showBottomSheet(
                    BottomSheetState(
                        null,
                        StringResource.StringValue(result.exceptionOrNull()?.message ?: ""),
                        null,
                        null,
                        BottomSheetButtonState(getStringResource(getString(R.string.ok))) {
                            hideBottomSheet()
                        },
                    ) {
                        hideBottomSheet()
                    },
                )
            }
        }.onStart {
            showProgressBar()
        }.onCompletion {
            hideProgressBar()
        }.catch { e ->
            e.printStackTrace()
        }.launchIn(viewModelScope)
    }

    /**
     * The assisted factory supplies the SavedStateHandle at creation time. All other constructor
     * arguments are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReferralSignInViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ReferralSignInViewModel
    }
}
