/*
 * Holds the image references of a tariffIcon XML element, read by Simple XML through the annotated
 * fields.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every element is optional and unknown ones are skipped, so any image that is missing stays null.
 */
@Root(name = "tariffIcon", strict = false)
data class TariffIcon (
    @field:Element(name = "fullSize", required = false)
    var fullSize: String?=null,

    @field:Element(name = "tariffCard", required = false)
    var tariffCard: String? = null,

    @field:Element(name = "tariffCard2x", required = false)
    var tariffCard2x: String?=null
)
