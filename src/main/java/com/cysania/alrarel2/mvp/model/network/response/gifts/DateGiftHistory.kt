/*
 * Builds a gift history row that carries only a date, with every other field empty.
 */
package com.cysania.alrarel2.mvp.model.network.response.gifts

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DateGiftHistory(date: String = ""): GiftHistory("", "", "", "", date){

    override fun toString(): String {
        return "DateGiftHistory(date: $date)"
    }
}
