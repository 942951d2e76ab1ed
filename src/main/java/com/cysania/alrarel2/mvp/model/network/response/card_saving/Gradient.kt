/*
 * Describes a card gradient as Gson reads it: angle, type and both colors arrive as strings, the
 * start and end positions as integers, and CardColor maps it to GradientEntity.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Gradient(
    @SerializedName("angle")
    val angle: String,
    @SerializedName("gradientType")
    val gradientType: String,
    @SerializedName("colorStart")
    val colorStart: String,
    @SerializedName("colorEnd")
    val colorEnd: String,
    @SerializedName("positionStart")
    val positionStart: Int,
    @SerializedName("positionEnd")
    val positionEnd: Int
) : Parcelable
