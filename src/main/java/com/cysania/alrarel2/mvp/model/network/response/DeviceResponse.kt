/*
 * Device list response read from XML with Simple XML, adding device entries to the base response
 * fields.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * As a data class, its equality and toString use only devices and leave the inherited base fields
 * out.
 */
data class DeviceResponse(
    @field:ElementList(
        entry = "devices",
        inline = true,
        required = false
    ) var devices: List<Device> = ArrayList()
) : BaseResponse() {

    /**
     * Device elements appear inline, unknown children are skipped and missing ones keep their
     * defaults.
     */
    @Root(name = "devices", strict = false)
    data class Device(
        @field:Element(name = "name", required = false) var name: String = "",
        @field:Element(name = "picture_url", required = false) var picture_url: String = "",
        @field:Element(name = "webview_url", required = false) var webview_url: String = "",
        @field:Element(name = "priority", required = false) var priority: Int = 0,
        @field:Element(name = "price", required = false) var price: String = "",
    )
}
