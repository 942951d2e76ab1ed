/*
 * Holds referral sign-in state with defaults; every field except referralState is fixed after
 * construction.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import ua.alrarel.android.base.BaseState

data class ReferralSignInState(
    val referralLink: String = "https://referral.link",
    val singleActivationBonus: Int = 75,
    val isSupportEsim: Boolean = false,
    var referralState: String? = null
): BaseState()
