/*
 * Opens one of two notification settings screens. When the stored master and user phone numbers
 * are equal it opens the master screen. Otherwise it opens the slave screen for the user's number.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.SharedPreferences

import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.view.SettingsView
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

import javax.inject.Inject

class SettingsPresenter @Inject constructor(val sharedPreferences: SharedPreferences) : BaseMvpPresenter<SettingsView>() {

    fun navigateToNotificationSettings() {
        if (sharedPreferences.getMasterPhoneNumber() == sharedPreferences.getUserPhoneNumber()) {
            viewState?.navigateToMasterNotificationSettings()
        } else {
            viewState?.navigateToSlaveNotificationSettings(sharedPreferences.getUserPhoneNumber())
        }
    }


    /**
     * This presenter holds no subscriptions, so there is nothing to release.
     */
    override fun onDispose() {}
}
