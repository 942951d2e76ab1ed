/*
 * Holds the info screen's single required Boolean, firstTime, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "firstTime". Each reader throws IllegalArgumentException
 * when the key is absent, because the argument has no default.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TwoStepVerificationInfoFragmentArgs(
  val firstTime: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("firstTime", this.firstTime)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("firstTime", this.firstTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TwoStepVerificationInfoFragmentArgs {
      // The class loader is set on the Bundle before reading, as in the switch screen's argument
      // reader.
      bundle.setClassLoader(TwoStepVerificationInfoFragmentArgs::class.java.classLoader)
      val __firstTime : Boolean
      // Without this check a missing key would read as false and silently skip checkVerification.
      if (bundle.containsKey("firstTime")) {
        __firstTime = bundle.getBoolean("firstTime")
      } else {
        throw IllegalArgumentException("Required argument \"firstTime\" is missing and does not have an android:defaultValue")
      }
      return TwoStepVerificationInfoFragmentArgs(__firstTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TwoStepVerificationInfoFragmentArgs {
      val __firstTime : Boolean?
      if (savedStateHandle.contains("firstTime")) {
        // A key that is present but holds null is rejected, because firstTime cannot be null.
        __firstTime = savedStateHandle["firstTime"]
        if (__firstTime == null) {
          throw IllegalArgumentException("Argument \"firstTime\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstTime\" is missing and does not have an android:defaultValue")
      }
      return TwoStepVerificationInfoFragmentArgs(__firstTime)
    }
  }
}
