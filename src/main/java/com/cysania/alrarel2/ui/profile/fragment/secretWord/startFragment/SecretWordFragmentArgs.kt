/*
 * Holds the single required navigation argument "status" for the secret-word start screen. It
 * converts that value to and from a Bundle or a SavedStateHandle, always under the key "status".
 * Both readers throw IllegalArgumentException if the key is absent or its value is null, so an
 * instance always carries a non-null status.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecretWordFragmentArgs(
    val status: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("status", this.status)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("status", this.status)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecretWordFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SecretWordFragmentArgs::class.java.classLoader
            val status : String?
            if (bundle.containsKey("status")) {
                status = bundle.getString("status")
                // A key that is present but holds null is rejected separately from a missing key.
                // Each case gets its own message.
                if (status == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            return SecretWordFragmentArgs(status)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecretWordFragmentArgs {
            val status : String?
            if (savedStateHandle.contains("status")) {
                // Reads through the handle's indexed getter. If the stored value is not a String,
                // the cast to String? can fail here.
                status = savedStateHandle["status"]
                if (status == null) {
                    throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            return SecretWordFragmentArgs(status)
        }
    }
}
