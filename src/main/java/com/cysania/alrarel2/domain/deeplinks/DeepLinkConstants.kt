/*
 * Holds three string keys as compile-time constants and keeps no state.
 */
package com.cysania.alrarel2.domain.deeplinks

object DeepLinkConstants {

    const val REORDER_MOBILE_CARE = "mobile_care"
    const val REORDER_BALANCE = "reorder_balance"
    const val DEEPLINK_NAVIGATION = "deeplinkNavigation"

}
