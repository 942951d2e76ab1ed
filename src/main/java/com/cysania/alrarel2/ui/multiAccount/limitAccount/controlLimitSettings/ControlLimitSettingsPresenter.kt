/*
 * Keeps the phone number passed to setAccountData and hands it to the view on each navigation to
 * notification or balance settings, logging an analytics event only for notifications.
 * setAccountData must run first for the view to receive the account's number.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings

import android.content.Context
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ControlLimitSettingsPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val context: Context
) : BaseMvpPresenter<ControlLimitSettingsView>() {

    private var phoneNumber = ""

    fun navigateToNotifications() {
        AnalyticsHelper.getInstance().logEvent("Settings_Notifications_open")
        viewState?.navigateToNotifications(phoneNumber)
    }

    fun setAccountData(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun navigateToBalancesSettings() {
        viewState?.navigateToBalancesSettings(phoneNumber)
    }

    /**
     * Disposing the shared CompositeDisposable also disposes anything added to it afterwards.
     */
    override fun onDispose() {
        disposables.dispose()
    }
}
