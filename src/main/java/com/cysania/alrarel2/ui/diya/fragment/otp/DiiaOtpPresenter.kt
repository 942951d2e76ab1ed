/*
 * Runs the OTP step of the Diia flow. Each method starts a DiiaRepository request on the IO
 * scheduler, receives the outcome on the main thread and turns the Result into view calls. Success
 * data goes to the view, while a Result.Error and an error thrown by the stream both end in an
 * error dialog. Every subscription is added to the shared CompositeDisposable, which onDispose
 * clears so late callbacks stop reaching the view. All view calls go through viewState?, so
 * nothing is shown while no view is attached.
 */
package com.cysania.alrarel2.ui.diya.fragment.otp

import android.content.SharedPreferences

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DiiaOtpPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val diiaRepository: DiiaRepository,
) :
    BaseMvpPresenter<DiiaOtpView>(), BasePresenter {

    fun sendOtpRegistration() {
        // No progress bar is shown for this request, unlike getDiiaDeeplink, so the view gets only
        // handleOtpState or an error dialog.
        diiaRepository.sendOtpRegistration()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.handleOtpState(result.data)
                    }
                    is Result.Error -> {
                        viewState?.showErrorDialog(message = result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                // Errors thrown by the stream, as opposed to a returned Result.Error, show the
                // throwable's own message, which can be null.
                viewState?.showErrorDialog(message = throwable.message)
            }).also { disposables.add(it) }
    }

    fun getDiiaDeeplink(otpCode: String) {
        // The bar is shown before subscribing, and each branch below hides it first, so it never
        // stays visible after the request ends.
        viewState?.showProgressBar()
        diiaRepository.getDiiaDeeplink(otpCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Result.Success -> {
                        viewState?.hideProgressBar()
                        viewState?.redirectToDiia(result.data)
                    }
                    is Result.Error -> {
                        viewState?.hideProgressBar()
                        viewState?.showErrorDialog(message = result.error.message)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                viewState?.hideProgressBar()
                viewState?.showErrorDialog(message = throwable.message)
            }).also { disposables.add(it) }
    }

    override fun onDispose() {
        // clear() disposes the pending subscriptions but leaves the container usable, so later
        // calls can still add to it.
        disposables.clear()
    }
}
