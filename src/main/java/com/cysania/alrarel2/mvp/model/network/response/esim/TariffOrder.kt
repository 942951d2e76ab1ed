/*
 * Binds a tariffOrder XML element to an order link and four optional boolean flags.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because the Boolean fields are nullable and not required, a missing flag stays null, so it can
 * be told apart from an explicit false; strict = false ignores extra elements.
 */
@Root(name = "tariffOrder", strict = false)
data class TariffOrder (
    @field:Element(name = "link", required = false)
    var link: String? = null,

    @field:Element(name = "orderViaPerClick", required = false)
    var orderViaPerClick: Boolean? = null,

    @field:Element(name = "plus", required = false)
    var plus: Boolean? = null,

    @field:Element(name = "reorder", required = false)
    var reorder: Boolean? = null,

    @field:Element(name = "service", required = false)
    var service: Boolean? = null
)
