/*
 * Screen state holding the menu entries and a version label.
 */
package com.cysania.alrarel2.ui.sso.omo

import ua.alrarel.android.base.BaseState

data class OmoState(val items: List<PortNumberBlockState> = listOf(), val version: String = "") : BaseState()
