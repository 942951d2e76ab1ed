/*
 * Declares the screen's one action, a click that carries group and segment codes and the
 * RoamingAction to run; isButtonAction keeps an expanded segment open.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming

import com.cysania.alrarel2.domain.entities.rlah.RoamingAction
import ua.alrarel.android.base.BaseAction

interface MyRoamingAction : BaseAction {
  data class OnActionClick(
    val groupCode: String,
    val segmentCode: String? = "",
    val roamingAction: RoamingAction,
    val isButtonAction: Boolean = false
  ) : MyRoamingAction
}
