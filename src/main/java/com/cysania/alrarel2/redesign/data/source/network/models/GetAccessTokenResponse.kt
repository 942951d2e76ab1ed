/*
 * Simple XML model of the access-token reply, extending the shared base response.
 */
package com.cysania.alrarel2.redesign.data.source.network.models

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown elements are ignored, and a missing accessToken stays empty.
 */
@Root(name = "response", strict = false)
data class GetAccessTokenResponse(
    @field:Element(name = "accessToken", required = false)
    var accessToken: String = "",
):BaseResponse()
