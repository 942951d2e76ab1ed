/*
 * Holds one rule's title, description and image resource id for display.
 */
package com.cysania.alrarel2.ui.simagotchi.rules

data class SimagotchiRule(
    var title: String,
    var description: String,
    var imageRes: Int
)
