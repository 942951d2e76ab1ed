/*
 * Saves a chosen theme to preferences and then tells the view to apply it. setTheme only forwards
 * to the view and leaves stored preferences unchanged.
 */
package com.cysania.alrarel2.mvp.presenter.settings

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.view.ChangeThemeView
import com.cysania.alrarel2.utils.extensions.setCurrentTheme
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChangeThemePresenter @Inject constructor(
    var disposables: CompositeDisposable,
    var sharedPreferences: SharedPreferences
) :
    BaseMvpPresenter<ChangeThemeView>() {

    fun changeTheme(theme: Int) {
        // The value is stored before the view is notified, so it is already persisted when the
        // view reacts.
        sharedPreferences.setCurrentTheme(theme)
        viewState?.changeTheme(theme)
    }

    override fun onDispose() {
        disposables.clear()
    }

    fun setTheme(){
        viewState?.setTheme()
    }
}
