/*
 * Shared navigation key and reorder names; REORDER_BALANCE matches the final path segment of
 * AppLinks.MAIN_ACCOUNT_BALANCES.
 */
package com.cysania.alrarel2.deeplinks

object DeepLinkConstants {
    const val DEEPLINK_NAVIGATION = "deeplinkNavigation"
    const val REORDER_MOBILE_CARE = "mobile_care"
    const val REORDER_BALANCE = "reorder_balance"
}
