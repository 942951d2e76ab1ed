/*
 * Search state holding the found numbers, a reservation token and an error code; it starts with an
 * empty list and nulls.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

import com.cysania.alrarel2.mvp.model.network.response.esim.Number
import ua.alrarel.android.base.BaseState

data class NumberMaskSearchState(
    val numbersByMask: List<Number> = emptyList(),
    val reserveToken: String? = null,
    val errorCode: Int? = null,
) : BaseState()
