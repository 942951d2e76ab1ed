/*
 * Collects inline service elements as VoliaBundle entries; an absent list stays empty rather than
 * null.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "voliaBundleResponse", strict = false)
data class VoliaBundleResponse(
    @field:ElementList(entry = "service", inline = true, required = false)
    var voliaBundle: MutableList<VoliaBundle> = mutableListOf()
) : BaseResponse()
