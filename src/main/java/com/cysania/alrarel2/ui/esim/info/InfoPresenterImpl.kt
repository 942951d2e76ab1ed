/*
 * Loads the profile summary for the line-info view. The request runs on the io scheduler and its
 * result is delivered on the main thread. The spinner shown before the call is hidden in
 * doFinally, whether the call succeeds or fails. Response code 0 passes the data to the view, and
 * any other code or error shows an error instead. Each subscription goes into the injected
 * CompositeDisposable, which onDispose clears.
 */
package com.cysania.alrarel2.ui.esim.info

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.extensions.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The constructor arguments fill properties declared by EditProfilePresenter, which also supplies
 * the getSummaryParams used below.
 */
class InfoPresenterImpl @Inject constructor(
    override var multiAccount: RoomDaoMultiAccount,
    override var sharedPreferences: SharedPreferences,
    override var disposables: CompositeDisposable,
    override var profileApi: ProfileApi,
    override var context: Context,
) : EditProfilePresenter<InfoView>(), InfoPresenter {

    override fun onDispose() {
        // clear cancels running requests but leaves the container usable for later subscriptions.
        disposables.clear()
    }

    fun getProfileSummaryData() {
        // The viewState calls are null-safe, so nothing happens once the view is gone.
        viewState?.showProgressBar()
        profileApi.getSummaryData(getSummaryParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe(
                {
                    // 0 is the only success code; a reply with code 5, for example, reaches the
                    // view's error popup as 5.
                    if (it.responseCode == 0) {
                        viewState?.onSummaryDataReceived(it)
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                    }
                },
                {
                    // A TokenRefreshException shows nothing here. Every other error becomes code
                    // -2, which the view turns into text through transformResponseCodeToMessage.
                    if (it !is TokenRefreshException)
                        viewState?.showErrorMessageByResponseCode(-2)
                    it.localizedMessage
                }
            )
            .addTo(disposables)
    }
}
