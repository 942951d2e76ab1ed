/*
 * XML reply with a short link and its long link, each empty when absent; the data-class equality
 * ignores the inherited status fields.
 */
package com.alrarel.deeplink_shared_library.api.data

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
data class DeferredLinkResponse(
    @field:Element(name = "shortLink", required = false)
    var shortLink: String = "",
    @field:Element(name = "longLink", required = false)
    var longLink: String = ""
) : BaseResponse()
