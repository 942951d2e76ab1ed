/*
 * Presenter for the loading view; it holds preferences, a repository and a disposable container,
 * and its only behaviour is clearing that container.
 */
package com.cysania.alrarel2.ui.diya.fragment.loading

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DiiaLoadingPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val diiaRepository: DiiaRepository
) : BaseMvpPresenter<DiiaLoadingView>() {

    override fun onDispose() {
        // clear() disposes the held subscriptions but keeps the container reusable.
        disposables.clear()
    }
}
