/*
 * Presenter for the logged-out home screen. It loads banners, devices, services and tariffs
 * through HomeNoLoginApi, reads accounts from the Room DAO, and pushes each result to the attached
 * HomeNoLoginView. Each request subscribes on the io scheduler, delivers on the main thread and is
 * added to the shared CompositeDisposable, which onDispose clears. The request language comes from
 * the stored app language, or from the device language when that is empty, and is narrowed to "en"
 * or "uk". On a non-zero responseCode or a stream error, each loader hands the view a
 * default-constructed response kept in a field.
 */
package com.cysania.alrarel2.mvp.presenter.main

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceNoAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.view.HomeNoLoginView
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isOnBoardingMigrationMultiAccounts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomeNoLoginPresenter @Inject constructor(
    var disposables: CompositeDisposable,
    var homeNoLoginApi: HomeNoLoginApi,
    var sharedPreferences: SharedPreferences,
    var multiAccountDao: RoomDaoMultiAccount,
    var context:Context

) : BaseMvpPresenter<HomeNoLoginView>(), MainPresenterView {

    /**
     * Fallback responses are created once and reused, so every failed call of the same loader
     * passes the view the same instance.
     */
    private val tariffsResponse = TariffsResponse()
    private val serviceNoAuthResponse = ServiceNoAuthResponse()
    private val bannerResponse = BannerResponse()
    private val deviceResponse = DeviceResponse()

    var currentBannerPosition: Int? = null


    /**
     * Picks the next screen from the master account: sign-in when isNeedAuth is true, otherwise
     * multi-account. A failed lookup also goes to multi-account. The progress bar is shown on
     * subscribe and hidden in doFinally, so it is hidden after both success and error.
     */
    private fun checkAuth() {
        disposables.add(
            multiAccountDao.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    {
                        if (it.isNeedAuth) {
                            viewState?.openSignIn()
                        } else viewState?.openMultiAccount()
                    },
                    {
                        viewState?.openMultiAccount()
                    }
                )
        )
    }

    /**
     * Language resolution example: an app language of "de" gives "en". An empty app language with
     * a device language of "uk" gives "uk". Any value other than "uk" ends up as "en".
     */
    private fun getBannerNoLoginParams(): Map<String, String> =
        mapOf(
            "languageId" to
                when {
                    sharedPreferences.getAppLanguage().isNotEmpty() -> {
                        when (sharedPreferences.getAppLanguage()) {
                            "en" -> "en"
                            "uk" -> "uk"
                            else -> "en"
                        }
                    }

                    else -> {
                        when (getDeviceLanguage()) {
                            "en" -> "en"
                            "uk" -> "uk"
                            else -> "en"
                        }
                    }
                },
            "osType" to "ANDROID"
        )


    /**
     * On error the view still gets an empty mutable list, so receivedAccountList is called on both
     * paths, followed by hideProgressBar.
     */
    fun getAccountsList() {
        disposables.add(
            multiAccountDao.getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        viewState?.receivedAccountList(it.toMutableList())
                        viewState?.hideProgressBar()
                    },
                    {

                        viewState?.receivedAccountList(mutableListOf())
                        viewState?.hideProgressBar()
                    }
                )
        )
    }

    fun getBanners() {
        viewState?.showProgressBar()
        disposables.add(
            homeNoLoginApi.getBannerNoLogin(
                getBannerNoLoginParams()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A responseCode of 0 is treated as success. Any other code is handled
                        // like a stream error.
                        if (it.responseCode == 0) {
                            viewState?.receivedBanners(it)
                        } else viewState?.receivedBanners(bannerResponse)
                    },
                    {
                        viewState?.receivedBanners(bannerResponse)
                    }
                )
        )
    }

    fun getDevices() {
        viewState?.showProgressBar()
        // Same language rule as getBannerNoLoginParams, but here it is passed to the API as a bare
        // id rather than a map.
        val languageId = when {
            sharedPreferences.getAppLanguage().isNotEmpty() -> {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> "en"
                    "uk" -> "uk"
                    else -> "en"
                }
            }

            else -> {
                when (getDeviceLanguage()) {
                    "en" -> "en"
                    "uk" -> "uk"
                    else -> "en"
                }
            }
        }
        disposables.add(
            homeNoLoginApi.getDevices(languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.responseCode == 0) {
                            viewState?.receiveDevices(it)
                        } else {
                            // Only this loader reports a non-zero code to the user before falling
                            // back. A thrown error falls back without a message.
                            viewState?.showErrorMessageByResponseCode(it.responseCode)
                            viewState?.receiveDevices(deviceResponse)
                        }
                        // Progress is hidden on both the success and error paths, after the
                        // devices are delivered.
                        viewState?.hideProgressBar()
                    },
                    {
                        viewState?.hideProgressBar()
                        viewState?.receiveDevices(deviceResponse)
                    }
                )
        )
    }

    fun getServices() {
        viewState?.showProgressBar()

        // Same en/uk narrowing as the other loaders.
        val languageIdServices = when {
            sharedPreferences.getAppLanguage().isNotEmpty() -> {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> "en"
                    "uk" -> "uk"
                    else -> "en"
                }
            }
            else -> {
                when (getDeviceLanguage()) {
                    "en" -> "en"
                    "uk" -> "uk"
                    else -> "en"
                }
            }
        }

        disposables.add(
            homeNoLoginApi.getServicesNoLogin(languageIdServices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // On success the view gets the API response itself. On a non-zero code it
                        // gets the shared empty instance.
                        if (it.responseCode == 0) {
                            viewState?.receivedServices(
                                it
                            )
                        } else viewState?.receivedServices(serviceNoAuthResponse)
                    },
                    {
                        viewState?.receivedServices(serviceNoAuthResponse)
                    }
                )
        )
    }

    fun getTariffs() {
        viewState?.showProgressBar()

        val languageIdTariff = when {
            sharedPreferences.getAppLanguage().isNotEmpty() -> {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> "en"
                    "uk" -> "uk"
                    else -> "en"
                }
            }

            else -> {
                when (getDeviceLanguage()) {
                    "en" -> "en"
                    "uk" -> "uk"
                    else -> "en"
                }
            }
        }

        // The tariff query is a map carrying the resolved language and the app version string.
        val map = mutableMapOf<String, String>()
        map["languageId"] = languageIdTariff
        map["mobileAppVersion"] = "5.6.9"


        // The map steps run on the io thread before observeOn, so sorting, truncation and HTML
        // stripping all happen off the main thread.
        disposables.add(
            homeNoLoginApi.getTariffs(map)
                .subscribeOn(Schedulers.io())
                .map { it.sortNoAuth() }
                // Only the first five tariffs are shown without login
                .map {
                    // Truncation happens after sortNoAuth, so the five kept are the first five in
                    // sorted order. For example, 8 tariffs become indices 0 to 4 wrapped in a new
                    // TariffsResponse. A list of 5 or fewer passes through unchanged.
                    if (it.tariffs.size > 5) {
                        TariffsResponse(
                            it.tariffs.subList(
                                0,
                                5
                            )
                        )
                    } else it
                }
                .map { resp ->
                    resp.apply {
                        resp.tariffs.forEach {
                            // Each short_description is replaced in place with its plain-text
                            // rendering, so the view receives text with markup removed.
                            it.short_description = Html.fromHtml(it.short_description).toString()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The code check runs on the transformed response, not on the raw API
                        // result.
                        if (it.responseCode == 0)
                            viewState?.receivedTariffs(it)
                        else viewState?.receivedTariffs(tariffsResponse)
                    },
                    {
                        viewState?.receivedTariffs(tariffsResponse)
                    }
                )
        )
    }

    fun goToAlrarel() {
        viewState?.goToAlrarel()
    }

    fun isSupportEsim(): Boolean {
        // eSIM support needs API level 28 or higher plus the eUICC telephony system feature. Older
        // devices always report false.
        return if (Build.VERSION.SDK_INT >= 28) {
            val pm: PackageManager = context.packageManager
            return pm.hasSystemFeature("android.hardware.telephony.euicc")
        } else false
    }


    fun navigatePromoDetails() {
        viewState?.navigatePromoDetails()
    }

    fun navigateToShakeAndWin() {
        viewState?.navigateToShakeAndWin()
    }

    fun scrollToPosition(position: Int) {
        viewState?.scrollTOPosition(position)
    }

    /**
     * clear disposes every pending request but leaves the container usable, so later loader calls
     * can still add to it.
     */
    override fun onDispose() {
        disposables.clear()
    }

    override fun openMultiAccount() {

        // The onboarding migration flag takes precedence. Only when it is unset does the
        // account-based routing in checkAuth run.
        if (sharedPreferences.isOnBoardingMigrationMultiAccounts()) {
            viewState?.openMigration()
        } else checkAuth()

    }
}
