/*
 * Presenter for the bank card screen: it only holds a CompositeDisposable and releases it in
 * onDispose.
 */
package com.cysania.alrarel2.ui.card_saving.card_main

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BankCardPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable
) : BaseMvpPresenter<BankCardScreenView>() {

    override fun onDispose() {
        // Once disposed, the composite disposes anything added to it later.
        disposables.dispose()
    }
}
