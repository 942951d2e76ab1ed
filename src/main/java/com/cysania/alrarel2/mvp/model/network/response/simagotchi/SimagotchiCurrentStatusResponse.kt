/*
 * Current-status reply that carries one optional LoyaltyStatus element.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.Element

/**
 * An absent element keeps the default LoyaltyStatus(), so this property is never null.
 */
data class SimagotchiCurrentStatusResponse(
    @field:Element(name = "LoyaltyStatus", required = false)
    var loyaltyStatus: LoyaltyStatus = LoyaltyStatus()
) : BaseResponse()
