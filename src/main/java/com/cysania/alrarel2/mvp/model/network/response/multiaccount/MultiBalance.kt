/*
 * Maps one balance element: code and amount come from its attributes, while measure and name come
 * from child elements.
 */
package com.cysania.alrarel2.mvp.model.network.response.multiaccount

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * amount stays the string as read, since nothing here parses it, and any missing attribute or
 * element defaults to an empty string.
 */
@Root(strict = false,name = "balance")
data class MultiBalance(

        @field:Attribute(name = "code",required = false)
        var code: String = "",

        @field:Attribute(name = "amount",required = false)
        var amount: String = "",

        @field:Element(name = "measure",required = false)
        var measure: String = "",

        @field:Element(name = "name",required = false)
        var name: String = ""

)
