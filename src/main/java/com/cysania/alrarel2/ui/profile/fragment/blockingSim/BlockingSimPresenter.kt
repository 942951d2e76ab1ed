/*
 * Fills in the SIM-blocking screen and runs the block request, turning the repository response
 * into BlockingSimView calls. Every view call goes through viewState?., so nothing is called while
 * viewState is null. Subscriptions are kept in one CompositeDisposable, which onDispose disposes.
 */
package com.cysania.alrarel2.ui.profile.fragment.blockingSim

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BlockingSimPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val securityRepository: SecurityRepository
) : BaseMvpPresenter<BlockingSimView>() {

    /*
        BasePresenter Overrides
    */
    override fun onDispose() {
        // Disposing cancels a pending block request; a disposed CompositeDisposable also disposes
        // anything added later, so blockSim has no effect after this.
        disposables.dispose()
    }

    /*
        Presenter API
    */
    fun checkBlocking(isSimBlocked: Boolean) {
        // The phone number comes from shared preferences through getUserPhoneNumber.
        viewState?.setInfoText(sharedPreferences.getUserPhoneNumber())
        if (isSimBlocked) viewState?.showBlockingSim()
    }

    fun blockSim() {
        // The request runs on the io scheduler, and results arrive on the main thread because they
        // update views.
        disposables.add(
            securityRepository.blockSim()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.responseCode == 0) {
                        // Success needs responseCode 0 with result SUCCESS; ALREADY_IN_THIS_STATE
                        // means the SIM was already blocked. Any other result, a nonzero code or a
                        // thrown error shows the error popup; for example, code 0 with result
                        // FAILED ends in showBlockingSimError.
                        if (response.result == "SUCCESS") {
                            viewState?.showSuccessBlockingSim()
                        } else if (response.result == "ALREADY_IN_THIS_STATE") {
                            viewState?.showAlreadyBlockingSim()
                        } else {
                            viewState?.showBlockingSimError()
                        }
                    } else {
                        viewState?.showBlockingSimError()
                    }
                }, {
                    viewState?.showBlockingSimError()
                })
        )
    }

    fun navigateToTheMain() {
        // The call goes back to the view, which starts MainActivity.
        viewState?.navigateToTheMain()
    }
}
