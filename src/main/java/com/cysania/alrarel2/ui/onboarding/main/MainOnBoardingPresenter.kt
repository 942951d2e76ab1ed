/*
 * Chooses the screen after onboarding. It reads the master account from the multi-account DAO on
 * the IO scheduler and hands the result to the view on the main thread. Accounts that need
 * authentication, and any failure, lead to sign-in, and all other accounts lead to the main
 * screen.
 */
package com.cysania.alrarel2.ui.onboarding.main

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.view.WelcomeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainOnBoardingPresenter @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val multiAccountDao: RoomDaoMultiAccount
) : BaseMvpPresenter<WelcomeView>() {

    /**
     * Holds every lookup so onDispose can cancel them together.
     */
    private val disposables = CompositeDisposable()

    fun getAccountMaster() {
        disposables.add(
            multiAccountDao.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A false isNeedAuth goes straight to the main screen; true asks for
                        // sign-in.
                        if (!it.isNeedAuth) {
                            viewState?.showMain()
                        } else {
                            viewState?.showSignInScreen()
                        }
                    },
                    {
                        // A failed lookup also falls back to sign-in, never to the main screen.
                        viewState?.showSignInScreen()
                    }
                )
        )
    }

    override fun onDispose() {
        // Clearing cancels any pending lookup.
        disposables.clear()
    }
}
