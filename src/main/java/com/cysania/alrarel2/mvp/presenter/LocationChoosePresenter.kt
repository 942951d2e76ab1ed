/*
 * Offers a name search for locations as a Flowable that the view subscribes to. The presenter
 * never subscribes to it itself.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.LocationApi
import com.cysania.alrarel2.mvp.model.network.response.LocationSearchResponse
import com.cysania.alrarel2.mvp.view.LocationChooseView
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocationChoosePresenter @Inject constructor(
    private val locationApi: LocationApi,
    val sharedPreferences: SharedPreferences,
    private val disposables: CompositeDisposable
) : BaseMvpPresenter<LocationChooseView>() {

    override fun onDispose() {
        disposables.clear()
    }

    /**
     * One map is shared by all searches. The language is read once, when the presenter is built,
     * so a later language change is not sent.
     */
    private val locationSearchParams: MutableMap<String, String> = mutableMapOf(
        "languageId" to sharedPreferences.getAppLanguage()
    )

    fun searchLocationByName(name: String): Flowable<LocationSearchResponse> {
        // Each call overwrites locationName in place in the shared map.
        locationSearchParams["locationName"] = name
        // Only the upstream scheduler is set. The caller picks the observing thread and owns the
        // subscription, which is not added to disposables.
        return locationApi.locationSearch(locationSearchParams)
            .subscribeOn(Schedulers.io())
            .toFlowable()
    }

}
