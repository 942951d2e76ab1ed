/*
 * Maps one XML offer element, read with the Simple XML framework, into an id, name, price, short
 * description and priority.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown children are skipped; an absent element keeps its empty or zero default.
 */
@Root(name = "items", strict = false)
data class TopUpOffer(
    @field:Element(name = "id", required = false)
    var id: String = "",

    @field:Element(name = "name", required = false)
    var name: String = "",

    @field:Element(name = "price", required = false)
    var price: Int = 0,

    @field:Element(name = "short_description", required = false)
    var shortDescription: String = "",

    @field:Element(name = "priority", required = false)
    var priority: Int = 0
)
