/*
 * Holds the immutable state of the referral invite-friends screen as a BaseState subclass, so
 * changes are made by copying with new values.
 */
package com.cysania.alrarel2.ui.compose.referral

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ContactEntity
import ua.alrarel.android.base.BaseState

/**
 * By default the screen has content and is not fetching, invitedContacts is null until set, and
 * socials lists five share targets, each a Social id paired with an icon theme attribute.
 */
data class ReferralInviteFriendsState(
    val referralLink: String = "https://referral.link",
    val isEmptyContent: Boolean = false,
    val maxActivatedUsers: Int = 10,
    val maxInvitedUsers: Int = 10,
    val singleActivationBonus: Int = 75,
    val invitedContacts: List<ContactEntity>? = null,
    val countActiveUsers: Int = 10,
    val currentReferralPrecentage: Int = 0,
    val isFetching: Boolean = false,
    val isContentInitialized: Boolean = false,
    val socials: List<Social> = listOf(
        Social(Social.TELEGRAM, R.attr.social_telegram_icon),
        Social(Social.VIBER, R.attr.social_viber_icon),
        Social(Social.WHATSAPP, R.attr.social_whatsapp_icon),
        Social(Social.MESSENGER, R.attr.social_messenger_icon),
        Social(Social.OTHER, R.attr.social_other_icon),
    ),
) : BaseState()
