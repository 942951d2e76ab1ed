/*
 * Holds one charge record's amounts, event timing, grouping descriptions and counterpart details
 * as an immutable parcelable value, with a ChargeUiTypes field defaulting to LIST_ITEM.
 */
package com.cysania.alrarel2.domain.entities.evnoRia

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeUiTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvnoRiaUiEntity(
    val id: Int = 0,
    val categoryName: String = "",
    val commonBonus: Double = 0.0,
    val commonBonusAfter: Double = 0.0,
    val commonMain: Double = 0.0,
    val commonMainAfter: Double = 0.0,
    val eventMeasure: String = "",
    val eventStartDate: String = "",
    val eventStartTime: String = "",
    val lineBonus: Double = 0.0,
    val lineBonusAfter: Double = 0.0,
    val lineMain: Double = 0.0,
    val lineMainAfter: Double = 0.0,
    val msisdn: String = "",
    val otherParty: String = "",
    val parentGroupDesc: String = "",
    val productCode: String = "",
    val subGroupDesc: String = "",
    val subGroupCode: String = "",
    val sum: Double = 0.0,
    val volume: Double = 0.0,
    val contactName: String = "",
    val uiType: ChargeUiTypes = ChargeUiTypes.LIST_ITEM
) : BaseResponse(), Parcelable
