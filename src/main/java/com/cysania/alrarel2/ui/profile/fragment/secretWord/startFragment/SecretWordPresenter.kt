/*
 * Drives the secret-word start screen by turning a status string into one of the view's screens. A
 * known status is shown directly; any other status asks the server whether a secret word exists
 * and feeds the answer back into checkSecretWord. remindSecretWord asks the server for an OTP and
 * routes a blocked reply through the same dispatch. Each request shows the progress bar and hides
 * it in doFinally, and all subscriptions share one CompositeDisposable that onDispose clears.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment

import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SecretWordPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val securityRepository: SecurityRepository
) : BaseMvpPresenter<SecretWordView>() {

    /**
     * Reached only from checkSecretWord's else branch; "Y" and "N" re-enter it as EXISTED or NEW.
     * Any other result with code 0 changes nothing but the progress bar.
     */
    private fun checkExistSecretWord() {
        viewState?.showProgressBar()
        disposables.add(
            securityRepository.checkSecretWord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // A response code of 0 means success; any other code is passed to the view to
                    // pick an error message.
                    if (it.responseCode == 0) {
                        when (it.result) {
                            "Y" -> checkSecretWord("EXISTED")
                            "N" -> checkSecretWord("NEW")
                        }
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                }, {
                    // -2 stands for a failed request
                    viewState?.showErrorMessageByResponseCode(-2)
                })
        )
    }

    /**
     * Example: an empty status falls to else, the server answers "Y", and this runs again with
     * "EXISTED", showing showExistedSecretWord.
     */
    fun checkSecretWord(status: String) {
        when (status) {
            "EXISTED" -> viewState?.showExistedSecretWord()
            "NEW" -> viewState?.showNewSecretWord()
            "BLOCKED" -> viewState?.showBlockedSecretWord()
            "CHANGED" -> viewState?.showChangedSecretWord()
            else -> checkExistSecretWord()
        }
    }

    fun navigateToChangeSecretWord() {
        viewState?.navigateToChangeSecretWord()
    }

    fun navigateToCreateSecretWord() {
        viewState?.navigateToCreateSecretWord()
    }

    fun navigateToTheMain() {
        viewState?.navigateToTheMain()
    }

    /**
     * Once the composite is disposed, any subscription added to it later is disposed straight
     * away.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    fun remindSecretWord() {
        viewState?.showProgressBar()
        disposables.add(
            securityRepository.generateOtp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // Only a code of 0 with result "SUCCESS" opens the OTP screen; "BLOCKED" shows
                    // the blocked screen, and every other outcome, including a failed request,
                    // shows the support error.
                    if (it.responseCode == 0) {
                        when (it.result) {
                            "SUCCESS" -> viewState?.navigateToOtp()
                            "BLOCKED" -> checkSecretWord("BLOCKED")
                            else -> viewState?.showSupportError()
                        }
                    } else {
                        viewState?.showSupportError()
                    }
                }, {
                    viewState?.showSupportError()
                })
        )
    }
}
