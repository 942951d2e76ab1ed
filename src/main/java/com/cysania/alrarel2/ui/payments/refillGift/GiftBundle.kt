/*
 * Titled gift bundle and its items; only subDescription is reassignable.
 */
package com.cysania.alrarel2.ui.payments.refillGift

data class GiftBundle(
    val title: String,
    val description: String,
    var subDescription: String,
    val items: List<GiftBundleItem>
)
