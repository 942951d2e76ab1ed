/*
 * Names the two styles a collapsing toolbar can take.
 */
package ua.alrarel.android.ui.uiElements.collapsingToolbar

enum class CollapsingToolbarStyle {
    SAMSUNG_STYLE,
    DEFAULT
}
