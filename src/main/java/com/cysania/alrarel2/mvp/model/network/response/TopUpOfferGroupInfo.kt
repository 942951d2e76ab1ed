/*
 * Carries only an XML info element's group_name text, empty when that child is absent.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "info", strict = false)
data class TopUpOfferGroupInfo(
    @field:Element(name = "group_name", required = false)
    var groupName: String = ""
)
