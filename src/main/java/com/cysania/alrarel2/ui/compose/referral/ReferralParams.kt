/*
 * Parcelable referral parameters; all fields default to empty or zero, and state and tariffCode
 * also accept null.
 */
package com.cysania.alrarel2.ui.compose.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralParams(
    val refLinkOwner: String = "",
    var singleBonus: Int = 0,
    var maxActivatedUsers: Int = 0,
    var state: String? = "",
    var tariffCode: String? = "",
) : Parcelable
