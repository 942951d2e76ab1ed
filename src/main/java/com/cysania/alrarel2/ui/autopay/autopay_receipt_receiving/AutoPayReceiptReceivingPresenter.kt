/*
 * Sends single-field changes to an autopay's receipt settings, either the email or the
 * notification flag, through AutoPayRepository.changeAutoPay and reports the outcome to the view.
 * Each request is subscribed on the io scheduler and observed on the main thread. Progress is
 * shown on subscribe and hidden in doFinally. Every subscription goes into the injected
 * CompositeDisposable, which onDispose disposes. The email and isNotify fields change only after a
 * Success result.
 */
package com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving

import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AutoPayReceiptReceivingPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val autoPayRepository: AutoPayRepository
) : BaseMvpPresenter<AutoPayReceiptReceivingView>() {

    /**
     * Public, so the screen can seed it; afterwards it holds the last address the repository
     * accepted.
     */
    var email = ""
    /**
     * Starts false until setNotifyStatus is called or an update succeeds.
     */
    private var isNotify: Boolean = false

    override fun onDispose() {
        // Disposing the composite cancels running requests, and any subscription added later is
        // disposed as soon as it is added, so calls after this point do nothing.
        disposables.dispose()
    }

    fun setNotifyStatus(isNotify: Boolean) {
        this.isNotify = isNotify
    }

    /**
     * Method to update user email address
     */
    fun updateUserEmail(id: String, email: String) {
        // Only the last argument carries a value; the empty strings and nulls fill the other
        // changeAutoPay parameters.
        disposables.add(
            autoPayRepository.changeAutoPay(id, "", "", "", null, null, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // Stored only on success, so a failed save keeps the previous address.
                            this.email = email
                            viewState?.showSuccessfullySavedPopup()
                        }
                        is Result.Error -> {
                            // doFinally hides the progress bar again afterwards, so the bar is
                            // hidden before the dialog appears.
                            viewState?.hideProgressBar()
                            viewState?.showErrorDialog(result.error.message)
                        }
                    }

                }, { error ->
                    error.printStackTrace()
                    viewState?.hideProgressBar()
                    viewState?.showErrorDialog(error.message)
                })
        )
    }

    /**
     * Method to update user receipt notification setting
     */
    fun updateUserReceiptNotification(id: String, isNotify: Boolean) {
        // The flag goes in the sixth argument and the email slot is null, so this call changes
        // only the notification setting.
        disposables.add(
            autoPayRepository.changeAutoPay(id, "", "", "", null, isNotify, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(250, TimeUnit.MILLISECONDS)
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ result ->
                    when (result) {
                        is Result.Success -> {
                            // The toast shows the requested value, which is stored only after the
                            // server has accepted it.
                            viewState?.showStateToast(isNotify)
                            this.isNotify = isNotify
                        }
                        is Result.Error -> {
                            viewState?.hideProgressBar()
                            viewState?.showErrorDialog(result.error.message)
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                    // Stream errors such as network failures take the same progress-and-dialog
                    // path as a Result.Error.
                    viewState?.hideProgressBar()
                    viewState?.showErrorDialog(error.message)
                })
        )
    }

}
