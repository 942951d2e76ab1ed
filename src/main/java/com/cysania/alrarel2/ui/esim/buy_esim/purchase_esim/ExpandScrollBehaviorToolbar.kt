/*
 * Tells the given scroll behavior to expand its collapsing toolbar.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarScrollBehavior

internal fun expandScrollBehaviorToolbar(scrollBehavior: CollapsingToolbarScrollBehavior) {
    scrollBehavior.expandToolbar()
}
