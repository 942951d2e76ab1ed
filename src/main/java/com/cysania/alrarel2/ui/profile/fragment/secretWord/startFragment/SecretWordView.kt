/*
 * Screen contract for SecretWordPresenter: one show method for each secret-word status, plus
 * navigation targets and a generic support error.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment

import com.cysania.alrarel2.mvp.commons.BaseView

interface SecretWordView : BaseView {
    fun showExistedSecretWord()

    fun showNewSecretWord()

    fun showBlockedSecretWord()

    fun showChangedSecretWord()

    fun navigateToTheMain()

    fun navigateToOtp()

    fun showSupportError()

    fun navigateToChangeSecretWord()

    fun navigateToCreateSecretWord()

}
