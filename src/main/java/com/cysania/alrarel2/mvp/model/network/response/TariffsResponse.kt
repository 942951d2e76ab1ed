/*
 * Maps an XML tariff listing whose tariff_description entries sit directly under the root, with no
 * wrapper element, into Tariffs objects. Each entry field is optional and falls back to an empty
 * string, or zero for priority.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

class TariffsResponse(@field:ElementList(entry = "tariff_description", inline = true, required = false) var tariffs: List<Tariffs> = ArrayList()) : BaseResponse() {

    /**
     * Builds a new response with the highest priority first. sortedByDescending is stable, so
     * tariffs with equal priority keep their parsed order; priorities 1, 3, 3 become 3, 3, 1.
     */
    fun sortNoAuth(): TariffsResponse = TariffsResponse(this.tariffs.sortedByDescending { it.priority })

    companion object {
        const val TURBO_TARIFF_TYPE = "TURBO"
    }

    /**
     * One tariff entry; unknown child elements are ignored.
     */
    @Root(name = "tariff_description", strict = false)
    class Tariffs(
        @field:Element(name = "code", required = false) var code: String = "",
        @field:Element(name = "name", required = false) var name: String = "",
        @field:Element(name = "description", required = false) var description: String = "",
        @field:Element(name = "price", required = false) var price: String = "",
        @field:Element(name = "priority", required = false) var priority: Int = 0,
        @field:Element(name = "period", required = false) var period: String = "",
        @field:Element(name = "picture_url", required = false) var picture_url: String = "",
        @field:Element(name = "webview_url", required = false) var webview_url: String = "",
        @field:Element(name = "short_description", required = false) var short_description: String = "",
        @field:Element(name = "tariff_options_group", required = false) var tariff_options_group: String = ""
    )
}
