/*
 * Holds a widget's temporary dark theme choice and transparency value.
 */
package com.cysania.alrarel2.mvp.presenter.widget

data class PreviousWidgetSettings(
    var isDarkThemeTemporarySelected: Boolean = false,
    var temporaryTransparency: Int = 0
)
