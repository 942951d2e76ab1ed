/*
 * Loads the eSIM packs for the saved language on an IO thread and hands them to the view on the
 * main thread. A progress bar shows while the request runs. If the list is empty, the screen
 * closes; otherwise each pack is mapped to a list item. A failed request shows a generic error
 * dialog. The subscription lives in the injected CompositeDisposable until onDispose.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim

import android.content.SharedPreferences

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.utils.extensions.getLangId

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChoosingEsimPresenter @Inject constructor(
    private val eSimApi: ESimApi,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<ChoosingEsimView>() {

    fun getESimWebLink() {
        disposables.add(eSimApi.getESimWebViewLink(sharedPreferences.getLangId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doOnSuccess { viewState?.hideProgressBar() }
            .subscribe({
                // An empty pack list closes the screen instead of showing an empty list.
                if (it.eSim.isEmpty()) {
                    viewState?.closeActivity()
                } else {
                    viewState?.showEsims(it.eSim.map { it.mapTo() })
                }
            }, {
                viewState?.showErrorDialog(R.string.response_code_internal_error)
            }))
    }

    override fun onDispose() {
        // Once disposed, the container disposes anything added to it right away, so a later call
        // to getESimWebLink never delivers a result.
        disposables.dispose()
    }
}
