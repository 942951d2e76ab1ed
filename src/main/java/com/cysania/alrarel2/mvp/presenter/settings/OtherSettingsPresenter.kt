/*
 * Forwards settings item clicks to an OtherSettingsView and clears its CompositeDisposable when
 * disposed.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.view.OtherSettingsView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OtherSettingsPresenter @Inject constructor(
        var disposables: CompositeDisposable,
        var sharedPreferences: SharedPreferences
) : BaseMvpPresenter<OtherSettingsView>() {

    override fun onDispose() {
        disposables.clear()
    }

    /**
     * The type is passed through unchanged, so the view decides what each value means.
     */
    fun onItemClicked(type: Int) {
        viewState?.onSettingsItemClicked(type)
    }
}
