/*
 * Holds a two-colour gradient's settings as one Parcelable value, so it can travel in a Bundle or
 * Intent.
 */
package com.cysania.alrarel2.domain.entities.card_saving

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GradientEntity(
    val angle: String,
    val gradientType: String,
    val colorStart: String,
    val colorEnd: String,
    val positionStart: Int,
    val positionEnd: Int,
) : Parcelable
