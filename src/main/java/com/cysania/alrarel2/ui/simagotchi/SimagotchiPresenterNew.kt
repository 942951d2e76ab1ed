/*
 * Loads the user's Simagotchi status and decides which screen SimagotchiView shows. The request
 * runs on the io scheduler and is observed on the main thread. Its subscription is held in a
 * CompositeDisposable that onDispose clears. An active status leads to the main screen and any
 * other status to registration, and a completed registration triggers a fresh load.
 */
package com.cysania.alrarel2.ui.simagotchi

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.domain.repositories.SimagotchiRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getSimagotchiAbility

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SimagotchiPresenterNew @Inject constructor (
    val sharedPreferences: SharedPreferences,
    val simagotchiRepository: SimagotchiRepository,
    val context: Context
) : BaseMvpPresenter<SimagotchiView>() {

    // Only "en" and "uk" are supported; anything else falls back to "en"
    val language: String
        get() = when {
            // A null or empty stored app language falls back to the device language; for example
            // stored "de" gives "en", while nothing stored on a "uk" device gives "uk".
            sharedPreferences.getAppLanguage().isNullOrEmpty() -> {
               when(getDeviceLanguage()) {
                    "en" -> getDeviceLanguage()
                    "uk" -> getDeviceLanguage()
                    else -> "en"
                }
            }
            else -> when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }

    var simagotchiStatus: SimagotchiStatusEntity? = null

    private val disposables = CompositeDisposable()
    var utmSource: String? = null

    fun getSimagotchiInfo() {
        // When the ability flag is off, no request is made and the view is told the app link is
        // unavailable.
        if (sharedPreferences.getSimagotchiAbility()) {
            simagotchiRepository.getSimagotchiCurrentStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _ -> viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    { result ->
                        viewState?.hideProgressBar()

                        when(result) {
                            is Result.Success -> {
                                // Kept as the latest status received.
                                simagotchiStatus = result.data
                                // Only the status "ACT" opens the main screen; any other value
                                // shows registration with the returned animations.
                                if (result.data.simagotchiStatus == "ACT") {
                                    viewState?.showSimagotchi(result.data)
                                } else {
                                    viewState?.showSimagotchiRegistration(result.data.animation)
                                }
                            }
                            is Result.Error -> {
                                // BusinessLogic and TokenRefresh errors are dropped without a
                                // message; every other error shows its message, and a thrown
                                // exception shows its toString.
                                when (result.error) {
                                    is ErrorEntity.BusinessLogic, is ErrorEntity.TokenRefresh -> {
                                        Unit
                                    }
                                    else -> viewState?.showError(result.error.message)
                                }
                            }
                        }
                    },
                    { throwable ->
                        viewState?.showError(throwable.toString())
                    }
                ).also { disposables.add(it) }
        } else {
            viewState?.showAppLinkIsNotAvailable()
        }
    }

    override fun onDispose() {
        // Once disposed, the composite disposes anything added later, so a fetch started after
        // this is cancelled at once.
        disposables.dispose()
    }

    fun registrationCompleted(isRegistered: Boolean) {
        // A false result does nothing; a true one logs the registration with the stored utmSource,
        // then reloads so an active user moves to the main screen.
        if (isRegistered) {
            AnalyticsHelper.getInstance().logSimagotchiRegistration(utmSource)
            getSimagotchiInfo()
        }
    }
}
