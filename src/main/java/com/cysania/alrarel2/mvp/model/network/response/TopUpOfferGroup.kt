/*
 * Holds one group of top-up offers read from XML, with its offers, legal text, group info,
 * priority and icons.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Repeated items elements sit directly under value with no wrapper; with none, offers stays empty,
 * and legal fills description.
 */
@Root(name = "value", strict = false)
data class TopUpOfferGroup(
    @field:ElementList(inline = true, required = false, entry = "items")
    var offers: MutableList<TopUpOffer> = mutableListOf(),

    @field:Element(name = "legal", required = false)
    var description: String = "",

    @field:Element(name = "info", required = false)
    var info: TopUpOfferGroupInfo? = null,

    @field:Element(name = "priority", required = false)
    var priority: Int = 0,

    @field:Element(name = "icons", required = false)
    var icons: Icons? = null
)
