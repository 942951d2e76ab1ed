/*
 * Supplies the privilege screen with its program list and handles selection. getLoyaltyPrograms
 * builds a single LoyaltyProgramEntity from a string-array resource, sets its image from a theme
 * attribute, and hands a one-element list to the view. openPrivilege routes a tap back to the view
 * to open the program's page. trackLoyaltySelectedEvent sends an analytics event that carries the
 * stored phone number, the FCM token and the program name as giftCode. Every call to the view goes
 * through viewState?, so it is skipped when no view is attached.
 */
package com.cysania.alrarel2.ui.gifts.privilege

import android.app.Activity
import android.content.SharedPreferences
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.domain.alrarel_analytics.events.MyRewardsEvent
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.data.LoyaltyProgramEntity
import com.cysania.alrarel2.utils.extensions.getNewFcmToken
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.resolveAttributeString
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PrivilegePresenter @Inject constructor(
        private val disposables: CompositeDisposable,
        val sharedPreferences: SharedPreferences,
        private val analytics: AlrarelAnalytics
) : BaseMvpPresenter<PrivilegeView>() {

    fun getLoyaltyPrograms(activity: Activity) {
        activity
                .resources
                .getStringArray(R.array.loyalty_platinum)
                .let {
                    LoyaltyProgramEntity(it)
                }
                .apply {
                    // The image is read from the activity's current theme, so it can differ
                    // between themes.
                    image = activity.resolveAttributeString(R.attr.platinum_image)
                }
                .let {
                    mutableListOf(it)
                }
                .let {
                    viewState?.showLoyalties(it)
                }
    }

    override fun onDispose() {
        // clear disposes the tracked subscriptions but, unlike dispose, leaves the container
        // usable for new ones.
        disposables.clear()
    }

    fun openPrivilege(programEntity: LoyaltyProgramEntity) {
        viewState?.showWebView(programEntity)
    }

    fun trackLoyaltySelectedEvent(name: String) {
                MyRewardsEvent(
                    "Loyalty campaigns",
                    "Loyalty campaign",
                    sharedPreferences.getUserPhoneNumber(),
                    sharedPreferences.getNewFcmToken(),
                    mapOf(
                        "giftCode" to name
                    )
                ).let { analytics.trackEvent(it) }
    }
}
