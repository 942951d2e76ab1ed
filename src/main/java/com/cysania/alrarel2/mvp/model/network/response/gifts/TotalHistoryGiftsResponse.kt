/*
 * Parses an XML BaseResponse that may carry one total_gifts_history element with four integer
 * totals. When the element is absent, totalGiftsHistory stays null, so callers must check for null
 * before calling isEmpty.
 */
package com.cysania.alrarel2.mvp.model.network.response.gifts

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

data class TotalHistoryGiftsResponse (

        @field:Element(name = "total_gifts_history", required = false)
        var totalGiftsHistory: TotalGiftsHistory? = null

) : BaseResponse() {

    @Root(name = "total_gifts_history", strict = false)
    class TotalGiftsHistory (
            @field:Element(name = "internet", required = false)
            var internet: Int = 0,
            @field:Element(name = "voice", required = false)
            var voice: Int = 0,
            @field:Element(name = "promo", required = false)
            var promo: Int = 0,
            @field:Element(name = "other", required = false)
            var other: Int = 0
    ) {
        /**
         * True only when all four totals are 0; internet 5 with the rest 0 gives false.
         */
        fun isEmpty() = internet == 0 && voice == 0 && promo == 0 && other == 0
    }
}
