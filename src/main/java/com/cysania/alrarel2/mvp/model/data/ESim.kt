/*
 * Carries an eSIM activation link and QR code, each empty by default.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ESim(
    val activationLink: String = "",
    val qrCode: String = ""
) : Parcelable
