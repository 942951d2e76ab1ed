/*
 * Presenter for the success screen. It starts no requests itself, and onDispose clears the
 * injected CompositeDisposable when the screen is torn down.
 */
package com.cysania.alrarel2.ui.diya.fragment.success

import android.content.SharedPreferences

import com.cysania.alrarel2.domain.repositories.diya.DiiaRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DiiaSuccessPresenter @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable,
    private val diiaRepository: DiiaRepository
) : BaseMvpPresenter<DiiaSuccessView>() {

    override fun onDispose() {
        disposables.clear()
    }

}
