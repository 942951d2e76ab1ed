/*
 * Holds the switch screen's single required Boolean, isActivated, and converts it to and from a
 * Bundle or a SavedStateHandle. Both directions use the key "isActivated". Both readers throw
 * IllegalArgumentException when the key is absent, so every navigation to the screen must supply
 * the value.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TwoStepVerificationFragmentArgs(
  val isActivated: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isActivated", this.isActivated)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isActivated", this.isActivated)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TwoStepVerificationFragmentArgs {
      // The class loader is set on the Bundle before any value is read, so unparcelling uses this
      // class's loader.
      bundle.setClassLoader(TwoStepVerificationFragmentArgs::class.java.classLoader)
      val __isActivated : Boolean
      // Bundle.getBoolean returns false for a missing key, so without this check an absent
      // argument would silently read as deactivated.
      if (bundle.containsKey("isActivated")) {
        __isActivated = bundle.getBoolean("isActivated")
      } else {
        throw IllegalArgumentException("Required argument \"isActivated\" is missing and does not have an android:defaultValue")
      }
      return TwoStepVerificationFragmentArgs(__isActivated)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TwoStepVerificationFragmentArgs {
      val __isActivated : Boolean?
      if (savedStateHandle.contains("isActivated")) {
        // SavedStateHandle holds boxed values, so a key can be present with a null value. That
        // case is rejected separately from a missing key.
        __isActivated = savedStateHandle["isActivated"]
        if (__isActivated == null) {
          throw IllegalArgumentException("Argument \"isActivated\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isActivated\" is missing and does not have an android:defaultValue")
      }
      return TwoStepVerificationFragmentArgs(__isActivated)
    }
  }
}
