/*
 * Banner list response read from XML with the Simple XML framework, on top of the base response
 * fields.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Banner elements sit inline in the response, without a wrapper, and when none are present the
 * empty list default is kept.
 */
class BannerResponse(
    @field:ElementList(
        entry = "banners",
        inline = true,
        required = false
    ) var banners: List<Banner> = ArrayList()
) : BaseResponse() {

    /**
     * Non-strict, so unknown child elements are skipped, and missing ones keep their zero or empty
     * defaults.
     */
    @Root(name = "banners", strict = false)
    class Banner(
        @field:Element(name = "priority", required = false) var priority: Int = 0,
        @field:Element(name = "picture_url", required = false) var picture_url: String = "",
        @field:Element(name = "webview_url", required = false) var webview_url: String = "",
        @field:Element(name = "customLogic", required = false) var customLogic: String = "",
        @field:Element(name = "action", required = false) var action: String = "",
    )

    companion object {
        const val BANNER_DEEPLINK = "deeplink"
        const val BANNER_WEB_VIEW = "webview"
    }
}
