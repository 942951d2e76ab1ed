/*
 * Holds the single required phoneNumber argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "phoneNumber". The from* factories reject a missing key or a null
 * value with IllegalArgumentException.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ControlLimitSettingsFragmentArgs(
  val phoneNumber: String
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): ControlLimitSettingsFragmentArgs {
      // Sets the class loader on the Bundle before any values are read from it.
      bundle.setClassLoader(ControlLimitSettingsFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return ControlLimitSettingsFragmentArgs(__phoneNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ControlLimitSettingsFragmentArgs {
      // Same checks as fromBundle, but read from the handle; a handle that maps phoneNumber to
      // null throws just as a Bundle would.
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return ControlLimitSettingsFragmentArgs(__phoneNumber)
    }
  }
}
