/*
 * Holds an XML reply with an oplata link, order id, item name, description and price, all optional
 * strings.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

/**
 * Element names differ from property names, such as order_item_loc_name filling offerName, so
 * renaming a property must keep its annotation.
 */
data class OplataLinkResponse(
    @field:Element(name = "oplata_link", required = false)
    var oplataLink: String = "",

    @field:Element(name = "oplata_order_id", required = false)
    var orderId: String = "",

    @field:Element(name = "order_item_loc_name", required = false)
    var offerName: String = "",

    @field:Element(name = "order_item_loc_desc", required = false)
    var offerDescription: String = "",

    @field:Element(name = "tariff_price_msisdnB", required = false)
    var price: String = ""
) : BaseResponse()
