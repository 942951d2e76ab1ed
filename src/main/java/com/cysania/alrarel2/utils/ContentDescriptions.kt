/*
 * Holds the content-description strings for the settings menu items as constants, so every place
 * that sets or looks up an item by description uses identical text.
 */
package com.cysania.alrarel2.utils

object ContentDescriptions {
    const val ABOUT_APP_SETTINGS_MENU_ITEM = "aboutAppSettingsMenuItem"
    const val APP_SECURITY_SETTINGS_MENU_ITEM = "appSecuritySettingsMenuItem"
    const val BIOMETRIC_SETTINGS_MENU_ITEM = "biometricSettingsMenuItem"
    const val BALANCES_SETTINGS_MENU_ITEM = "balancesSettingsMenuItem"
    const val THEME_SETTINGS_MENU_ITEM = "themeSettingsMenuItem"
    const val NOTIFICATIONS_SETTINGS_MENU_ITEM = "notificationsSettingsMenuItem"
    const val LANGUAGE_SETTINGS_MENU_ITEM = "languageSettingsMenuItem"
    const val TWO_STEP_VERIFICATION_SETTINGS_MENU_ITEM = "twoStepVerificationSettingsMenuItem"
}
