/*
 * Extends the profile-update view with sign-in callbacks: it receives user data and results, then
 * navigates to the home screen, blocking SIM, call-me-back, the reminder, widget settings or a web
 * page.
 */
package com.cysania.alrarel2.mvp.view

import com.cysania.alrarel2.mvp.model.network.response.SignInResponse
import com.cysania.alrarel2.ui.profile.fragment.UpdateProfileView

interface SignInView : UpdateProfileView {
    fun userDataReceived(signInResponse: SignInResponse)
    fun showSignInResult()
    fun openBlockingSim()
    fun navigateCallMeBack()
    fun navigateToHomeScreen()
    fun navigateRemindDialog()
    fun navigateWidgetSettings(widgetId: Int, widgetType: Int, phoneNumber: String)
    fun navigateToWebActivity(wv_ulr: String, title: String)
    /**
     * Gets its SSO auth parameters as a string map, and the device id may be null.
     */
    fun launchSsoWithParameters(
        authParams: Map<String, String>,
        deviceId: String?,
        biometricStatusSuccess: String,
        currentTheme: String
    )
    fun receiveCallBack(subId: String)
}
