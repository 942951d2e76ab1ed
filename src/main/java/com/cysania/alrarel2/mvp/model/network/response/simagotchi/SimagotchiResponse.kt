/*
 * Holds a response whose LoyaltyProgramStep XML elements are read inline into a list, which stays
 * empty when none are present.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.ElementList

data class SimagotchiResponse(
    @field:ElementList(entry = "LoyaltyProgramStep", required = false, inline = true)
    var loyaltyProgramSteps: MutableList<LoyaltyProgramStep> = mutableListOf()
) : BaseResponse()
