/*
 * A Parcelable wrapper holding one raw JWT string, mutable through var.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JwtTokenEntity(var token: String) : Parcelable
