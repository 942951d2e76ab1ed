/*
 * Carries the single required secretWord navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "secretWord". Both readers reject a missing key and a null
 * value with IllegalArgumentException, so any instance they build holds a non-null word.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemindSecretWordFragmentArgs(
    val secretWord: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("secretWord", this.secretWord)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("secretWord", this.secretWord)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemindSecretWordFragmentArgs {
            bundle.setClassLoader(RemindSecretWordFragmentArgs::class.java.getClassLoader())
            val __secretWord : String?
            if (bundle.containsKey("secretWord")) {
                __secretWord = bundle.getString("secretWord")
                if (__secretWord == null) {
                  throw IllegalArgumentException("Argument \"secretWord\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"secretWord\" is missing and does not have an android:defaultValue")
            }
            return RemindSecretWordFragmentArgs(__secretWord)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RemindSecretWordFragmentArgs {
            val __secretWord : String?
            if (savedStateHandle.contains("secretWord")) {
                __secretWord = savedStateHandle["secretWord"]
                if (__secretWord == null) {
                  throw IllegalArgumentException("Argument \"secretWord\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"secretWord\" is missing and does not have an android:defaultValue")
            }
            return RemindSecretWordFragmentArgs(__secretWord)
        }
    }
}
