/*
 * Holds one gift bundle's value text, description and an icon of any type.
 */
package com.cysania.alrarel2.ui.payments.refillGift

data class GiftBundleItem(
    var value: String,
    var description: String,
    var iconUrl: Any,
)
