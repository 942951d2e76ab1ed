/*
 * Pairs a string key with an optional offer group taken from an XML entry's key and value
 * children.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "entry", strict = false)
data class TopUpOfferEntry(
    @field:Element(name = "value", required = false)
    var topUpOfferGroup: TopUpOfferGroup? = null,

    @field:Element(name = "key", required = false)
    var key: String = ""
)
