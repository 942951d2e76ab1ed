/*
 * Runs the two network steps of the accept screen: loading client data for a type and an otp, and
 * changing the client's registration with its token. Both requests show progress first, run on the
 * io scheduler and deliver on the main thread. Every outcome hides the progress again. A
 * BusinessLogic error is reported by its response code. Any other error, and any exception thrown
 * by the stream, becomes an error dialog. Subscriptions go into the injected CompositeDisposable,
 * which onDispose clears.
 */
package com.cysania.alrarel2.ui.diya.fragment.accept

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaClientEntity
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DiiaAcceptPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val diiaRepository: DiiaRepository
) : BaseMvpPresenter<DiiaAcceptView>() {

    /**
     * Set only after getDiiaClientData succeeds; the fragment reads tokenRegistration from it.
     */
    var clientData: DiiaClientEntity? = null
        private set

    fun changeClientRegistration(tokenRegistration: String) {
        viewState?.showProgressBar()
        disposables.add(
            diiaRepository.changeClientRegistration(tokenRegistration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operation ->
                    when (operation) {
                        is Result.Success -> {
                            // With no attached view nothing is shown, but the request still ran.
                            viewState?.let {
                                it.hideProgressBar()
                                it.showSuccess()
                            }
                        }
                        is Result.Error -> {
                            viewState?.let { view ->
                                view.hideProgressBar()
                                // The type check smart-casts operation.error, which makes
                                // baseEntity.code reachable.
                                if (operation.error is ErrorEntity.BusinessLogic) {
                                    view.showErrorMessageByResponseCode(
                                        operation.error.baseEntity.code
                                    )
                                } else {
                                    view.showErrorDialog(
                                        operation.error.message
                                    )
                                }
                            }
                        }
                    }
                }, { t ->
                    t.printStackTrace()
                    // This second handler covers exceptions that escape the stream, as opposed to
                    // a Result.Error value.
                    viewState?.let {
                        it.hideProgressBar()
                        it.showErrorDialog(
                            t.message
                        )
                    }
                })
        )
    }

    fun getDiiaClientData(type: String, otp: String) {
        viewState?.showProgressBar()
        disposables.add(
            diiaRepository.getDiiaClientData(type, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operation ->
                    when (operation) {
                        is Result.Success -> {
                            viewState?.let {
                                it.hideProgressBar()
                                it.showClientInfo(
                                    operation.data.apply {
                                        // apply overwrites the server's phone with the locally
                                        // stored user number and returns the same object, so that
                                        // number is what the view shows.
                                        phone = sharedPreferences.getUserPhoneNumber()
                                    }
                                )
                            }
                            // Stored even when no view is attached; since apply returned the same
                            // instance, clientData is the object already displayed.
                            clientData = operation.data.apply {
                                phone = sharedPreferences.getUserPhoneNumber()
                            }
                        }
                        is Result.Error -> {
                            viewState?.let { view ->
                                view.hideProgressBar()
                                if (operation.error is ErrorEntity.BusinessLogic) {
                                    view.showErrorMessageByResponseCode(
                                        operation.error.baseEntity.code
                                    )
                                } else {
                                    view.showErrorDialog(
                                        operation.error.message
                                    )
                                }
                            }
                        }
                    }
                }, { t ->
                    t.printStackTrace()
                    viewState?.let {
                        it.hideProgressBar()
                        it.showErrorDialog(
                            t.message
                        )
                    }
                })
        )
    }

    override fun onDispose() {
        // clear disposes the pending requests, so their callbacks never reach the view, while the
        // container stays usable for later add calls.
        disposables.clear()
    }
}
