/*
 * Mutable Parcelable record of nine fields, with parcel code generated by @Parcelize from the
 * constructor properties.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayAddEntity (
        var acsUrl: String = "",
        var md: String = "",
        var fhCode: Int = 0,
        var errorCode: String = "",
        var paReq: String = "",
        var rid: String = "",
        var enrolled: String = "",
        var status: String = "",
        var transactionId: String? = null
    ) : Parcelable
