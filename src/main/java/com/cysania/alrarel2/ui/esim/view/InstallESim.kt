/*
 * Menu entry for "install_esim" that can be built disabled; a disabledIcon of 0 keeps the normal
 * icon.
 */
package com.cysania.alrarel2.ui.esim.view

import androidx.annotation.DrawableRes
import com.cysania.alrarel2.R

class InstallESim(
    override val isDisabled: Boolean = false,
    @DrawableRes override val disabledIcon: Int = 0
) : MenuAction(R.attr.esim_install, R.string.install_esim, "install_esim", isDisabled, disabledIcon)
