/*
 * Loads the roaming notification settings when the view model is created and writes single-flag
 * changes back to the server, keeping the screen state in step with what the server accepted. An
 * enable or disable call copies the current state with one flag changed and logs an analytics
 * event when turning a flag off. It then builds a snackbar message and sends the whole new state
 * through the set use case. The state is replaced only after a reply with responseCode 0, so a
 * rejected or failed request leaves the switches as they were. Every subscription goes into one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.cysania.alrarel2.ui.compose.notification_settings

import android.app.Application
import android.preference.PreferenceManager
import android.util.Log
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.redesign.domain.use_case.settings.GetRoamingNotificationSettingsUseCase
import com.cysania.alrarel2.redesign.domain.use_case.settings.SetRoamingNotificationSettingsUseCase
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.updateAppLanguage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ua.alrarel.android.base.BaseViewModel

@HiltViewModel
class RoamingNotificationSettingsViewModel @Inject constructor(
    private val application: Application,
    private val getRoamingNotificationSettingsUseCase: GetRoamingNotificationSettingsUseCase,
    private val setRoamingNotificationSettingsUseCase: SetRoamingNotificationSettingsUseCase
) : BaseViewModel<RoamingNotificationSettingsState>(RoamingNotificationSettingsState(), application) {

    /**
     * Holds the load and update subscriptions together, so clearing it in onCleared stops any
     * pending request from reaching this view model after it is gone.
     */
    private val disposable = CompositeDisposable()

    init {
        // Until this request succeeds, uiState holds the default RoamingNotificationSettingsState
        // passed to the base class.
        getRoamingNotificationSettings()
    }

    private fun getNewParamsWithNotificationStrAndSendAnalyticsEvent(
        notificationTitle: String,
        data: RoamingNotificationSettingsState,
        type: RoamingNotificationSettingsState.NotificationType,
        newValue: Boolean
    ): Pair<RoamingNotificationSettingsState, String> {
        // Runs before the getString call below, so the language stored in default shared
        // preferences is passed to updateAppLanguage before the snackbar template is resolved.
        updateLanguagePrefs()

        // Each branch copies the current state with one flag changed, so the other flags stay as
        // they are. The 'off' analytics event is logged here when disabling, before the request is
        // sent, whatever its outcome.
        val newParams = when (type) {
            RoamingNotificationSettingsState.NotificationType.GENERAL -> {
                if (!newValue) AnalyticsHelper.getInstance().logEvent("SMS_ROAMING_OFF_GENERAL")
                data.copy(general = newValue)
            }
            RoamingNotificationSettingsState.NotificationType.TARIFF_THRESHOLD -> {
                if (!newValue) AnalyticsHelper.getInstance()
                    .logEvent("SMS_ROAMING_OFF_TARIFF_OVER_THRESHOLD")
                data.copy(tariffOverThreshold = newValue)
            }
            RoamingNotificationSettingsState.NotificationType.THRESHOLD_FIRST_80 -> {
                if (!newValue) AnalyticsHelper.getInstance()
                    .logEvent("SMS_ROAMING_OFF_FIN_THRESHOLD_1ST80")
                data.copy(finThreshold1st80 = newValue)
            }
            RoamingNotificationSettingsState.NotificationType.THRESHOLD_FIRST_100 -> {
                if (!newValue) AnalyticsHelper.getInstance()
                    .logEvent("SMS_ROAMING_OFF_FIN_THRESHOLD_1ST100")
                data.copy(finThreshold1st100 = newValue)
            }
            RoamingNotificationSettingsState.NotificationType.THRESHOLD_SECOND_80 -> {
                if (!newValue) AnalyticsHelper.getInstance()
                    .logEvent("SMS_ROAMING_OFF_FIN_THRESHOLD_2ND80")
                data.copy(finThreshold2nd80 = newValue)
            }
        }

        // For example, enabling a notification titled with some name picks the "on" template and
        // fills that name in as its format argument; disabling picks the "off" template with the
        // same argument.
        val fullNotificationStr = application.getString(
            if (newValue) R.string.notifications_rlah_snackbar_template_on
            else R.string.notifications_rlah_snackbar_template_off,
            notificationTitle
        )

        return newParams to fullNotificationStr
    }

    private fun sendUpdateRequest(
        fullNotificationStr: String,
        params: RoamingNotificationSettingsState
    ) {
        // The request carries the full state, with every flag and not only the changed one.
        // doFinally hides the progress bar after success and after error alike.
        setRoamingNotificationSettingsUseCase.invoke(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressBar() }
            .doFinally { hideProgressBar() }
            .subscribe(
                {
                    // Only code 0 commits params to the state; the snackbar text was built before
                    // the request, from the title the caller passed.
                    if (it.responseCode == 0) {
                        updateState { params }
                        showSnackBar(fullNotificationStr)
                    } else {
                        // On a non-zero code the state is left unchanged and the server's own
                        // result text is shown.
                        showSnackBar(it.resultText)
                    }
                },
                { error ->
                    Log.e(TAG, "Failed to update roaming notification settings", error)
                    // If the error has no localized message, it is only logged and the user sees
                    // nothing.
                    error.localizedMessage?.let { showSnackBar(it) }
                }
            ).also {
                disposable.add(it)
            }
    }

    /**
     * Reads the stored language from the default preferences and hands both the language and the
     * preferences to updateAppLanguage.
     */
    private fun updateLanguagePrefs() {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        application.updateAppLanguage(
            defaultSharedPreferences.getAppLanguage(),
            defaultSharedPreferences
        )
    }

    /**
     * The !! means uiState must already hold a value. Edits start from whatever state is current,
     * so a change made before loading finishes is based on the defaults.
     */
    fun disableNotification(notificationName: String, type: RoamingNotificationSettingsState.NotificationType) {
        val (newParams, fullNotificationStr) = getNewParamsWithNotificationStrAndSendAnalyticsEvent(
            notificationName,
            uiState.value!!,
            type,
            false
        )
        sendUpdateRequest(fullNotificationStr, newParams)
    }

    /**
     * Mirrors disableNotification with newValue true; the only other difference is that no
     * analytics event is logged.
     */
    fun enableNotification(notificationName: String, type: RoamingNotificationSettingsState.NotificationType) {
        val (newParams, fullNotificationStr) = getNewParamsWithNotificationStrAndSendAnalyticsEvent(
            notificationName,
            uiState.value!!,
            type,
            true
        )
        sendUpdateRequest(fullNotificationStr, newParams)
    }

    /**
     * Public, so the screen can call it again to reload; each call adds another subscription to
     * the same container, and the expression returns the result of that add.
     */
    fun getRoamingNotificationSettings() = getRoamingNotificationSettingsUseCase.invoke()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { showProgressBar() }
        .doFinally { hideProgressBar() }
        .subscribe(
            { response ->
                if (response.responseCode == 0) {
                    // On success the whole state is rebuilt from the response, discarding any
                    // local values.
                    updateState { response.toState() }
                } else {
                    showSnackBar(response.resultText.orEmpty())
                }
            },
            { error ->
                Log.e(TAG, "Failed to load roaming notification settings", error)
                error.localizedMessage?.let { showSnackBar(it) }
            }
        ).let {
            disposable.add(it)
        }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription still in the container, whether a load or an update.
        disposable.clear()
    }

    companion object {
        private const val TAG = "RoamingNotificationSettingsViewModel"
    }

}
