/*
 * Groups roaming item segments under one code and title, with an optional action that applies to
 * the whole group.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming

import com.cysania.alrarel2.domain.entities.rlah.RoamingAction

data class RoamingItemGroup(
    val code: String = "",
    val title: String = "",
    val groupAction: RoamingAction = RoamingAction.None,
    val segments: List<RoamingItemSegment> = emptyList()
)
