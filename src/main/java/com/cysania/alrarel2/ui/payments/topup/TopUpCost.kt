package com.cysania.alrarel2.ui.payments.topup

/**
 * A preset top-up sum; isSelected is mutable because TopUpCostAdapter flips it in place.
 */
data class TopUpCost(var cost: Int, var isSelected: Boolean)
