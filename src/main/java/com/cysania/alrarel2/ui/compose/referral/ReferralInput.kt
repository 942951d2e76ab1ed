/*
 * Parcelable launch arguments for the referral screen. All three fields are optional and default
 * to null.
 */
package com.cysania.alrarel2.ui.compose.referral

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralInput(
    var referralState: String? = null,
    val tariffCode: String? = null,
    var refLinkOwner: String? = null
) : Parcelable
