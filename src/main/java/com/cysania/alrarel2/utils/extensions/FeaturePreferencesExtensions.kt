/*
 * Reads and writes two boolean flags in SharedPreferences. A key that was never written reads as
 * false.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.isCampusUserRegistered(): Boolean {
    return this.getBoolean("CAMPUS_USER_REGISTERED", false)
}

fun SharedPreferences.setCampusUserRegistered(boolean: Boolean) {
    // edit applies asynchronously by default, so the value is readable at once and reaches disk
    // later.
    this.edit { putBoolean("CAMPUS_USER_REGISTERED", boolean) }
}

fun SharedPreferences.getSimagotchiAbility(): Boolean {
    return this.getBoolean("simagotchiEnabled", false)
}

fun SharedPreferences.setSimagotchiAbility(isAvailable: Boolean) {
    this.edit { putBoolean("simagotchiEnabled", isAvailable) }
}
