/*
 * Persists a new account nickname for the current phone number and reports back to the view. The
 * nickname is first written to shared preferences, then updated in the Room multi-account table
 * off the main thread. The progress bar shows while that update runs, and nicknameIsUpdated is
 * called only when it succeeds.
 */
package com.cysania.alrarel2.ui.profile.fragment.nickname

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.ui.profile.fragment.EditProfilePresenter
import com.cysania.alrarel2.utils.extensions.getAccountNickName
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setAccountName
import com.cysania.alrarel2.utils.extensions.setAccountNickName
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpdateProfileNicknamePresenter @Inject constructor(
    override var multiAccount: RoomDaoMultiAccount,
    override var sharedPreferences: SharedPreferences,
    override var disposables: CompositeDisposable,
    override var profileApi: ProfileApi,
    override var context: Context
) : EditProfilePresenter<UpdateProfileNicknameView>() {

    val profileNickname: String
        get() {
            val userPhone = sharedPreferences.getUserPhoneNumber()
            val nickname = sharedPreferences.getAccountNickName(userPhone)
            // A nickname equal to the phone number is treated as no nickname, so the screen opens
            // straight into editing.
            return if (nickname == userPhone) "" else nickname
        }

    fun updateProfileNickname(nickname: String) {
        // Preferences change before the database call, so they keep the new value even if that
        // call fails, where the error is only printed and the view is not notified.
        sharedPreferences.setAccountNickName(sharedPreferences.getUserPhoneNumber(), nickname)
        sharedPreferences.setAccountName(nickname)

        disposables.add(
            multiAccount.updateProfileName(nickname, true, sharedPreferences.getUserPhoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    { viewState?.nicknameIsUpdated(nickname) },
                    { it.printStackTrace() }
                )
        )
    }
}
