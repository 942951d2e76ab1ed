/*
 * Reads an oplataOffers root whose inline entry elements become TopUpOfferEntry items; unknown
 * elements are ignored.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "oplataOffers", strict = false)
class OplataOffers(
    @field:ElementList(entry = "entry", inline = true, required = false)
    var entries: MutableList<TopUpOfferEntry> = ArrayList()
)
