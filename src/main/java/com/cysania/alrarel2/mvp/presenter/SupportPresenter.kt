/*
 * Backs the support screen: most methods pass a tap straight to the attached view, while the rest
 * load data on the IO scheduler and report back on the main thread. openMultiAccount either shows
 * the migration onboarding or looks up the stored master account to choose between sign-in and the
 * account list. findNearestShop and retrieveDefaultShop both fetch the shop list and share shops
 * and nearestShop. Once either of them sets nearestShop, findNearestShop reuses it without a new
 * request. All subscriptions go into disposables, which onDispose clears.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import android.location.Location
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.presenter.main.MainPresenterView
import com.cysania.alrarel2.mvp.view.SupportView
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isOnBoardingMigrationMultiAccounts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SupportPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val multiAccountDao: RoomDaoMultiAccount,
    private val mapApi: MapApi
) : BaseMvpPresenter<SupportView>(),
    MainPresenterView {

    /**
     * Holds the last list fetched by either shop method, and stays null until a response with code
     * 0 arrives.
     */
    private var shops: MutableList<ShopResponse.PosItem>? = null
    /**
     * Cached pick shown by findNearestShop. retrieveDefaultShop also writes it, so a later
     * findNearestShop shows the default shop instead of searching by location.
     */
    var nearestShop: ShopResponse.PosItem? = null

    fun navigateBalanceRefill() {
        viewState?.navigationBalanceRefill()
    }

    fun navigateFacebook() {
        viewState?.navigationFacebook()
    }

    fun navigateFacebookLink() {
        viewState?.navigationFacebookLink()
    }

    fun navigateGooglePlus() {
        viewState?.navigationGooglePlus()
    }

    fun navigateInstagram() {
        viewState?.navigationInstagram()
    }

    fun navigateInternational() {
        viewState?.navigationInternational()
    }

    fun navigateAlrarel3G() {
        viewState?.navigationAlrarel3G()
    }

    fun navigateLinkedIn() {
        viewState?.navigationLinkedIn()
    }

    fun navigateMobileConnection() {
        viewState?.navigationMobileConnection()
    }

    fun navigateMobileInternet() {
        viewState?.navigationMobileInternet()
    }

    fun navigateOther() {
        viewState?.navigationOther()
    }

    fun navigateRoaming() {
        viewState?.navigationRoaming()
    }

    fun navigateSendFeedback() {
        viewState?.navigateSendFeedback()
    }

    fun navigateSim() {
        viewState?.navigationSIM()
    }

    fun navigateTelegram() {
        viewState?.navigationTelegram()
    }

    fun navigateTelegramBot(): Unit? = viewState?.navigateTelegramBot()

    fun navigateToCall() {
        viewState?.navigateContactUsCall()
    }

    fun navigateTwitter() {
        viewState?.navigationTwitter()
    }

    fun navigateYouTube() {
        viewState?.navigationYouTube()
    }

    fun scrollToPosition(position: Int) {
        viewState?.scrollTOPosition(position)
    }

    override fun onDispose() {
        disposables.clear()
    }

    override fun openMultiAccount() {
        if (sharedPreferences.isOnBoardingMigrationMultiAccounts()) {
            viewState?.openMigration()
        } else {
            checkAuth()
        }
    }

    /**
     * Progress is shown on subscribe and hidden in doFinally, which runs after success and error
     * alike. A failed lookup is treated like an account that needs auth and opens sign-in.
     */
    private fun checkAuth() {
        disposables.add(
            multiAccountDao.getAccountMasterWithDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    if (it.isNeedAuth) {
                        viewState?.openSignIn()
                    } else {
                        viewState?.openMultiAccount()
                    }
                }, {
                    viewState?.openSignIn()
                })
        )
    }

    /**
     * Linear scan that starts from the first shop; each shop closer to mLocation than the current
     * pick replaces it. Example: distances of 500 m, 200 m and 300 m leave the second shop. If
     * shops is null or empty, the loop does nothing and nearestShop keeps its earlier value.
     */
    private fun findNearestShopByLocation(mLocation: Location) {
        if (shops != null && shops!!.isNotEmpty()) {
            nearestShop = shops!!.first()
        }
        shops?.forEach {
            // The current pick's location is rebuilt on each pass because nearestShop can change
            // inside the loop.
            val firstLocation = Location("")
            firstLocation.latitude = nearestShop!!.latitude.toDouble()
            firstLocation.longitude = nearestShop!!.longitude.toDouble()

            if (firstLocation.distanceTo(mLocation) > Location("").run {
                    this.latitude = it.latitude.toDouble()
                    this.longitude = it.longitude.toDouble()

                    this.distanceTo(mLocation)
                }) {
                nearestShop = it
            }
        }
    }

    fun findNearestShop(mLocation: Location) {
        if (nearestShop != null) {
            viewState?.showNearestShop(nearestShop!!)
            return
        }
        // Only en and uk are passed through to the shop request; any other language, for example
        // ru, falls back to en.
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        disposables.add(
            mapApi.getShops(lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it?.responseCode == 0) {
                        shops = it.posList.toMutableList()
                        // shops has just been replaced, so the scan runs over the fresh list.
                        findNearestShopByLocation(mLocation)

                        if (nearestShop != null) {
                            viewState?.showNearestShop(nearestShop!!)
                        }
                    }

                    // hideProgress runs whatever the response code is, and the error branch below
                    // calls it too.
                    viewState?.hideProgress()
                }, {
                    it.printStackTrace()
                    viewState?.hideProgress()
                })
        )
    }

    fun retrieveDefaultShop() {
        // Uses the same en/uk fallback as findNearestShop.
        val lang = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }

        disposables.add(
            mapApi.getShops(lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only shops whose posType is default are picked. If there are none,
                    // nearestShop and the view stay unchanged, though shops is still replaced.
                    // Unlike findNearestShop, this method never calls hideProgress.
                    if (it?.responseCode == 0) {
                        shops = it.posList.toMutableList()
                        val list =
                            it.posList.filter { item -> item.posType == "default" }
                        if (list.isNotEmpty()) {
                            nearestShop = list.first()
                            viewState?.showNearestShop(list.first())
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

}
