/*
 * Presenter holding shared preferences, which the fragment reads and writes directly. It also
 * holds a CompositeDisposable, which it clears on dispose.
 */
package com.cysania.alrarel2.ui.esim.my_esim

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MyESimPresenterImpl @Inject constructor(
    val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
) : BaseMvpPresenter<MyESimView>(), MyESimPresenter {

    override fun onDispose() {
        disposables.clear()
    }
}
