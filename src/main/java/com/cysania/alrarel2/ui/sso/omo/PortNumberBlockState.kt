/*
 * Pairs a MenuItem with an optional URL string resource; the constants are passed first to
 * MenuItem.
 */
package com.cysania.alrarel2.ui.sso.omo

import androidx.annotation.StringRes
import ua.alrarel.android.ui.uiElements.model.MenuItem

class PortNumberBlockState(val menuItem: MenuItem, @StringRes val url: Int?) {
    companion object {
        const val BUY_ESIM = 0
        const val BUY_PACKAGE = 1
        const val PORT_NUMBER = 2
        const val OPEN_TERMS = 3
    }
}
