/*
 * Parcelable holder for a referral-program flag plus subtitle and button text, defaulting to false
 * and empty.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftInput(
    var isReferralProgram: Boolean = false,
    var subTitleText: String = "",
    var actionButtonText: String = ""
) : Parcelable
