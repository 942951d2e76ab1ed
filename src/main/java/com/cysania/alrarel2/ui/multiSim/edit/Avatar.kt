/*
 * Pairs a drawable icon resource with an avatar id and default flag.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import androidx.annotation.DrawableRes

data class Avatar(
    @DrawableRes val iconId: Int,
    val avatarId: String,
    val isDefault: Boolean = false
)
