/*
 * Parcelable pairing of one account with separate payer-side and receiver-side entry lists.
 */
package com.cysania.alrarel2.domain.entities.autopay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayListEntity(
    val autoPayAccount:  AutoPayAccount,
    val payer : List<AutoPayEntity> ,
    val receiver : List<AutoPayEntity>
) : Parcelable
