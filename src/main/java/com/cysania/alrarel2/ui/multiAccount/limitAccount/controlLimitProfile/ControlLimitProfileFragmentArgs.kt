/*
 * Converts the single required phoneNumber argument between a typed value, a Bundle and a
 * SavedStateHandle, always under the key "phoneNumber". Both writers always store the key, and
 * both readers throw IllegalArgumentException when the key is absent or maps to null, so toBundle
 * followed by fromBundle returns an equal instance.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ControlLimitProfileFragmentArgs(
  val phoneNumber: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ControlLimitProfileFragmentArgs {
      // Makes values unparcelled from this bundle resolve through this class's loader.
      bundle.setClassLoader(ControlLimitProfileFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        // Example: a bundle holding phoneNumber = null ends here, while an empty Bundle fails in
        // the else branch.
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return ControlLimitProfileFragmentArgs(__phoneNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ControlLimitProfileFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return ControlLimitProfileFragmentArgs(__phoneNumber)
    }
  }
}
