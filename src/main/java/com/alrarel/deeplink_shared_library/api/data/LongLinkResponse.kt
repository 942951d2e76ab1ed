/*
 * Reply to getLongLink holding the resolved long link and a uuid, both empty when the element is
 * missing.
 */
package com.alrarel.deeplink_shared_library.api.data

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
data class LongLinkResponse(
    @field:Element(name = "uuid", required = false)
    var uuid: String = "",
    @field:Element(name = "longLink", required = false)
    var longLink: String = ""
) : BaseResponse()
