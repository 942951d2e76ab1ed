/*
 * Donation amount option with a flag marking whether it is selected.
 */
package com.cysania.alrarel2.domain.entities

data class DonateCostEntity(
    var cost: Int,
    var isSelected: Boolean
)
