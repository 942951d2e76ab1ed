/*
 * Adds an optional oplata_offers XML element to BaseResponse, null when absent.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

class TopUpOffersResponse(
    @field:Element(name = "oplata_offers", required = false)
    var oplataOffers: OplataOffers? = null
) : BaseResponse()
