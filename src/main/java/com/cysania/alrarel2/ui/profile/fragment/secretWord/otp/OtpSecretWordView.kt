/*
 * Declares the callbacks a screen implements so its presenter can show a phone number, route to
 * other screens, report errors and refresh a countdown display.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp

import com.cysania.alrarel2.mvp.commons.BaseView

interface OtpSecretWordView : BaseView {

    fun setPhoneNumber(msisdn: String)

    fun navigateToSecretWord(status: String)
    fun navigateToTheMain()
    fun navigateToRemindSecretWord(secretWord: String)

    fun showSupportError()
    fun showWrongPasswordError()
    fun showBlockedOtp()
    fun updateTimeTicker(time: String)
    fun showNotFoundPopUp()
    fun restartTimer()
}
