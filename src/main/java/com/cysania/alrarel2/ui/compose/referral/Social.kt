/*
 * Pairs a share-target id with an icon theme attribute; the companion holds the id strings.
 */
package com.cysania.alrarel2.ui.compose.referral

import androidx.annotation.AttrRes

data class Social(val id: String, @AttrRes val iconAttrRes: Int) {
    /**
     * These are plain vals, not const.
     */
    companion object {
        val INSTA = "INSTA"
        val VIBER = "VIBER"
        val TELEGRAM = "TELEGRAM"
        val MESSENGER = "MESSENGER"
        val OTHER = "OTHER"
        val WHATSAPP = "WHATSAPP"
    }
}
