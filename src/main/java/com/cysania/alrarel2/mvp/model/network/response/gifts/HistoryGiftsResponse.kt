/*
 * Parses an XML BaseResponse whose repeated gifts_history elements sit directly under the root
 * into a list of GiftHistory, empty when none.
 */
package com.cysania.alrarel2.mvp.model.network.response.gifts

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.ElementList

data class HistoryGiftsResponse (

        @field:ElementList(entry = "gifts_history", inline = true, required = false)
        var giftsHistory: MutableList<GiftHistory> = mutableListOf()

) : BaseResponse()
