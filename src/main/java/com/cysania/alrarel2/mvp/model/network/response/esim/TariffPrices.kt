/*
 * Carries one tariffPrices XML entry: a period, a price and a price type, all kept as text.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Missing elements leave the fields null, and the price is never parsed as a number here.
 */
@Root(name = "tariffPrices", strict = false)
data class TariffPrices (
    @field:Element(name = "period", required = false)
    var period: String? = null,

    @field:Element(name = "price", required = false)
    var price: String? = null,

    @field:Element(name = "priceType", required = false)
    var priceType: String? = null
)
