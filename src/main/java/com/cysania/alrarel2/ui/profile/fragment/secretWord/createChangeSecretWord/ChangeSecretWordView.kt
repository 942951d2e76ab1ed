/*
 * Screen contract: move to OTP entry with the entered word, or show errors and a blocked state.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord

import com.cysania.alrarel2.mvp.commons.BaseView

interface ChangeSecretWordView : BaseView {
    fun navigateToOtpScreen(secretWord: String)
    fun showShortSecretWordError(length: Int)
    fun showWrongSecretWordError()
    fun showSupportError()
    fun showBlockedOtp()
}
