/*
 * Room row in balancesInfo, one per code, holding balance details mostly as strings. The secondary
 * constructor maps a network BalanceDetails into it.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

/**
 * Several property names differ from their columns (unlim is is_unlim, isSavedLocally is isAdded,
 * dayOff is isDayOff), and queries must use the column names.
 */
@Entity(tableName = "balancesInfo")
data class BalanceTotalEntity(
    @PrimaryKey
    @ColumnInfo(name = "code") var code: String = "",
    @ColumnInfo(name = "amount") var amount: String = "",
    @ColumnInfo(name = "measure") var measure: String = "",
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "granted_amount") var granted_amount: String = "",
    @ColumnInfo(name = "renew_date") var renew_date: String = "",
    @ColumnInfo(name = "is_unlim") var unlim: String = "",
    @ColumnInfo(name = "isAdded") var isSavedLocally: Boolean = false,
    @ColumnInfo(name = "isDayOff") var dayOff: String = "",

    ) {
    /**
     * Arguments are passed by position in the primary constructor's order, so reordering either
     * list swaps values without a compile error when the types match.
     */
    constructor(balanceDetails: BalancesResponse.BalanceDetails) : this(
        balanceDetails.code,
        balanceDetails.amount,
        balanceDetails.measure,
        balanceDetails.name,
        balanceDetails.grantedAmount,
        balanceDetails.renewDate,
        balanceDetails.isUnlim,
        balanceDetails.isSavedLocally,
        balanceDetails.isDayOff
    )
}
