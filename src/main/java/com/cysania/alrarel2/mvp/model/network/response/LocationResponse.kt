/*
 * XML response wrapping an optional location element, defaulting to a blank LocationItem.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

data class LocationResponse(

        @field:Element(name = "location", required = false)
        var locationItem: LocationItem = LocationItem()

) : BaseResponse()
