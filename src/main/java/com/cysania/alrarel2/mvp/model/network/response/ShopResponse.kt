/*
 * Maps an XML reply that lists points of sale into PosItem objects, and derives a map coordinate
 * from each item's text latitude and longitude. Missing elements keep their defaults, so an absent
 * coordinate stays "0.0" and latLng reports it as the 0,0 point.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.cysania.alrarel2.domain.location.LatLng

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

class ShopResponse(

    @field:ElementList(entry = "pos", inline = true, required = false)
    var posList: MutableList<PosItem> = mutableListOf()
) : BaseResponse() {

    @Root(name = "pos", strict = false)
    class PosItem(

        @field:Element(name = "latitude", required = false)
        var latitude: String = "0.0",

        @field:Element(name = "longitude", required = false)
        var longitude: String = "0.0",

        @field:Element(name = "zip_code", required = false)
        var zipCode: String = "",

        @field:Element(name = "secondary_address", required = false)
        var secondaryAddress: String = "",

        @field:Element(name = "phone", required = false)
        var phone: String = "",

        @field:Element(name = "secondary_phone", required = false)
        var secondaryPhone: String = "",

        @field:Element(name = "cellular_phone", required = false)
        var cellularPhone: String = "",

        @field:Element(name = "region", required = false)
        var region: String = "",

        @field:Element(name = "town", required = false)
        var town: String = "",

        @field:Element(name = "address", required = false)
        var address: String = "",

        @field:Element(name = "operation_time", required = false)
        var operationTime: String = "",

        @field:Element(name = "pos_type", required = false)
        var posType: String = ""
    ) {

        /**
         * Values expected in posType; nothing in this class compares posType against them.
         */
        companion object PosTypes {
            const val PARTNER = "partner"
            const val DEFAULT = "default"
            const val DIGITAL = "digital"
        }

        val latLng: LatLng get() {
            return if (latitude.isEmpty() || longitude.isEmpty() || latitude == "null" || longitude == "null" ||
                latitude.toDouble() == 0.0  || longitude.toDouble() == 0.0
            ) {
                LatLng(0.0, 0.0)
            } else
                LatLng(latitude.toDouble(), longitude.toDouble())
        }
    }
}
