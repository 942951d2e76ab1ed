/*
 * State holding tariffs, empty by default, and a nullable referralState that is mutable, unlike
 * the list.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import com.cysania.alrarel2.domain.entities.TariffEntity

import ua.alrarel.android.base.BaseState

data class TariffsState(
    val tariffs: List<TariffEntity> = emptyList(),
    var referralState: String? = null,
) : BaseState()
