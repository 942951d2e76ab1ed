/*
 * Runs the eSIM transfer OTP screen. It has the repository send a code to the phone number stored
 * in preferences, formats countdown text for the view, and submits the entered code together with
 * an email. Repository calls run on the io scheduler, deliver on the main thread and join one
 * CompositeDisposable that onDispose clears. Business-logic error codes map to specific view
 * calls, and anything else maps to the support error.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.EsimRepository
import com.cysania.alrarel2.mvp.commons.BLOCKED_OTP_ESIM
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.EXPIRED_OTP_ESIM
import com.cysania.alrarel2.mvp.commons.WRONG_OTP_ESIM
import com.cysania.alrarel2.utils.extensions.toTime
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransferEsimOtpPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val esimRepository: EsimRepository
) : BaseMvpPresenter<TransferEsimOtpView>() {


    /**
     * A code is requested as soon as the presenter is built, and every view call here goes through
     * viewState?, so none of them needs a view to be set.
     */
    init {
        genericOtp()
    }

    fun genericOtp() {
        viewState?.showProgressBar()
        val observable = esimRepository.sendOtpForEsimChange(sharedPreferences.getUserPhoneNumber())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }

        disposables.add(observable.subscribe {
            if (it is Result.Success) {
                // A Success only counts when its code is 0, which restarts the timer; any other
                // code is shown as a support error.
                if (it.data.code == 0) {
                    viewState?.restartTimer()
                } else viewState?.showSupportError()
            } else {
                if (it is Result.Error)
                    it.error.apply {
                        if (this is ErrorEntity.BusinessLogic) {
                            // Among business-logic errors only BLOCKED_OTP_ESIM gets its own
                            // message; other codes and other error kinds show the support error.
                            if (baseEntity.code == BLOCKED_OTP_ESIM)
                                viewState?.showBlockedOtp()
                            else viewState?.showSupportError()
                        }
                        else viewState?.showSupportError()
                    }
            }
        })
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so calling genericOtp or
     * validateOtp after this cancels its request at once.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    fun setPhoneNumber() {
        val number = sharedPreferences.getUserPhoneNumber()
        viewState?.setPhoneNumber(number)
    }

    /**
     * Splits the milliseconds into whole minutes and leftover seconds: 125000 ms gives 2 minutes
     * and 125 % 60 = 5 seconds, sent as "2:" followed by 5.toTime().
     */
    fun updateTimeTicker(millis: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds =
            TimeUnit.MILLISECONDS
                .toSeconds(millis) % 60

        val time = "$minutes:${seconds.toInt().toTime()}"

        viewState?.updateTimeTicker(time)
    }

    fun validateOtp(otpCode: String, email: String) {
        AnalyticsHelper.getInstance().logEvent("TRANSFER_SIM_ORDER_CLICK")

        val disposable = esimRepository.transferSimToEsim(
            sharedPreferences.getUserPhoneNumber(),
            email,
            otpCode
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }.subscribe({

                if (it is Result.Success) {
                    it.data.toString()
                    AnalyticsHelper.getInstance().logEvent("TRANSFER_SIM_ORDER_COMPLETE")
                    viewState?.navigateToTransfer(it.data.activationLink)
                } else {
                    if (it is Result.Error) {
                        viewState?.hideProgressBar()
                        when (it.error) {
                            is ErrorEntity.BusinessLogic -> {
                                when (it.error
                                    .baseEntity.code
                                ) {
                                    // Blocked and expired codes share the blocked message, a wrong
                                    // code gets its own, and any other business code falls back to
                                    // support.
                                    BLOCKED_OTP_ESIM, EXPIRED_OTP_ESIM -> {
                                        viewState?.showBlockedOtp()
                                    }
                                    WRONG_OTP_ESIM -> {
                                        viewState?.showWrongOtp()
                                    }
                                    else -> {
                                        viewState?.showSupportError()
                                    }
                                }
                            }
                            else -> {
                                viewState?.showSupportError()
                            }
                        }
                    }
                }
            }, {
                viewState?.hideProgressBar()
                viewState?.showSupportError()
            })

        disposables.add(disposable)
    }


}
