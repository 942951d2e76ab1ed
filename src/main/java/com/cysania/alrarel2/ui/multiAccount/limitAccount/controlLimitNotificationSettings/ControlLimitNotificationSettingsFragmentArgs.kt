/*
 * Carries one required phone number string to the notification settings screen. toBundle and
 * toSavedStateHandle write it under the key "phoneNumber", and fromBundle and fromSavedStateHandle
 * read it back from the same key. The readers never return a null number: they throw
 * IllegalArgumentException instead.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ControlLimitNotificationSettingsFragmentArgs(val phoneNumber: String) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must stay identical to the one checked in fromBundle and fromSavedStateHandle,
        // or reading fails as missing.
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ControlLimitNotificationSettingsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(ControlLimitNotificationSettingsFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return ControlLimitNotificationSettingsFragmentArgs(__phoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ControlLimitNotificationSettingsFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return ControlLimitNotificationSettingsFragmentArgs(__phoneNumber)
        }
    }
}
