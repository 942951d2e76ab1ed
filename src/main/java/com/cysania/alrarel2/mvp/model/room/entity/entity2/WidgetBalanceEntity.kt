/*
 * Room entity holding one balance entry for a given widget, with text fields mirrored from the
 * network response plus selection, added and position flags. The secondary constructor builds a
 * row from a response item, and Room fills in the key on insert.
 */
package com.cysania.alrarel2.mvp.model.room.entity.entity2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import java.io.Serializable

/**
 * The table is named BalanceEntity, not after the class, so queries must use that name;
 * Serializable lets whole rows go into a Bundle or Intent.
 */
@Entity(tableName = "BalanceEntity")
data class WidgetBalanceEntity(
    @ColumnInfo(name = "code")
    var code: String = "",
    @ColumnInfo(name = "amount")
    var amount: String = "",
    @ColumnInfo(name = "measure")
    var measure: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "granted_amount")
    var granted_amount: String = "",
    @ColumnInfo(name = "percentage")
    var percentage: String = "",
    @ColumnInfo(name = "renew_date")
    var renew_date: String = "",
    @ColumnInfo(name = "is_unlim")
    var unlim: String = "",
    @ColumnInfo(name = "isSelected")
    var isSelected: Boolean = false,
    @ColumnInfo(name = "isAdded")
    var isAdded: Boolean = false,
    @ColumnInfo(name = "position")
    var position: Int = 0,
    @ColumnInfo(name = "widgetId")
    var widgetId: Int = 0,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
) : Serializable {
    /**
     * The id keeps its default of 0, so Room generates a new key on insert and the same balance
     * inserted twice becomes two rows.
     */
    constructor(balance: BalancesResponse.BalanceDetails, widgetId: Int) : this(
        code = balance.code,
        amount = balance.amount,
        measure = balance.measure,
        name = balance.name,
        granted_amount = balance.grantedAmount,
        percentage = balance.percentage,
        renew_date = balance.renewDate,
        unlim = balance.isUnlim,
        isSelected = balance.isSelected,
        isAdded = balance.isAdded,
        position = balance.position,
        widgetId = widgetId,
    )
}
