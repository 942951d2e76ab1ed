/*
 * Holds the referral limits and bonus, all nullable, in a form that Android components can pass to
 * each other as a Parcelable.
 */
package com.cysania.alrarel2.domain.entities.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralParamsEntity(
    var maxActivatedUsers : Int? = null,
    var maxInvitedUsers : Int? = null,
    var singleActivationBonus : Int? = null,
    val countActiveUsers: Int?
) : Parcelable
