/*
 * Holds one roaming row's icon, three display texts and two separate actions, which all default to
 * empty strings or RoamingAction.None.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming

import com.cysania.alrarel2.domain.entities.rlah.RoamingAction

data class RoamingItemSegment(
    val code: String = "",
    val icon: String = "",
    val mainText: String = "",
    val additionalText: String = "",
    val descriptionText: String = "",
    val action: RoamingAction = RoamingAction.None,
    val buttonAction: RoamingAction = RoamingAction.None,
)
