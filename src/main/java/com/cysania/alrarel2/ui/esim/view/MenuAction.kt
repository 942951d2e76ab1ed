/*
 * Sealed base for menu entries: icon holds a theme attribute id, and action is the string handed
 * to the click callback.
 */
package com.cysania.alrarel2.ui.esim.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class MenuAction(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val action: String,
    open val isDisabled: Boolean = false,
    @DrawableRes open val disabledIcon: Int = 0
)
