/*
 * Parcelable result of a payment check, covering card details, a token and optional gift and
 * donation parts; every field is nullable and defaults to null, so a partly filled response still
 * builds.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayCheckEntity(
    var success: Boolean? = null,
    var message: String? = null,
    var acsUrl: String? = null,
    var md: String? = null,
    var fhCode: Int? = null,
    var errorCode: String? = null,
    var paReq: String? = null,
    var rid: String? = null,
    var enrolled: String? = null,
    var status: String? = null,
    var transactionId: String? = null,
    var cardAlias: String? = null,
    var cardDesc: String? = null,
    var cardLink: String? = null,
    var token: String? = null,
    var refillGift: RefillGiftCheckEntity? = null,
    var donateStatus: DonateStatus? = null,
    var donateReceipt: String? = null
) : Parcelable
