/*
 * Holds the two required string arguments for the access-account screen and moves them into and
 * out of a Bundle or a SavedStateHandle under the keys "phoneNumber" and "hierarchyType". toBundle
 * and toSavedStateHandle write both keys. fromBundle and fromSavedStateHandle read them back and
 * throw IllegalArgumentException when a key is absent or holds null. Because the writers and
 * readers use the same keys, an instance written out and read back compares equal to the original.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Neither field is nullable and neither has a default, so every caller must supply both values.
 */
data class ControlLimitAccessAccountFragmentArgs(
    val phoneNumber: String,
    val hierarchyType: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // These key strings must match the ones read in fromBundle; renaming only one side makes
        // fromBundle throw the "missing" exception.
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("hierarchyType", this.hierarchyType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This mirrors toBundle with the same keys so that fromSavedStateHandle can read the
        // result back.
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("hierarchyType", this.hierarchyType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ControlLimitAccessAccountFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(ControlLimitAccessAccountFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // phoneNumber is checked first, so a bundle lacking both keys reports phoneNumber as
            // missing.
            val __hierarchyType : String?
            if (bundle.containsKey("hierarchyType")) {
                __hierarchyType = bundle.getString("hierarchyType")
                if (__hierarchyType == null) {
                    throw IllegalArgumentException("Argument \"hierarchyType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hierarchyType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to String here because every null path above has already
            // thrown.
            return ControlLimitAccessAccountFragmentArgs(__phoneNumber, __hierarchyType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ControlLimitAccessAccountFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __hierarchyType : String?
            if (savedStateHandle.contains("hierarchyType")) {
                __hierarchyType = savedStateHandle["hierarchyType"]
                if (__hierarchyType == null) {
                    throw IllegalArgumentException("Argument \"hierarchyType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hierarchyType\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means both keys were present and non-null.
            return ControlLimitAccessAccountFragmentArgs(__phoneNumber, __hierarchyType)
        }
    }
}
