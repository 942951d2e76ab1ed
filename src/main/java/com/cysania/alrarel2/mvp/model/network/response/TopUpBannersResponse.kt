/*
 * XML response holding at most one banners element, read into a nullable TopUpBanner.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

data class TopUpBannersResponse(
    @field:Element(name = "banners", required = false) var banner: TopUpBanner? = null
) : BaseResponse()
