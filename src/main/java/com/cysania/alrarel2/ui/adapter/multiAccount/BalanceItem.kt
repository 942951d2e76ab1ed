/*
 * Pairs a balance's unit name with its amount, both kept as strings.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

class BalanceItem(
    val measure: String,
    val amount: String
)
