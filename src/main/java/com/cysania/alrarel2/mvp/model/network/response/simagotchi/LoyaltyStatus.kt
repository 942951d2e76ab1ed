/*
 * Maps a LoyaltyStatus XML element onto a mutable Kotlin data class through Simple XML field
 * annotations. Every element is optional, so a missing one keeps its default: 0 for numbers, an
 * empty string for text, and null for the nested animations holder, which SimagotchiAnimations
 * parses.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "LoyaltyStatus", strict = false)
data class LoyaltyStatus(
    @field:Element(name = "TENURE_LEVEL", required = false)
    var tenureLevel: Int = 0,

    @field:Element(name = "LOYALTY_MONTH", required = false)
    var loyaltyMonth: Int = 0,

    @field:Element(name = "CASHBACK_WAITING", required = false)
    var cashbackWaiting: String = "",

    @field:Element(name = "CASHBACK_PERCENT", required = false)
    var cashbackPercent: String = "",

    @field:Element(name = "CASHBACK_ACTIVE", required = false)
    var cashbackActive: String = "",

    @field:Element(name = "LEVEL_NAME", required = false)
    var levelName: String = "",

    @field:Element(name = "LOYALTY_LEVEL", required = false)
    var loyaltyLevel: String = "",

    @field:Element(name = "CYCLE_NUMBER", required = false)
    var cycleNumber: Int = 0,

    @field:Element(name = "ANIMATION_TYPE",required = false)
    var animmationType: String = "",

    @field:Element(name = "SIMAGOTCHI_LEVEL",required = false)
    var simagotchiLevel: String = "",

    @field:Element(name = "NOTIFICATION_TYPE",required = false)
    var notificationType: String = "",

    @field:Element(name = "SIMAGOTCHI_STATUS",required = false)
    var simagotchiStatus: String = "",

    @field:Element(name = "LOYALTY_MONTH_DATE_TO",required = false)
    var loyaltyMonthDateTo: String = "",

    @field:Element(name = "SIMAGOTCHI_ANIMATIONS",required = false)
    var simagotchiAnimations: SimagotchiAnimations? = null

)
