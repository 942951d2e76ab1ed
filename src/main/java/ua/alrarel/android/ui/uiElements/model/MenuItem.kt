package ua.alrarel.android.ui.uiElements.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Menu item
 * @param id clickable item id
 * @param icon displayed icon
 * @param name displayed text label
 */
data class MenuItem(
    val id: Int,
    @DrawableRes
    val icon: Int,
    @StringRes
    val name: Int,
)
