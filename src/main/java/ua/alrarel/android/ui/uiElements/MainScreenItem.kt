/*
 * Describes one main-screen entry as a string resource for its label plus separate drawable
 * resources for its checked and unchecked states.
 */
package ua.alrarel.android.ui.uiElements

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MainScreenItem(
    @StringRes val name: Int,
    @DrawableRes val checkedIcon: Int,
    @DrawableRes val uncheckedIcon: Int,
)
