/*
 * Describes one SimagotchiGift XML element and turns its promoDateTo text into a Date when asked.
 */
package com.cysania.alrarel2.mvp.model.network.response.simagotchi

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * With strict = false, unknown content is skipped, but CODE, giftType and the three child elements
 * are required; period is not read from XML and stays 30.
 */
@Root(name = "SimagotchiGift", strict = false)
data class Gift(
    @field:Attribute(name = "CODE") var code: String = "",
    @field:Attribute(name = "giftType") var giftType: String = "",
    @field:Element(name = "GiftName") var name: String = "",
    @field:Element(name = "giftValidity") var giftValidity: String? = "",
    @field:Element(name = "promoDateTo") var promoDateTo : String = "",
    var period : String = "30"
) {
    /**
     * These are known values for giftType.
     */
    companion object {
        const val GIFT_TYPE_OM = "OM"
        const val GIFT_TYPE_PROMO = "PROMO"
    }

    /**
     * Parses promoDateTo with the pattern yyyy-MM-dd'T'HH:mm:ss in the default locale and time
     * zone, and returns null if the text doesn't match, including when it is empty.
     */
    fun getPromoDate() : Date? {
        return  try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(promoDateTo)

        } catch (e: Exception) {
            null
        }
    }

}
