/*
 * Reads one line XML element: its msisdn attribute and every repeated attribute child as an
 * AttribureItem, found later by matching AttribureItem.name.
 */
package com.cysania.alrarel2.mvp.model.network.response.multiaccount

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "line", strict = false)
data class LineItem(

        @field:Attribute(name = "msisdn", required = false)
        var msisdn: String = "",

        @field:ElementList(entry = "attribute", inline = true, required = false)
        var attributes: MutableList<AttribureItem> = mutableListOf()

)
