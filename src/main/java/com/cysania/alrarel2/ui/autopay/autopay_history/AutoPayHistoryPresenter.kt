/*
 * A presenter for the autopay history screen that owns a CompositeDisposable, clears its
 * subscriptions when it is disposed, and reads the app language from shared preferences so the
 * fragment can format dates.
 */
package com.cysania.alrarel2.ui.autopay.autopay_history

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AutoPayHistoryPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
) : BaseMvpPresenter<AutoPayHistoryView>() {

    override fun onDispose() {
        disposables.dispose()
    }

    fun getAppLanguage(): String = sharedPreferences.getAppLanguage()
}
