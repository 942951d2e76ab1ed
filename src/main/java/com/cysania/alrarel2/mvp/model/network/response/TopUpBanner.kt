/*
 * One top-up banner read from a banners element, with an optional name and text that default to
 * empty strings.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "banners", strict = false)
data class TopUpBanner(
    @field:Element(name = "name", required = false)
    var name: String = "",
    @field:Element(name = "text", required = false)
    var text: String = ""
)
