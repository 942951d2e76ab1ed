/*
 * Holds the single required phoneNumber navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "phoneNumber". Both readers reject a missing key or a null
 * value with IllegalArgumentException, so every instance they return carries a non-null
 * phoneNumber. As a data class, an instance passed through toBundle and then fromBundle compares
 * equal to the original, and the same holds for toSavedStateHandle with fromSavedStateHandle.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ControlLimitChangingNameFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ControlLimitChangingNameFragmentArgs {
      // Makes the bundle resolve any parcelled contents with this class's loader before reading.
      bundle.setClassLoader(ControlLimitChangingNameFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return ControlLimitChangingNameFragmentArgs(__phoneNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ControlLimitChangingNameFragmentArgs {
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        // The value is read as String? because it is assigned to the declared nullable String.
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return ControlLimitChangingNameFragmentArgs(__phoneNumber)
    }
  }
}
