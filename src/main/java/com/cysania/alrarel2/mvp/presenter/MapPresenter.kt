package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import com.cysania.alrarel2.mvp.view.MapView
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Shops for the map screen. Written from its callers (MapFragmentNew, MapPresenter_Factory):
 * the shops are loaded from getPos, kept for the map, and the tapped shop is remembered.
 */
class MapPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val mapApi: MapApi,
    val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<MapView>() {

    var shops: List<ShopResponse.PosItem>? = null
    var selectedShop: ShopResponse.PosItem? = null

    fun getShops() {
        // Only "en" and "uk" are sent to getShops, as on the support tab.
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en", "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        disposables.add(
            mapApi.getShops(lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    if (it?.responseCode == 0) {
                        shops = it.posList
                        viewState?.showShops(it.posList)
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    override fun onDispose() {
        disposables.clear()
    }
}
