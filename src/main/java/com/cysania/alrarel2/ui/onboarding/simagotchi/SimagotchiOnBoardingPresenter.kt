/*
 * Keeps a nullable reference to the onboarding view, set by initView, next to injected shared
 * preferences.
 */
package com.cysania.alrarel2.ui.onboarding.simagotchi

import android.content.SharedPreferences
import javax.inject.Inject

class SimagotchiOnBoardingPresenter @Inject constructor(
    val sharedPreferences: SharedPreferences
) {

    var view: SimagotchiOnBoardingView? = null

    fun initView(view: SimagotchiOnBoardingView) {

        this.view = view
    }
}
