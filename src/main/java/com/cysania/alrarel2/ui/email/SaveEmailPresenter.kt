/*
 * Supplies the email screen with the stored profile address by reusing the profile loading it
 * inherits from EditProfilePresenter.
 */
package com.cysania.alrarel2.ui.email

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SaveEmailPresenter @Inject constructor(
    override var multiAccount: RoomDaoMultiAccount,
    override var sharedPreferences: SharedPreferences,
    override var disposables: CompositeDisposable,
    override var profileApi: ProfileApi,
    override var context: Context,
) : EditProfilePresenter<SaveEmailView>() {
    /**
     * Disposing the composite cancels pending profile requests, and anything added to it later is
     * disposed at once.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * The loaded email is dropped if no view is attached when the callback runs, since viewState
     * is null-checked.
     */
    fun getEmail() {
        loadProfile {
            viewState?.showEmail(it.email)
        }
    }
}
