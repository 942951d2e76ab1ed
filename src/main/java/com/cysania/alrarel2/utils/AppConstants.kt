/*
 * Shared string keys for navigation origin, card expiry formatting and a remote flag.
 */
package com.cysania.alrarel2.utils

object AppConstants {
    const val NAVIGATE_FROM_APP = "NAVIGATE_FROM_APP"
    const val NAVIGATE_FROM_WEB = "NAVIGATE_FROM_WEB"
    const val EXPIRE_DATE_DELIMITER = " / "
    val REMOTE_KEY_IS_CARD_SAVING_AVAILABLE = "is_card_saving_available"
}
