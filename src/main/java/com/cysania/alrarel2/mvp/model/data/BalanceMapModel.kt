/*
 * Holds one balance entry's values together with widget display settings such as position, widget
 * id, theme and transparency.
 */
package com.cysania.alrarel2.mvp.model.data

/**
 * By default theme is "light", numbers are zero and other strings are empty.
 */
data class BalanceMapModel(
    var code: String = "",
    var amount: String = "",
    var measure: String = "",
    var name: String = "",
    var granted_amount: Double = 0.0,
    var percentage: String = "",
    var renew_date: String = "",
    var is_unlim: String = "",
    var position: Int = 0,
    var widgetId: Int = 0,
    var theme: String = "light",
    var transperency: Int = 0,
    var phone_number: String = "",
)
