/*
 * Maps an XML response onto a list of gifts, each built from a SimagotchiGift element, and extends
 * BaseResponse.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.ElementList

/**
 * The list is inline and optional: gift elements sit directly in the root, and if none are
 * present, the list stays empty.
 */
data class GiftResponse(
    @field:ElementList(entry = "SimagotchiGift", inline = true, required = false)
    var gifts: MutableList<Gift?> = arrayListOf()
) : BaseResponse()
