/*
 * Immutable screen state holding the offered numbers, a token stored after a successful
 * reservation, and an error code.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

import com.cysania.alrarel2.mvp.model.network.response.esim.Number
import ua.alrarel.android.base.BaseState

data class NumberChoosingState(
    val setNumbers: List<Number> = listOf(),
    val reserveToken: String? = null,
    val errorCode: Int? = null
) : BaseState()
