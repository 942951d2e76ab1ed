/*
 * Screen state: roaming groups to show and the expanded segment code, empty when none.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming

import ua.alrarel.android.base.BaseState

data class MyRoamingState(
  val roamingGroups: List<RoamingItemGroup> = emptyList(),
  val expandedSegmentCode: String = ""
) : BaseState()
