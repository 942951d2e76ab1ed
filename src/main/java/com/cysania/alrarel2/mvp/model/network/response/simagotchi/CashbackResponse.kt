/*
 * Maps an XML response onto a list of cashback entries and extends BaseResponse.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.ElementList

/**
 * The list is inline, so each SimagotchiCashback element sits directly in the root; if none are
 * present, the list stays empty.
 */
data class CashbackResponse(
    @field:ElementList(entry = "SimagotchiCashback", inline = true, required = false)
    var cashbacks: MutableList<Cashback?> = ArrayList()
) : BaseResponse()
