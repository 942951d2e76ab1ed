/*
 * Carries the two required string arguments of the OTP secret-word screen, secretWord and
 * nextStatus, and converts them to and from a Bundle or a SavedStateHandle. Writing and reading
 * use the same literal keys, so a value stored by toBundle or toSavedStateHandle is read back by
 * the matching factory. The factories reject a missing or null value by throwing
 * IllegalArgumentException instead of falling back to a default.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtpSecretWordFragmentArgs(
    val secretWord: String,
    val nextStatus: String
) : NavArgs {
    /**
     * Puts both values in a new Bundle under the same keys that fromBundle reads, so a round trip
     * gives back an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("secretWord", this.secretWord)
        result.putString("nextStatus", this.nextStatus)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("secretWord", this.secretWord)
        result.set("nextStatus", this.nextStatus)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpSecretWordFragmentArgs {
            // Sets the class loader on the bundle before any read, so that values unparcelled from
            // it resolve with this class's loader.
            bundle.classLoader = OtpSecretWordFragmentArgs::class.java.classLoader
            val secretWord: String
            // A key that is present but mapped to null fails with a different message from a key
            // that is absent, so the two cases can be told apart in a crash report.
            if (bundle.containsKey("secretWord")) {
                secretWord = bundle.getString("secretWord")
                    ?: throw IllegalArgumentException("Argument \"secretWord\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"secretWord\" is missing and does not have an android:defaultValue")
            }

            val nextStatus: String
            if (bundle.containsKey("nextStatus")) {
                nextStatus = bundle.getString("nextStatus")
                    ?: throw IllegalArgumentException("Argument \"nextStatus\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nextStatus\" is missing and does not have an android:defaultValue")
            }

            // Reached only when both keys held non-null strings; an empty string passes through
            // unchanged.
            return OtpSecretWordFragmentArgs(secretWord, nextStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpSecretWordFragmentArgs {
            val secretWord: String
            val nextStatus: String
            // Checks contains first, as fromBundle does, so an absent key and a key explicitly set
            // to null give separate errors.
            if (savedStateHandle.contains("secretWord")) {
                secretWord = savedStateHandle.get<String>("secretWord")
                    ?: throw IllegalArgumentException("Argument \"secretWord\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"secretWord\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("nextStatus")) {
                nextStatus = savedStateHandle.get<String>("nextStatus")
                    ?: throw IllegalArgumentException("Argument \"nextStatus\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"nextStatus\" is missing and does not have an android:defaultValue")
            }

            return OtpSecretWordFragmentArgs(secretWord, nextStatus)
        }
    }
}
