/*
 * Describes one LoyaltyProgramStep XML element: the step number and type as attributes, plus child
 * elements for the done flag, cashback percentages and gift availability.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every field is optional and unknown content is skipped, so absent values fall back to 0, an
 * empty string or false; CASHBACK_PERCENT stays text, while CASHBACK_PERCENT_ADDON must parse as
 * an Int.
 */
@Root(name = "LoyaltyProgramStep", strict = false)
data class LoyaltyProgramStep(
    @field:Attribute(name = "STEP_NUMBER", required = false)
    var stepNumber: Int = 0,
    @field:Attribute(name = "STEP_TYPE", required = false)
    var stepType: String = "",
    @field:Element(name = "IS_DONE", required = false)
    var isDone: Boolean = false,

    @field:Element(name = "CASHBACK_PERCENT", required = false)
    var cashbackPercent: String = "",
    @field:Element(name = "CASHBACK_PERCENT_ADDON", required = false)
    var cashbackAdditionalPercent: Int = 0,
    @field:Element(name = "IS_GIFT_AVAILABLE", required = false)
    var isGiftAvailable: Boolean = false
)
