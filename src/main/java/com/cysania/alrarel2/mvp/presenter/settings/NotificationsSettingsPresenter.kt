/*
 * Keeps the push and in-app notification permissions for the current phone number in
 * SharedPreferences and syncs them with PushRepository. Each toggle handler logs an analytics
 * event, stores "Y" or "N" locally and sends both flags together, taking the other flag from its
 * argument. receiveInitPermission uses the stored pair when both values are present. Otherwise it
 * fetches them from the server, caches them and passes them to the view. All requests run on io,
 * deliver on the main thread and share one CompositeDisposable that onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.view.NotificationsSettingsView
import com.cysania.alrarel2.utils.extensions.getNotificationInAppPermissionForNumber
import com.cysania.alrarel2.utils.extensions.getNotificationPermissionForNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setNotificationInAppPermissionForNumber
import com.cysania.alrarel2.utils.extensions.setNotificationPermissionForNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationsSettingsPresenter @Inject constructor(private val pushRepository: PushRepository, private val disposables: CompositeDisposable, private val sharedPreferences: SharedPreferences) : BaseMvpPresenter<NotificationsSettingsView>() {

    private fun logEvent(event: String) = AnalyticsHelper.getInstance().logEvent(event)

    override fun onDispose() {
        disposables.clear()
    }

    /**
     * The local "Y" is written before the request, and the empty error handler leaves it in place
     * if the request fails.
     */
    fun onNotificationsInAppPermitted(pushEnabled: Boolean) {
        logEvent("Settings_In_App_On_btn")
        sharedPreferences.setNotificationInAppPermissionForNumber("Y", sharedPreferences.getUserPhoneNumber())
        disposables.add(sendNotificationPermission(pushEnabled, true)
                .subscribe({}, {}))
    }

    fun onNotificationsInAppRejected(pushEnabled: Boolean) {
        logEvent("Settings_In_App_Off_btn")
        sharedPreferences.setNotificationInAppPermissionForNumber("N", sharedPreferences.getUserPhoneNumber())
        disposables.add(sendNotificationPermission(pushEnabled, false)
                .subscribe({}, {}))
    }

    /**
     * The view is told only after the server call succeeds; on failure it gets no callback, though
     * the preference is already "Y".
     */
    fun onNotificationsPermitted(inAppEnabled: Boolean) {
        logEvent("Settings_Notifications_On_btn")
        sharedPreferences.setNotificationPermissionForNumber("Y", sharedPreferences.getUserPhoneNumber())
        disposables.add(sendNotificationPermission(true, inAppEnabled)
                .subscribe({ viewState?.onNotificationsPermitted() }, {}))
    }

    /**
     * As with enabling, the local "N" stays even if the request fails, and the view is notified
     * only on success.
     */
    fun onNotificationsRejected(inAppEnabled: Boolean) {
        logEvent("Settings_Notifications_Off_btn")
        sharedPreferences.setNotificationPermissionForNumber("N", sharedPreferences.getUserPhoneNumber())
        disposables.add(sendNotificationPermission(false, inAppEnabled)
                .subscribe({ viewState?.onNotificationsRejected() }, {}))
    }

    /**
     * The server always receives both flags in one call, so each handler must pass the current
     * state of the flag it is not changing.
     */
    private fun sendNotificationPermission(pushEnabled: Boolean, inAppEnabled: Boolean) = pushRepository.setPushPermission(pushEnabled, inAppEnabled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Only the exact string "true" maps to "Y". For example, "TRUE", "false" or an empty string
     * all become "N".
     */
    private fun toPush(value: String) = if (value == "true") "Y" else "N"

    fun receiveInitPermission() {
        // Both values are keyed by the current phone number, so each number keeps its own pair.
        val push = sharedPreferences.getNotificationPermissionForNumber(sharedPreferences.getUserPhoneNumber())
        val inApp = sharedPreferences.getNotificationInAppPermissionForNumber(sharedPreferences.getUserPhoneNumber())

        // Both stored values must be non-empty to skip the network. If either one is missing, for
        // example never saved for this number, both are fetched again.
        if (push.isNotEmpty() && inApp.isNotEmpty()) {
            viewState?.onInitPermissionReceived(push, inApp)
            return
        }

        disposables.add(pushRepository.getPushPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.responseCode == 0) {
                        // These lines run only when responseCode is 0. Other codes and errors
                        // leave the cache unchanged and give the view no callback.
                        sharedPreferences.setNotificationPermissionForNumber(toPush(response.pushEnabled), sharedPreferences.getUserPhoneNumber())
                        sharedPreferences.setNotificationInAppPermissionForNumber(toPush(response.inAppEnabled), sharedPreferences.getUserPhoneNumber())
                        viewState?.onInitPermissionReceived(toPush(response.pushEnabled), toPush(response.inAppEnabled))
                    }
                }, {
                }))
    }

}
