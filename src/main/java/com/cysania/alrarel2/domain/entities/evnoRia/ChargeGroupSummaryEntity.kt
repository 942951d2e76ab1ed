/*
 * Holds one charge group's summary figures as an immutable value; every property defaults, to zero
 * or empty text, when not supplied.
 */
package com.cysania.alrarel2.domain.entities.evnoRia

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties.
 */
@Parcelize
data class ChargeGroupSummaryEntity(
    val accountTotal: Double = 0.0,
    val commonBonus: String = "",
    val commonMain: String = "",
    val id: Int = 0,
    val lineBonus: String = "",
    val lineMain: String = "",
    val measure: String = "",
    val parentGroupCode: Int = 0,
    val parentGroupDesc: String = "",
    val volume: String = "",
) : BaseResponse(), Parcelable
