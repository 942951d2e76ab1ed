/*
 * Defines the referral flow's destinations as a closed, serializable set of BaseScreen subclasses.
 * Each one fixes the string resource used as its title and whether the top bar is shown.
 * Destinations that carry values are data classes whose fields default to empty strings; the rest
 * are argument-free data objects.
 */
package com.cysania.alrarel2.ui.compose.referral

import com.cysania.alrarel2.R
import kotlinx.serialization.Serializable
import ua.alrarel.android.base.BaseScreen

sealed class ReferralNavigationScreen : BaseScreen() {

    @Serializable
    data class ReferralOnBoardingScreen(val referralBonus: String = "") : ReferralNavigationScreen() {
        /**
         * A title of 0 gives no string resource id, and the top bar is also switched off for this
         * screen.
         */
        override val title: Int get() = 0
        override val showTopBar get() = false
    }

    @Serializable
    data class NoAlrarelMsisdnReferralScreen(val errorText: String = "", val errorCode: String = "") : ReferralNavigationScreen() {
        override val title get() = R.string.welcome_to_alrarel
        override val showTopBar get() = true
    }

    @Serializable
    data object InvitedByReferralDialog : ReferralNavigationScreen() {
        /**
         * The title is 0 here too, but unlike onboarding the top bar stays on.
         */
        override val title get() = 0
        override val showTopBar get() = true
    }

    @Serializable
    data object ReferralSignInScreen : ReferralNavigationScreen() {
        override val title get() = R.string.welcome_to_alrarel
        override val showTopBar get() = true
    }

    @Serializable
    data object ReferralTariffsScreen : ReferralNavigationScreen() {
        override val title get() = R.string.choose_tariff
        override val showTopBar get() = true
    }

    @Serializable
    data object ActivateLaterReferralScreen : ReferralNavigationScreen() {
        override val title get() = R.string.active_later_referral_title
        override val showTopBar get() = true
        /**
         * A compile-time constant inside the object, so it adds nothing to the object's serialized
         * form.
         */
        const val REFERRAL_PARAMS = "REFERRAL_PARAMS"
    }

    @Serializable
    data object ActivateNowReferralScreen : ReferralNavigationScreen() {
        override val title get() = R.string.active_referral_title
        override val showTopBar get() = true
    }

    @Serializable
    data object ReferralScreen : ReferralNavigationScreen() {
        override val title get() = R.string.referral_programm_title
        override val showTopBar get() = true
    }
}
