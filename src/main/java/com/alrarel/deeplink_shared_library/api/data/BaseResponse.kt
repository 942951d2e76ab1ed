/*
 * Shared XML envelope for link-service replies: strict = false skips unknown elements, and
 * required = false leaves a missing field at its default, such as responseCode 0.
 */
package com.alrarel.deeplink_shared_library.api.data

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
open class BaseResponse(
    @field:Element(name = "responseCode", required = false)
    var responseCode: Int = 0,
    @field:Element(name = "resultText", required = false)
    var resultText: String = "",
    @field:Attribute(name = "method", required = false)
    var method: String = ""
)
