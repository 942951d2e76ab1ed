/*
 * Donation amount with a selection flag the adapter toggles in place.
 */
package com.cysania.alrarel2.ui.payments

data class DonateCost(var cost: Int, var isSelected: Boolean)
