/*
 * Room entity for the "widgetMultiTable" table, linking a system widget id to an account, phone
 * number, widget type, code, position, theme and transparency. A secondary constructor builds a
 * further row from an existing widget row plus one balance detail.
 */
package com.cysania.alrarel2.mvp.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse

/**
 * Transparency is the only column with a non-zero default (100). Several rows may share one
 * widgetSystemId, since only the generated id is the key.
 */
@Entity(tableName = "widgetMultiTable")
data class WidgetMultiEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "widgetSystemId")
    var widgetSystemId: Int = 0,
    @ColumnInfo(name = "account_name")
    var account_name: String = "",
    @ColumnInfo(name = "phone_number")
    var phone_number: String = "",
    @ColumnInfo(name = "widget_type")
    var widget_type: Int = 0,
    @ColumnInfo(name = "code")
    var code: String = "",
    @ColumnInfo(name = "position")
    var position: Int = 0,
    @ColumnInfo(name = "theme")
    var theme: String = "",
    @ColumnInfo(name = "transparency")
    var transparency: Int= 100
) {
    /**
     * Takes account, phone, widgetSystemId, theme and transparency from widgetItem, code from
     * balanceDetails and type from the argument. Setting id to 0 makes Room insert a new row
     * rather than overwrite widgetItem's, and position always starts at 0.
     */
    constructor(balanceDetails: BalancesResponse.BalanceDetails, widgetItem: WidgetMultiEntity, widgetType: Int) : this(
        id = 0,
        widgetSystemId = widgetItem.widgetSystemId,
        account_name = widgetItem.account_name,
        phone_number = widgetItem.phone_number,
        widget_type = widgetType,
        code = balanceDetails.code,
        position = 0,
        theme = widgetItem.theme,
        transparency = widgetItem.transparency)

}
