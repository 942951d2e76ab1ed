/*
 * Sends the request that removes the link between a master phone number and the main account, and
 * turns the outcome into view calls. The request runs on the io scheduler and is observed on the
 * main thread. Its subscription is held in the shared CompositeDisposable, which onDispose
 * disposes, cancelling a pending request.
 */
package com.cysania.alrarel2.ui.profile.fragment.whoManageProfile

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WhoManageProfilePresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val multiAccountRepository: MultiAccountRepository
) : BaseMvpPresenter<WhoManageProfileView>() {

    override fun onDispose() {
        disposables.dispose()
    }

    fun refuseCurator(masterPhoneNumber: String, hierarchyType: String) {
        viewState?.showProgressBar()
        // getAccountMain() runs on the calling thread while the chain is built, because
        // subscribeOn only affects the subscription.
        disposables.add(multiAccountRepository.deleteAccount(
            masterPhoneNumber,
            multiAccountRepository.getAccountMain().phoneNumber,
            hierarchyType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the progress bar is hidden
                // in each case.
                viewState?.hideProgressBar()
            }
            .subscribe({ response ->
                if (response.responseCode == 0) {
                    viewState?.navigateBack()
                } else {
                    viewState?.showErrorMessageByResponseCode(response.responseCode)
                }
            }, { throwable ->
                if (throwable !is TokenRefreshException) {
                    // A failure has no server response code, so -2 goes to the same error display
                    // used for nonzero codes. A TokenRefreshException shows nothing.
                    viewState?.showErrorMessageByResponseCode(-2)
                }
                throwable.printStackTrace()
            }))
    }
}
