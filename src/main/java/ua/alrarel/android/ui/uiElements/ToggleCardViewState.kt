/*
 * Holds a toggle card's resource texts, mutable enabled flag and click callback.
 */
package ua.alrarel.android.ui.uiElements

import androidx.annotation.StringRes

data class ToggleCardViewState(
    @param:StringRes val title: Int,
    @param:StringRes val description: Int?,
    var isEnabled: Boolean,
    val onClick: (Boolean) -> Unit = {}
)
