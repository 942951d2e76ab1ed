/*
 * Updates the notification email of an autopay entry through AutoPayRepository and reports the
 * outcome to the attached AutoPaySuccessView. The request runs on the IO scheduler and its result
 * arrives on the main thread. Each subscription goes into the injected CompositeDisposable, so
 * onDispose can cancel work that is still in flight.
 */
package com.cysania.alrarel2.ui.autopay.autopay_success

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.utils.extensions.getAccountEmail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AutoPaySuccessPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val autoPayRepository: AutoPayRepository,
) : BaseMvpPresenter<AutoPaySuccessView>() {

    override fun onDispose() {
        // The composite stays disposed after this, so any later updateProfileEmail subscription is
        // disposed as soon as it is added.
        disposables.dispose()
    }

    /**
     * An empty value means unset: the getter then reads the account email from SharedPreferences
     * on each access. Assigning an empty string brings that fallback back.
     */
    var email: String = ""
        get() = if (field.isEmpty()) {
            sharedPreferences.getAccountEmail()
        } else {
            field
        }

    /**
     * Only id, email and the optional notify flag carry values; the other change fields are sent
     * as empty strings and null. The progress bar is shown on subscribe and hidden in doFinally
     * whatever the outcome.
     */
    fun updateProfileEmail(id: String, email: String, isNotify: Boolean? = null) {
        disposables.add(
            autoPayRepository.changeAutoPay(
                id,
                "",
                "",
                "",
                null,
                isNotify,
                email,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    { result ->
                        when (result) {
                            is Result.Success -> {
                                viewState?.emailUpdatedSuccess(true)
                            }

                            is Result.Error -> {
                                // The progress bar is also hidden here, and the view is told the
                                // update failed before the error dialog opens.
                                viewState?.hideProgressBar()
                                viewState?.emailUpdatedSuccess(false)
                                viewState?.let {
                                    it.showErrorDialogDefaults(result.error.message)
                                }
                            }
                        }
                    },
                    {
                        // On a thrown error only the dialog is shown; the view gets no
                        // emailUpdatedSuccess call in this path.
                        it.printStackTrace()
                        viewState?.hideProgressBar()
                        viewState?.let { view ->
                            view.showErrorDialogDefaults(it.message)
                        }
                    }
                )
        )
    }
}
