/*
 * Holds two fixed sets of icon resource ids, one for dark and one for light appearance, and hands
 * the active set to composables through a static composition local. A theme must provide a set for
 * LocalBaseLibDrawables above any caller of drawables(). The local has no default, so reading it
 * without a provider throws.
 */
package ua.alrarel.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

import ua.alrarel.android.R

val DarkAppDrawables = AppDrawables(
    R.drawable.base_ic_radio_button_active_dark,
    R.drawable.base_ic_radio_button_inactive_dark,
    R.drawable.base_ic_contacts_dark,
    R.drawable.base_ic_contacts_search_dark,
    R.drawable.base_ic_input_text_visibility_dark,
    R.drawable.base_ic_input_text_visibility_off_dark,
    R.drawable.base_ic_gpay_dark,
    R.drawable.base_ic_card,
    R.drawable.base_ic_disabled_card_dark,
    R.drawable.base_ic_user_phone_dark
)

/**
 * The card icon id is the same in both sets, while the other nine ids differ between dark and
 * light.
 */
val LightAppDrawables = AppDrawables(
    R.drawable.base_ic_radio_button_active,
    R.drawable.base_ic_radio_button_inactive,
    R.drawable.base_ic_contacts,
    R.drawable.base_ic_contacts_search,
    R.drawable.base_ic_input_text_visibility,
    R.drawable.base_ic_input_text_visibility_off,
    R.drawable.base_ic_gpay,
    R.drawable.base_ic_card,
    R.drawable.base_ic_disabled_card,
    R.drawable.base_ic_user_phone
)

val LocalBaseLibDrawables = staticCompositionLocalOf<AppDrawables> {
    throw IllegalStateException("CompositionLocal Drawables not present")
}

@Composable
fun drawables(): AppDrawables {
    return LocalBaseLibDrawables.current
}
