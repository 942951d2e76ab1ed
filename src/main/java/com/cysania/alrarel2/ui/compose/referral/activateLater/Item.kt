/*
 * Pairs two mutable Int references, a title and a description, for one entry.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

data class Item constructor(
    var titleRes : Int,
    var descriptionRes : Int,
)
