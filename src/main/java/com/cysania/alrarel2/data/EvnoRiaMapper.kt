/*
 * Converts charge-group network responses into UI entities and Room records, and Room records back
 * into UI entities, for two kinds of data: per-parent-group summaries and per-subgroup charge
 * lines. Each kind has a direct response-to-entity path and a cached path of response to database
 * record to entity. Null fields get the same defaults on both paths, and an empty subGroupCode is
 * replaced by the DATA_TRANSFER code wherever UI entities are built. The functions keep no state,
 * so they can be called in any order.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.evnoRia.ChargeGroupSummaryEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.mvp.model.network.response.evnoRia.ChargesGroupResponse
import com.cysania.alrarel2.mvp.model.network.response.evnoRia.ChargesGroupSummaryResponse
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDB
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupDBEntity
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDB
import com.cysania.alrarel2.mvp.model.room.entity.ChargeGroupSummaryDBEntity
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesSubGroup

/**
 * Only the companion object has members, so callers use the functions through the class name and
 * never need an instance.
 */
class EvnoRiaMapper {

    companion object {
        /**
         * A null summary list gives an empty list rather than null. Each missing field falls back
         * to 0, 0.0 or an empty string, so an item with every field null still becomes an entity
         * with id 0 and accountTotal 0.0.
         */
        fun mapChargesGroupSummaryToEntity(chargesGroup: ChargesGroupSummaryResponse): List<ChargeGroupSummaryEntity> {
            return chargesGroup.chargesDetailParentGroupSummary?.map {
                ChargeGroupSummaryEntity(
                    accountTotal = it.accountTotal ?: 0.0,
                    commonBonus = it.commonBonus ?: "",
                    commonMain = it.commonMain ?: "",
                    id = it.id ?: 0,
                    lineBonus = it.lineBonus ?: "",
                    lineMain = it.lineMain ?: "",
                    measure = it.measure ?: "",
                    parentGroupCode = it.parentGroupCode ?: 0,
                    parentGroupDesc = it.parentGroupDesc ?: "",
                    volume = it.volume ?: ""
                )
            } ?: emptyList()
        }

        /**
         * The period and msisdn are stored exactly as passed and are not read from the response.
         * The summary items get the same defaults as in mapChargesGroupSummaryToEntity, so a
         * cached summary reads back the same as a fresh one.
         */
        fun mapChargesGroupSummaryToSummaryDB(
            period: String,
            chargesGroup: ChargesGroupSummaryResponse,
            msisdn: String
        ): ChargeGroupSummaryDB {
            return ChargeGroupSummaryDB(
                period = period,
                msisdn = msisdn,
                chargesSummary = chargesGroup.chargesDetailParentGroupSummary?.map {
                    ChargeGroupSummaryDBEntity(
                        id = it.id ?: 0,
                        accountTotal = it.accountTotal ?: 0.0,
                        commonBonus = it.commonBonus ?: "",
                        commonMain = it.commonMain ?: "",
                        lineBonus = it.lineBonus ?: "",
                        lineMain = it.lineMain ?: "",
                        measure = it.measure ?: "",
                        parentGroupCode = it.parentGroupCode ?: 0,
                        parentGroupDesc = it.parentGroupDesc ?: "",
                        volume = it.volume ?: ""
                    )
                } ?: emptyList()
            )
        }

        /**
         * Every field is copied one-to-one with no defaults, because the null handling already
         * happened when the record was built in mapChargesGroupSummaryToSummaryDB.
         */
        fun mapChargesGroupSummaryDBToEntity(chargesGroup: List<ChargeGroupSummaryDBEntity>): List<ChargeGroupSummaryEntity> {
            return chargesGroup.map {
                ChargeGroupSummaryEntity(
                    accountTotal = it.accountTotal,
                    commonBonus = it.commonBonus,
                    commonMain = it.commonMain,
                    id = it.id,
                    lineBonus = it.lineBonus,
                    lineMain = it.lineMain,
                    measure = it.measure,
                    parentGroupCode = it.parentGroupCode,
                    parentGroupDesc = it.parentGroupDesc,
                    volume = it.volume
                )
            }
        }

        fun mapEvnoRiaGroupToEntity(chargesResponse: ChargesGroupResponse): List<EvnoRiaUiEntity> {
            return chargesResponse.expensesDetailParentGroup?.expensesDetailSubGroups?.map {
                // eventStart holds the date and the time separated by a space
                val eventStart = it?.eventStart?.split(" ") ?: listOf("")
                // eventStart "D T" gives date "D" and time "T". A value with no space, such as
                // "D", puts "D" in both the date and the time. A null value puts an empty string
                // in both. A value with extra spaces takes the first and last pieces and skips the
                // middle ones.
                EvnoRiaUiEntity(
                    id = it?.id ?: 0,
                    categoryName = it?.categoryName ?: "",
                    commonBonus = it?.commonBonus?.toDouble() ?: 0.0,
                    commonBonusAfter = it?.commonBonusAfter?.toDouble() ?: 0.0,
                    commonMain = it?.commonMain?.toDouble() ?: 0.0,
                    commonMainAfter = it?.commonMainAfter?.toDouble() ?: 0.0,
                    eventMeasure = it?.eventMeasure ?: "",
                    eventStartDate = eventStart.first(),
                    eventStartTime = eventStart.last(),
                    lineBonus = it?.lineBonus?.toDouble() ?: 0.0,
                    lineBonusAfter = it?.lineBonusAfter?.toDouble() ?: 0.0,
                    lineMain = it?.lineMain?.toDouble() ?: 0.0,
                    lineMainAfter = it?.lineMainAfter?.toDouble() ?: 0.0,
                    msisdn = it?.msisdn ?: "",
                    otherParty = it?.otherParty ?: "",
                    parentGroupDesc = it?.parentGroupDesc ?: "",
                    productCode = it?.productCode ?: "",
                    subGroupDesc = it?.subGroupDesc ?: "",
                    subGroupCode = (it?.subGroupCode ?: "").ifEmpty { ChargesSubGroup.DATA_TRANSFER.subGroupCode.toString() },
                    sum = it?.sum?.toDouble() ?: 0.0,
                    volume = it?.volume?.toDouble() ?: 0.0
                )
            } ?: emptyList()
        }

        /**
         * The parentGroupCode parameter, not any value in the response, labels the record, and it
         * is stored as text, so 3 is stored as "3". Callers must pass the code they actually asked
         * for, or the cached rows end up filed under the wrong group.
         */
        fun mapChargesGroupToDB(
            period: String,
            parentGroupCode: Int,
            response: ChargesGroupResponse,
            msisdn: String
        ): ChargeGroupDB {
            return ChargeGroupDB(
                period = period,
                parentGroupCode = parentGroupCode.toString(),
                msisdn = msisdn,
                charges = response.expensesDetailParentGroup?.expensesDetailSubGroups?.map {
                    // eventStart holds the date and the time separated by a space
                    val eventStart = it?.eventStart?.split(" ") ?: listOf("")
                    // Uses the same field defaults and eventStart split as
                    // mapEvnoRiaGroupToEntity, so cached and fresh data agree apart
                    // from subGroupCode.
                    ChargeGroupDBEntity(
                        id = it?.id ?: 0,
                        categoryName = it?.categoryName ?: "",
                        commonBonus = it?.commonBonus?.toDouble() ?: 0.0,
                        commonBonusAfter = it?.commonBonusAfter?.toDouble() ?: 0.0,
                        commonMain = it?.commonMain?.toDouble() ?: 0.0,
                        commonMainAfter = it?.commonMainAfter?.toDouble() ?: 0.0,
                        eventMeasure = it?.eventMeasure ?: "",
                        eventStartDate = eventStart.first(),
                        eventStartTime = eventStart.last(),
                        lineBonus = it?.lineBonus?.toDouble() ?: 0.0,
                        lineBonusAfter = it?.lineBonusAfter?.toDouble() ?: 0.0,
                        lineMain = it?.lineMain?.toDouble() ?: 0.0,
                        lineMainAfter = it?.lineMainAfter?.toDouble() ?: 0.0,
                        msisdn = it?.msisdn ?: "",
                        otherParty = it?.otherParty ?: "",
                        parentGroupDesc = it?.parentGroupDesc ?: "",
                        productCode = it?.productCode ?: "",
                        subGroupDesc = it?.subGroupDesc ?: "",
                        subGroupCode = it?.subGroupCode ?: "",
                        sum = it?.sum?.toDouble() ?: 0.0,
                        volume = it?.volume?.toDouble() ?: 0.0
                    )
                } ?: emptyList()
            )
        }

        /**
         * Reads cached charge rows back for the UI. Because the empty-subGroupCode fallback is
         * applied here, a row stored with an empty code produces the same subGroupCode as
         * mapEvnoRiaGroupToEntity produces from the same response.
         */
        fun mapChargesGroupDBToEntity(charges: List<ChargeGroupDBEntity>): List<EvnoRiaUiEntity> {
            return charges.map {
                EvnoRiaUiEntity(
                    id = it.id,
                    categoryName = it.categoryName,
                    commonBonus = it.commonBonus,
                    commonBonusAfter = it.commonBonusAfter,
                    commonMain = it.commonMain,
                    commonMainAfter = it.commonMainAfter,
                    eventMeasure = it.eventMeasure,
                    eventStartDate = it.eventStartDate,
                    eventStartTime = it.eventStartTime,
                    lineBonus = it.lineBonus,
                    lineBonusAfter = it.lineBonusAfter,
                    lineMain = it.lineMain,
                    lineMainAfter = it.lineMainAfter,
                    msisdn = it.msisdn,
                    otherParty = it.otherParty,
                    parentGroupDesc = it.parentGroupDesc,
                    productCode = it.productCode,
                    subGroupDesc = it.subGroupDesc,
                    subGroupCode = it.subGroupCode.ifEmpty {
                        // The enum's code is converted to text because the entity keeps
                        // subGroupCode as a string. Only an empty string triggers this fallback; a
                        // code made of blanks is passed through unchanged.
                        ChargesSubGroup.DATA_TRANSFER.subGroupCode.toString()
                    },
                    sum = it.sum,
                    volume = it.volume
                )
            }
        }
    }
}
