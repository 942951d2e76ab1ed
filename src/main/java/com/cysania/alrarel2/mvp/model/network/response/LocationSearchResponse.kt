/*
 * Holds the repeated location elements of an XML response, which Simple XML reads into
 * LocationItem objects.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.ElementList

data class LocationSearchResponse(
    @field:ElementList(entry = "location", inline = true, required = false)
    @param:ElementList(entry = "location", inline = true, required = false)
    val locationItems: List<LocationItem> = emptyList()
) : BaseResponse()
