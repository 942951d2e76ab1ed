/*
 * Parcelable value holding a rop string, its fee, a next execution date string and a mutable
 * isReceiver flag.
 */
package com.cysania.alrarel2.domain.entities.autopay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RopInfoEntity(
    val rop: String,
    val fee: Double,
    val nextExecDt: String,
    var isReceiver: Boolean
) : Parcelable
