/*
 * Simple XML model of a location element with an attribute id and two child-element names.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false skips unknown nodes, and absent fields keep their defaults.
 */
@Root(name = "location", strict = false)
data class LocationItem(

    @field:Attribute(name = "alrarelId", required = false)
    var alrarelId: String = "",

    @field:Element(name = "districtName", required = false)
    var districtName: String = "",

    @field:Element(name = "locationName", required = false)
    var locationName: String = ""
)
