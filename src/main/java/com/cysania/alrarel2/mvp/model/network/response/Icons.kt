/*
 * Icon pair read from an icons XML element: monochrome and color strings, each optional and empty
 * when missing.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "icons", strict = false)
data class Icons(
    @field:Element(name = "monochrome", required = false)
    var monochrome: String = "",
    @field:Element(name = "color", required = false)
    var color: String = ""
)
