/*
 * Parcelable result saying whether the referral bonus was received.
 */
package com.cysania.alrarel2.ui.compose.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralOutput(
    val isReferralBonusReceived: Boolean,
) : Parcelable
