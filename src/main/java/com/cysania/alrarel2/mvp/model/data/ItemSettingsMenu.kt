/*
 * Describes one settings menu entry by its title, an Int type and an icon ID.
 */
package com.cysania.alrarel2.mvp.model.data

data class ItemSettingsMenu(
    val title: String,
    val type: Int,
    val iconResId: Int
)
