/*
 * Maps a balances response read with Simple XML, collecting repeated entries that sit directly in
 * the response body; when none are present the list stays empty.
 */
package com.cysania.alrarel2.mvp.model.network.response.multiaccount

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.ElementList

data class MultiAccountBalances(

        @field:ElementList(name = "balanceResult", inline = true, required = false)
        var lineBalances: List<LineBalances> = ArrayList()
) : BaseResponse()
