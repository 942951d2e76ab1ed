/*
 * Screen state for activating a referral; the bonus defaults to 75 and the user limit to 10 until
 * they are replaced.
 */
package com.cysania.alrarel2.ui.compose.referral.activateNow

import ua.alrarel.android.base.BaseState

data class ActivateNowReferralState(
    val isEmptyContent: Boolean = false,
    val singleActivationBonus : Int = 75,
    val maxActivatedUsers : Int = 10,
    val isInvitingAvailable : Boolean = true
) : BaseState()
