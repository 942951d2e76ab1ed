/*
 * Holds one row of the multi-SIM list, where itemType is ITEM_TYPE_SIM or ITEM_TYPE_ADD_SIM and
 * picks the card color.
 */
package com.cysania.alrarel2.ui.multiSim.main

data class MultiSimItem(
    val name: String?,
    val msisdn: String?,
    val hierarchyType: String?,

    val description: String?,
    val iconRes: Int,

    val avatarId: String?,

    val itemType: Int,
) {

    companion object {
        const val ITEM_TYPE_SIM = 0
        const val ITEM_TYPE_ADD_SIM = 1
    }
}
