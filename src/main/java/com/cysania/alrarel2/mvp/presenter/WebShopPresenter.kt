/*
 * Fetches web shop collections for the app language, merges collections that share a name, and
 * passes the list to the view, largest collection priority first. The request runs on the io
 * scheduler and results reach the view on the main thread, with a progress bar shown while it
 * runs. An internal-error response code becomes a marked error that the view is told about. Each
 * subscription goes into the shared composite so that onDispose can clear it.
 */
package com.cysania.alrarel2.mvp.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse
import com.cysania.alrarel2.mvp.view.WebShopView
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The error handler matches on this message to tell an internal-error response from other
 * failures.
 */
const val FAILED_RESPONSE_CODE = "-2 incorrect response"

class WebShopPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    var homeLoginApi: HomeLoginApi,
    var context: Context
) : BaseMvpPresenter<WebShopView>() {

    @SuppressLint("CheckResult")
    fun getWebShopInfo() {
        // With no connection the request is never built, so no progress bar appears.
        if (!context.isNetworkAvailable()) {
            viewState?.showErrorDialogNoInternet()
            return
        }

        val disposable = homeLoginApi.getWebShopInfo(sharedPreferences.getAppLanguage())
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                if (response.responseCode == INTERNAL_ERROR) {
                    // Raising an error here skips the merging steps and goes straight to the error
                    // handler.
                    Single.error(IllegalArgumentException(FAILED_RESPONSE_CODE))
                } else {
                    Single.just(response)
                }
            }
            .flattenAsFlowable { it.shopCollections }
            .filter { it.devices.isNotEmpty() }
            .groupBy { it.name }
            .flatMap { group ->
                // Merge collections sharing a name into one, keeping one device per priority
                group.toList().map { collections ->
                    val name = collections.first().name
                    // Name, url, priority and code come from the first collection in the group,
                    // and the other collections' values for these are dropped.
                    val url = collections.first().url
                    val priority = collections.first().priority
                    val code = collections.first().code
                    val devices = collections.fold(mutableListOf<DeviceResponse.Device>()) { acc, cur ->
                        acc.apply { addAll(cur.devices) }
                    }
                    // The first device seen for each priority is kept, so devices with priorities
                    // 3, 1, 3 reduce to 3, 1 and then sort to 1, 3.
                    val uniqueDevices = devices.distinctBy { it.priority }
                    val sortedByPriority = uniqueDevices.sortedBy { it.priority }
                    WebShopResponse.ShopCollection(
                        name = name,
                        url = url,
                        priority = priority,
                        code = code,
                        devices = sortedByPriority.toMutableList()
                    )
                }.toFlowable()
            }.toList()
            .map { list ->
                list.sortedByDescending { it.priority }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe(
                { response -> viewState?.onCollectionsReceived(response) },
                { error ->
                    if (error is IllegalArgumentException && error.message == FAILED_RESPONSE_CODE) {
                        // Only the marked error reaches the view, and other failures such as
                        // network errors show nothing.
                        viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
                    }
                    error.localizedMessage
                }
            )
        disposables.add(disposable)
    }

    override fun onDispose() {
        // Clearing disposes the running subscriptions but leaves the composite usable, so
        // getWebShopInfo can be called again afterwards.
        disposables.clear()
    }

    /**
     * Passes the position to the view unchanged.
     */
    fun scrollToPosition(position: Int) {
        viewState?.scrollToPosition(position)
    }

}
