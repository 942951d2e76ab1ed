package ua.alrarel.android.ui.theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 *  A set of resources for some UI-kit elements.
 */
@Immutable
data class AppDrawables(
    @DrawableRes val radioButtonActive: Int,
    @DrawableRes val radioButtonInactive: Int,
    @DrawableRes val contacts: Int,
    @DrawableRes val contactsSearch: Int,
    @DrawableRes val inputTextVisibility: Int,
    @DrawableRes val inputTextVisibilityOff: Int,
    @DrawableRes val googlePayIcon: Int,
    @DrawableRes val cardIcon: Int,
    @DrawableRes val disabledCardIcon: Int,
    @DrawableRes val callIcon: Int
)
