/*
 * Pairs a drawable resource id with the click handler for one toolbar action.
 */
package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.annotation.DrawableRes

class ToolbarActionItem(@DrawableRes val icon: Int, val onClick: () -> Unit)
