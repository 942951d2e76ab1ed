/*
 * Reply to createShortLink holding the new short link, empty if the element is absent.
 */
package com.alrarel.deeplink_shared_library.api.data

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
data class ShortLinkResponse(
    @field:Element(name = "shortLink", required = false)
    var shortLink: String = ""
) : BaseResponse()
