/*
 * Builds the NavDirections objects for the two actions that leave the profile fragment; only the
 * companion factories create them, because the outer constructor is private.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class ControlLimitProfileFragmentDirections private constructor() {
  data class ActionControlLimitProfileFragmentToControlLimitAccountNameFragment(
    val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_controlLimitProfileFragment_to_controlLimitAccountNameFragment

    /**
     * Builds a fresh Bundle on each access and stores phoneNumber under the key "phoneNumber".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
  }

  companion object {
    fun actionControlLimitProfileFragmentToControlLimitAccountNameFragment(phoneNumber: String):
        NavDirections =
        ActionControlLimitProfileFragmentToControlLimitAccountNameFragment(phoneNumber)

    /**
     * This action carries only its id and no arguments.
     */
    fun actionControlLimitProfileFragmentToSelectionProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_controlLimitProfileFragment_to_selectionProfile)
  }
}
