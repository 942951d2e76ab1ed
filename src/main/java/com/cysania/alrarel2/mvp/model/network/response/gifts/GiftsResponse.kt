/*
 * Reads the available gifts reply as a BaseResponse plus a list of available_gifts entries. Each
 * AvailableGift takes code, priority and its two action fields from XML attributes, and its name,
 * texts, size, end date and images from child elements. Every field is a string that defaults to
 * empty, so priority and dateTo are not parsed into numbers or dates here.
 */
package com.cysania.alrarel2.mvp.model.network.response.gifts

import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With inline = true, the available_gifts elements are read directly under the root without a
 * wrapper, and if none appear the list stays empty.
 */
@StabilityInferred(parameters = 0)
data class GiftsResponse(
    @field:ElementList(entry = "available_gifts", inline = true, required = false)
    @param:ElementList(name = "available_gifts", inline = true, required = false)
    var gifts: List<AvailableGift> = listOf(),
) : BaseResponse() {
    /**
     * This constant has the same name and value as the one in GiftDetailsResponse.
     */
    companion object {
        const val AVAILABLE_GIFTS_ARE_EMPTY_CODE = -40
    }

    /**
     * Since strict is false, unknown attributes or children are ignored, and missing ones leave
     * empty strings.
     */
    @StabilityInferred(parameters = 0)
    @Root(name = "available_gifts", strict = false)
    class AvailableGift(
        @field:Attribute(name = "code", required = false)
        var code: String = "",

        @field:Attribute(name = "priority", required = false)
        var priority: String = "",

        @field:Attribute(name = "action_parameter", required = false)
        var actionParameter: String = "",

        @field:Attribute(name = "action_type", required = false)
        var actionType: String = "",

        @field:Element(name = "name", required = false)
        var name: String = "",

        @field:Element(name = "image", required = false)
        var image: String = "",

        @field:Element(name = "description", required = false)
        var description: String = "",

        @field:Element(name = "size", required = false)
        var size: String = "",

        @field:Element(name = "date_to", required = false)
        var dateTo: String = "",

        @field:Element(name = "big_image", required = false)
        var bigImage: String = ""
    ) {
        /**
         * These are named values for actionType, but this class never checks that actionType
         * matches one of them, so any string from the XML is kept as read.
         */
        companion object {
            const val REDIRECT_DETAILS = "REDIRECT_DETAILS"
            const val REDIRECT = "REDIRECT"
            const val LINK = "LINK"
            const val APP = "APP"
        }
    }
}
