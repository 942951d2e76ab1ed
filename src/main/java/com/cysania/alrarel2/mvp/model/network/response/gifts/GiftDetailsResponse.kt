/*
 * Reads a gift details reply as a BaseResponse plus a list of gift_detail_info entries. Each entry
 * maps to a GiftInfo of five text fields.
 */
package com.cysania.alrarel2.mvp.model.network.response.gifts

import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With inline = true, the gift_detail_info elements sit directly under the response root with no
 * wrapping list element, and if none appear the list stays empty.
 */
@StabilityInferred(parameters = 0)
data class GiftDetailsResponse(
    @field:ElementList(entry = "gift_detail_info", inline = true, required = false)
    @param:ElementList(name = "gift_detail_info", inline = true, required = false)
    var gifts: List<GiftInfo> = arrayListOf(),

    ) : BaseResponse() {
    /**
     * GiftsResponse declares the same constant name with the same value, -40.
     */
    companion object {
        const val AVAILABLE_GIFTS_ARE_EMPTY_CODE = -40
    }

    /**
     * A missing child element leaves its field as an empty string rather than null, and unknown
     * children are skipped.
     */
    @StabilityInferred(parameters = 0)
    @Root(name = "gift_detail_info", strict = false)

    class GiftInfo(

        @field:Element(name = "gift_product_code", required = false)
        var giftProductCode: String = "",

        @field:Element(name = "bonus_name", required = false)
        var bonusName: String = "",

        @field:Element(name = "bonus_size", required = false)
        var bonusSize: String = "",

        @field:Element(name = "description", required = false)
        var description: String = "",

        @field:Element(name = "validity", required = false)
        var validity: String = ""
    )
}
