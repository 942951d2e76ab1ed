/*
 * Defines the parcelable card color payload that Gson reads, and converts it, its nested Gradient
 * and whole lists into BankCardDesignEntity and GradientEntity. Arguments are passed by position,
 * so their order must match the entity constructors.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import android.os.Parcelable

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.domain.entities.card_saving.GradientEntity

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Each field binds to the JSON key of the same name; only gradient is declared nullable, and a
 * null gradient maps to a null entity gradient.
 */
@Parcelize
data class CardColor(
    @SerializedName("type")
    val type: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("hintTextColor")
    val hintTextColor: String,
    @SerializedName("cvvBg")
    val cvvBg: String,
    @SerializedName("gradient")
    val gradient: Gradient?
) : Parcelable

fun CardColor.mapTo(): BankCardDesignEntity {
    return BankCardDesignEntity(
        type,
        color,
        textColor,
        hintTextColor,
        cvvBg,
        gradient?.mapTo()
    )
}

fun Gradient.mapTo(): GradientEntity {
    return GradientEntity(
        angle,
        gradientType,
        colorStart,
        colorEnd,
        positionStart,
        positionEnd
    )
}

/**
 * Keeps the input order; an empty list yields an empty list.
 */
fun List<CardColor>.mapTo(): List<BankCardDesignEntity> {
    val listTransform = arrayListOf<BankCardDesignEntity>()
    this.onEach {
        listTransform.add(it.mapTo())
    }
    return listTransform
}
