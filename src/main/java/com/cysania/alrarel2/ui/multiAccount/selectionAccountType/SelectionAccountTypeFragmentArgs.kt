/*
 * Holds the screen's three required boolean navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the same key strings, so a value written by
 * toBundle or toSavedStateHandle is read back by the matching from method. Reading fails with
 * IllegalArgumentException when a key is absent, because no argument has a default. A
 * SavedStateHandle value that is present but null is also rejected.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The equality and copy behaviour of a data class compare all three flags.
 */
data class SelectionAccountTypeFragmentArgs(
    val isMaxFullAccess: Boolean,
    val isMaxLimitAccess: Boolean,
    val shouldHideLimitAccess: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must stay the same as the ones fromBundle and the fragment's
        // navigation graph use.
        result.putBoolean("isMaxFullAccess", this.isMaxFullAccess)
        result.putBoolean("isMaxLimitAccess", this.isMaxLimitAccess)
        result.putBoolean("shouldHideLimitAccess", this.shouldHideLimitAccess)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isMaxFullAccess", this.isMaxFullAccess)
        result.set("isMaxLimitAccess", this.isMaxLimitAccess)
        result.set("shouldHideLimitAccess", this.shouldHideLimitAccess)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectionAccountTypeFragmentArgs {
            // The class loader is set before any value is read, so unparceling uses this class's
            // loader and not a default one.
            bundle.classLoader = SelectionAccountTypeFragmentArgs::class.java.classLoader
            val __isMaxFullAccess : Boolean
            // The key is checked first because getBoolean returns false for an absent key, which
            // would quietly treat a missing argument as false. For example, a bundle holding only
            // isMaxFullAccess=true passes this check but throws at isMaxLimitAccess.
            if (bundle.containsKey("isMaxFullAccess")) {
                __isMaxFullAccess = bundle.getBoolean("isMaxFullAccess")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isMaxFullAccess\" is missing and does not have an android:defaultValue"
                )
            }
            val __isMaxLimitAccess : Boolean
            if (bundle.containsKey("isMaxLimitAccess")) {
                __isMaxLimitAccess = bundle.getBoolean("isMaxLimitAccess")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isMaxLimitAccess\" is missing and does not have an android:defaultValue"
                )
            }
            val __shouldHideLimitAccess : Boolean
            if (bundle.containsKey("shouldHideLimitAccess")) {
                __shouldHideLimitAccess = bundle.getBoolean("shouldHideLimitAccess")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"shouldHideLimitAccess\" is missing and does not have an android:defaultValue"
                )
            }
            // The constructor arguments are passed in declaration order: full, limit, then hide.
            return SelectionAccountTypeFragmentArgs(__isMaxFullAccess, __isMaxLimitAccess,
                __shouldHideLimitAccess)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectionAccountTypeFragmentArgs {
            // The type is nullable because a SavedStateHandle lookup can return null even when the
            // key exists.
            val __isMaxFullAccess : Boolean?
            if (savedStateHandle.contains("isMaxFullAccess")) {
                __isMaxFullAccess = savedStateHandle["isMaxFullAccess"]
                // A key that is present with a null value gets a different error from a missing
                // key. After this check the value is smart-cast to a non-null Boolean.
                if (__isMaxFullAccess == null) {
                    throw IllegalArgumentException("Argument \"isMaxFullAccess\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isMaxFullAccess\" is missing and does not have an android:defaultValue"
                )
            }
            val __isMaxLimitAccess : Boolean?
            if (savedStateHandle.contains("isMaxLimitAccess")) {
                __isMaxLimitAccess = savedStateHandle["isMaxLimitAccess"]
                if (__isMaxLimitAccess == null) {
                    throw IllegalArgumentException("Argument \"isMaxLimitAccess\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isMaxLimitAccess\" is missing and does not have an android:defaultValue"
                )
            }
            val __shouldHideLimitAccess : Boolean?
            if (savedStateHandle.contains("shouldHideLimitAccess")) {
                __shouldHideLimitAccess = savedStateHandle["shouldHideLimitAccess"]
                if (__shouldHideLimitAccess == null) {
                    throw IllegalArgumentException("Argument \"shouldHideLimitAccess\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"shouldHideLimitAccess\" is missing and does not have an android:defaultValue"
                )
            }
            // The same three values come out here as from fromBundle, so either source gives an
            // equal object for the same stored flags.
            return SelectionAccountTypeFragmentArgs(__isMaxFullAccess, __isMaxLimitAccess,
                __shouldHideLimitAccess)
        }
    }
}
