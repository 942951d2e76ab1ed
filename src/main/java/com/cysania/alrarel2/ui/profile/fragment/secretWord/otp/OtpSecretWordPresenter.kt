/*
 * Drives the OTP step of the secret-word flow. It requests an OTP, then, depending on the stored
 * status, submits the entered code either to set the secret word or to fetch it, and turns each
 * server reply into a view call. Every request runs on the io scheduler, is observed on the main
 * thread, shows the progress bar while pending and is kept in a shared CompositeDisposable that
 * onDispose clears. updateSecretWord must be called before setGetSecretWord, because both the
 * choice of request and the word that is sent come from the fields it fills.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.toTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OtpSecretWordPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val securityRepository: SecurityRepository,
    private val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<OtpSecretWordView>() {
    /**
     * Both fields start empty; while status is still empty, setGetSecretWord shows the support
     * error instead of sending a request.
     */
    private var secretWord = ""
    private var status = ""

    private fun getSecretWord(otpCode: String) {
        viewState?.showProgressBar()
        disposables.add(
            securityRepository.getSecretWord(otpCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // Only responseCode 0 carries a result string to act on; any other code, and
                    // any unknown result, ends in the support error, as does an error raised by
                    // the stream below.
                    when (it.responseCode) {
                        0 -> when (it.result) {
                            "SUCCESS" -> {
                                viewState?.navigateToRemindSecretWord(it.secretWord)
                            }
                            "WRONG" -> {
                                viewState?.showWrongPasswordError()
                            }
                            "NOT_FOUND" -> {
                                viewState?.showNotFoundPopUp()
                            }
                            else -> {
                                viewState?.showSupportError()
                            }
                        }
                        else -> viewState?.showSupportError()
                    }
                }, {
                    viewState?.showSupportError()
                })
        )
    }

    private fun setSecretWord(otpCode: String) {
        viewState?.showProgressBar()
        disposables.add(
            securityRepository.setSecretWord(otpCode, secretWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    when (it.responseCode) {
                        0 -> when (it.result) {
                            "SUCCESS" -> {
                                // Passes on the stored status, which the directions put in the
                                // arguments under the "status" key.
                                viewState?.navigateToSecretWord(status)
                            }
                            "WRONG" -> {
                                viewState?.showWrongPasswordError()
                            }
                            "NOT_FOUND" -> {
                                viewState?.showNotFoundPopUp()
                            }
                            else -> {
                                viewState?.showSupportError()
                            }
                        }
                        else -> viewState?.showSupportError()
                    }
                }, {
                    viewState?.showSupportError()
                })
        )
    }

    override fun onDispose() {
        // Cancels every request still running, so no callback reaches the view after this.
        disposables.dispose()
    }

    /**
     * Requests a new OTP; on SUCCESS the view restarts its countdown, and on BLOCKED it shows the
     * blocked message.
     */
    fun genericOtp() {
        viewState?.showProgressBar()
        disposables.add(
            securityRepository.generateOtp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    when (it.responseCode) {
                        0 -> when (it.result) {
                            "SUCCESS" -> {
                                viewState?.restartTimer()
                            }
                            "BLOCKED" -> {
                                viewState?.showBlockedOtp()
                            }
                            else -> {
                                viewState?.showSupportError()
                            }
                        }
                        else -> viewState?.showSupportError()
                    }
                }, {
                    viewState?.showSupportError()
                })
        )
    }

    fun setGetSecretWord(otpCode: String) {
        // "EXISTED" and "CHANGED" both store the word and "REMIND" reads it back; any other value,
        // including the initial empty string, shows the support error without sending a request.
        when (status) {
            "EXISTED", "CHANGED" -> {
                setSecretWord(otpCode)
            }
            "REMIND" -> {
                getSecretWord(otpCode)
            }
            else -> {
                viewState?.showSupportError()
            }
        }
    }

    fun setPhoneNumber() {
        viewState?.setPhoneNumber(sharedPreferences.getUserPhoneNumber())
    }

    fun navigateToTheMain() {
        viewState?.navigateToTheMain()
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, sent as "2:" followed by 5
     * formatted by toTime; minutes are not reduced modulo 60, so 3725000 ms shows 62 minutes.
     */
    fun updateTimeTicker(millis: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = (TimeUnit.MILLISECONDS.toSeconds(millis) % 60).toInt()

        viewState?.updateTimeTicker(
            "$minutes:${seconds.toTime()}"
        )
    }

    /**
     * Stores the values that setGetSecretWord and setSecretWord later use; it sends nothing by
     * itself.
     */
    fun updateSecretWord(secretWord: String, status: String) {
        this.secretWord = secretWord
        this.status = status
    }
}
