/*
 * Maps a values XML element, via Simple XML field annotations, to an integer range with a
 * measurement and a slug.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown child elements are ignored, and absent ones keep 0 or empty text.
 */
@Root(name = "values", strict = false)
data class FilterOption(
    @field:Element(name = "maxValue", required = false)
    var maxValue: Int = 0,
    @field:Element(name = "measurement", required = false)
    var measurement: String = "",
    @field:Element(name = "minValue", required = false)
    var minValue: Int = 0,
    @field:Element(name = "slug", required = false)
    var slug: String = ""
)
