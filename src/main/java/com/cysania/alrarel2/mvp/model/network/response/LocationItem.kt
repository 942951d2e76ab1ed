package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false makes unknown XML nodes ignored; a missing attribute or element keeps its
 * default.
 */
@Root(name = "location", strict = false)
data class LocationItem(

    @Attribute(name = "alrarelId", required = false)
    val alrarelId: String = "",

    @Element(name = "districtName", required = false)
    val districtName: String = "",

    @Element(name = "locationName", required = false)
    val locationName: String = ""
)
