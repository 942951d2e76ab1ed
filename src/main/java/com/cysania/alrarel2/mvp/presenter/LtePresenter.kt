/*
 * Picks which LTE state a LteView shows, based on the stored LTE status and SIM type. It also
 * forwards the shop, nearest and advantages navigation requests to the view.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.view.LteView
import com.cysania.alrarel2.utils.extensions.getLteStatus
import com.cysania.alrarel2.utils.extensions.isUsimType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LtePresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
) : BaseMvpPresenter<LteView>() {

    override fun onDispose() {
        disposables.clear()
    }

    fun checkSimPhone() {
        // Each of the six checks pairs a status of YES, NO or UNDEFINED with USIM or not-USIM, so
        // every pairing has its own view call. For example, NO with a USIM calls mobileNo. Any
        // other status calls nothing.
        if (sharedPreferences.getLteStatus() == "YES" && sharedPreferences.isUsimType())
            viewState?.dataOk()
        if (sharedPreferences.getLteStatus() == "NO" && sharedPreferences.isUsimType())
            viewState?.mobileNo()
        if (sharedPreferences.getLteStatus() == "YES" && sharedPreferences.isUsimType().not())
            viewState?.simNo()
        if (sharedPreferences.getLteStatus() == "UNDEFINED" && sharedPreferences.isUsimType())
            viewState?.checkMobile2()
        if (sharedPreferences.getLteStatus() == "UNDEFINED" && sharedPreferences.isUsimType().not())
            viewState?.checkMobile()
        if (sharedPreferences.getLteStatus() == "NO" && sharedPreferences.isUsimType().not())
            viewState?.dataNo()
    }

    fun navigateShop() {
        viewState?.navigateShop()
    }

    fun navigateNearest() {
        viewState?.navigateNearest()
    }

    fun navigateAdvantage() {
        viewState?.navigateAdvantages()
    }

}
