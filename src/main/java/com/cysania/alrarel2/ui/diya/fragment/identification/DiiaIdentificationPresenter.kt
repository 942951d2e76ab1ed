/*
 * Presenter for the identification screen, holding preferences, the Diia repository and a shared
 * disposable set that is cleared on disposal.
 */
package com.cysania.alrarel2.ui.diya.fragment.identification

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DiiaIdentificationPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val diiaRepository: DiiaRepository
) : BaseMvpPresenter<DiiaIdentificationView>() {
    override fun onDispose() {
        // clear() disposes the current subscriptions but keeps the container usable for later
        // ones.
        disposables.clear()
    }
}
