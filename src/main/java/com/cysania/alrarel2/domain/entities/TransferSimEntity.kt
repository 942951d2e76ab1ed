/*
 * Wraps one immutable QR code string, with no default value and no Parcelable support.
 */
package com.cysania.alrarel2.domain.entities

data class TransferSimEntity(
    val qrCode: String
)
