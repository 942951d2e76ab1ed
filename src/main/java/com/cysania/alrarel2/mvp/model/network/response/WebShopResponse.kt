/*
 * Models the web shop XML as a list of inline collections, each with a name, URL, numeric code,
 * priority and devices. Each collection gets its icon from the current theme. Its numeric code
 * picks one of four theme attributes through the constants in WebShopResponseKt. Any other code
 * falls back to the generic web shop attribute.
 */
package com.cysania.alrarel2.mvp.model.network.response

import android.content.Context
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

data class WebShopResponse(
    @field:ElementList(entry = "collections", inline = true, required = false)
    var shopCollections: MutableList<ShopCollection> = mutableListOf()
) : BaseResponse() {
    data class ShopCollection(
        @field:Element(name = "collection_name", required = false)
        var name: String = "",

        @field:Element(name = "collection_url", required = false)
        var url: String = "",

        // SMARTPHONES = 1, ACCESSORIES = 2, STARTER PACK = 3, GADGETS = 7
        @field:Element(name = "collection_code", required = false)
        var code: Int = 0,

        @field:Element(name = "collection_priority", required = false)
        var priority: Int = 0,

        @field:ElementList(entry = "devices", inline = true, required = false)
        var devices: MutableList<DeviceResponse.Device> = mutableListOf()
    ) {
        /**
         * For example, code 7 resolves gadgets_icon, while the default 0 or an unlisted code like
         * 5 gets web_shop_icon.
         */
        fun getIcon(ctx: Context) = when (code) {
            SMARTPHONES -> ctx.resolveAttribute(R.attr.smartphones_icon)
            ACCESSORIES -> ctx.resolveAttribute(R.attr.accessories_icon)
            STARTER_PACK -> ctx.resolveAttribute(R.attr.starter_pack_icon)
            GADGETS -> ctx.resolveAttribute(R.attr.gadgets_icon)
            else -> ctx.resolveAttribute(R.attr.web_shop_icon)
        }

    }
}
