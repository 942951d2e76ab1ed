/*
 * Checks the two entered words and, if they pass, asks SecurityRepository for a one-time code,
 * then maps the reply to a view callback. The progress bar is shown at the start and hidden on
 * either path, through doFinally for the network call. Subscriptions go into the injected
 * CompositeDisposable, which onDispose empties when the screen goes away.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord

import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChangeSecretWordPresenter @Inject constructor(
        private val disposables: CompositeDisposable,
        private val securityRepository: SecurityRepository
): BaseMvpPresenter<ChangeSecretWordView>() {

    override fun onDispose() {
        disposables.dispose()
    }

    fun saveSecretWord(secret1: String, secret2: String){
        viewState?.showProgressBar()
        // For example, "abc12" (length 5) shows the short-word error with 5, and "abcdef" with
        // "abcdeg" shows the mismatch error. A code is requested only when neither check fires.
        if(checkSecrets(secret1, secret2)){
            viewState?.hideProgressBar()
        } else {
            disposables.add(securityRepository.generateOtp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // Only responseCode 0 with result "SUCCESS" moves on, and it passes the first
                    // word forward. "BLOCKED" leads to its own screen, while any other code, any
                    // other result or a stream error shows the support popup.
                    if(it.responseCode == 0){
                        when(it.result){

                            "SUCCESS"-> {
                                viewState?.navigateToOtpScreen(secret1)
                            }
                            "BLOCKED"-> {
                                viewState?.showBlockedOtp()
                            }
                            else -> {
                                viewState?.showSupportError()
                            }
                        }
                    }else {
                        viewState?.showSupportError()
                    }
                },{
                    viewState?.showSupportError()
                }))
        }

    }


    // Returns true when the secret words are invalid and an error has been shown.
    private fun checkSecrets(secret1: String, secret2: String): Boolean{
        if (secret1.length < 6){
            viewState?.showShortSecretWordError(secret1.length)
            return true
        }
        if(secret1 != secret2){
            viewState?.showWrongSecretWordError()
            return true
        }
        return false
    }
}
