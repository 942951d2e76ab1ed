/*
 * Sends a new account email to the server and, once that update reports success, stores it locally
 * and tells the view. updateProfileEmail hands the inherited updateProfileData a request carrying
 * only the email, plus a callback. That callback writes the address to shared preferences, then
 * updates the Room account record on the io scheduler and delivers the outcome on the main thread.
 */
package com.cysania.alrarel2.ui.profile.fragment.email

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.request.dataCollect.DataCollectRequest
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.extensions.getAccountEmail
import com.cysania.alrarel2.utils.extensions.setAccountEmail
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EmailPresenter @Inject constructor(
    override var multiAccount: RoomDaoMultiAccount,
    override var sharedPreferences: SharedPreferences,
    override var disposables: CompositeDisposable,
    override var profileApi: ProfileApi,
    override var context: Context
) :
    EditProfilePresenter<UpdateEmailView>() {

    /**
     * Read from shared preferences on each access, so it reflects the last setAccountEmail.
     */
    val email: String
        get() = sharedPreferences.getAccountEmail()

    fun updateProfileEmail(email: String) {
        // Progress shows while the Room update runs. On its success the view gets emailIsUpdated,
        // while an error is only printed, so the view is never told and stays open.
        updateProfileData(
            dataCollectRequest = DataCollectRequest(email = email),
            param = "email",
            dataIsUpdated = {
                sharedPreferences.setAccountEmail(email)
                disposables.add(
                    multiAccount.updateProfileEmail(
                        email,
                        true,
                        sharedPreferences.getUserPhoneNumber()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewState?.showProgressBar() }
                        .doFinally { viewState?.hideProgressBar() }
                        .subscribe(
                            { viewState?.emailIsUpdated(email) },
                            Throwable::printStackTrace
                        )
                )
            }
        )
    }
}
