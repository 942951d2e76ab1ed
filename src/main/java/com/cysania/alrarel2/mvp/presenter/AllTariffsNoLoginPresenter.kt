/*
 * Fetches the tariff list for a user who is not logged in and hands it to AllTariffsNoLoginView.
 * getTariffs picks a language code and calls HomeNoLoginApi on the io scheduler. The result is
 * sorted and HTML is stripped from each short description there, then it moves to the main thread
 * for progress and delivery. A failure or a nonzero response code delivers an empty
 * TariffsResponse instead, so each finished request ends in a receiveTariffs call. Requests are
 * held in the injected CompositeDisposable until onDispose clears them.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import android.text.Html
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.view.AllTariffsNoLoginView
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AllTariffsNoLoginPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    var homeNoLoginApi: HomeNoLoginApi,
    val sharedPreferences: SharedPreferences,
    var multiAccountDao : RoomDaoMultiAccount
    ) : BaseMvpPresenter<AllTariffsNoLoginView>() {

    /**
     * Default-constructed response that serves as the empty fallback.
     */
    private var tariffsResponse: TariffsResponse = TariffsResponse()
    fun getTariffs() {
        // The result is only ever "uk" or "en". A stored app language is used when it is set, and
        // the device language is read only when the stored value is empty. A stored "ru", for
        // example, yields "en" without the device being checked.
        var lang = "en"
        if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "uk" -> {
                    lang = sharedPreferences.getAppLanguage()
                }
                "en" -> {
                    lang = sharedPreferences.getAppLanguage()
                }
            }
        } else {
            when (getDeviceLanguage()) {
                "uk" -> {
                    lang = getDeviceLanguage()
                }
                "en" -> {
                    lang = getDeviceLanguage()
                }
            }
        }
        var params = mutableMapOf(
            "languageId" to lang,
            "mobileAppVersion" to "5.6.9"
        )
        disposables.add(
            homeNoLoginApi.getTariffs(params)
                .subscribeOn(Schedulers.io())
                .map {
                    it.sortNoAuth()
                }
                .map {
                    // strip HTML markup from the short descriptions
                    it.tariffs.map { item ->
                        item.short_description = Html.fromHtml(item.short_description).toString()
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                        // Only code 0 counts as success; any other code gives the view the empty
                        // fallback instead of the server's response.
                        when (it.responseCode) {
                            0 -> {
                                viewState?.receiveTariffs(it)
                            }
                            else -> {
                                viewState?.receiveTariffs(tariffsResponse)

                            }
                        }
                },
                    {
                        viewState?.showNoConnection()
                        viewState?.receiveTariffs(tariffsResponse)

                    })
        )
    }

    override fun onDispose() {
        disposables.clear()
    }

}
