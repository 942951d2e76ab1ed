/*
 * Parcelable result carrying the autoPaymentId string; @Parcelize generates writeToParcel and
 * CREATOR.
 */
package com.cysania.alrarel2.domain.entities.autopay

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayAddedSuccessEntity(
    val autoPaymentId: String
) : Parcelable
