/*
 * Holds the activate-later referral screen's UI state: bonus per activation, cap on activated
 * users, two FAQ entries, and whether inviting is offered.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import com.cysania.alrarel2.R
import ua.alrarel.android.base.BaseState

data class ActivateLaterReferralState(
    val singleActivationBonus: Int = 75,
    val maxActivatedUsers: Int = 10,
    val items: List<Item> = listOf(
        Item(R.string.referral_faq_title_1, R.string.referral_faq_descr_1),
        Item(R.string.referral_faq_title_2, R.string.referral_faq_descr_2),
    ),
    val isInvitingAvailable: Boolean = true
) : BaseState()
