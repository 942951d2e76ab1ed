/*
 * Builds the NavDirections for moving from the control-limit settings screen to the notification
 * settings screen, pairing phoneNumber with the action id.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class ControlLimitSettingsFragmentDirections private constructor() {
  data class ActionControlLimitSettingsFragmentToControlLimitNotificationSettingsFragment(
    val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_controlLimitSettingsFragment_to_controlLimitNotificationSettingsFragment

    /**
     * Builds a new Bundle on each read and stores phoneNumber under the key "phoneNumber".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  companion object {
    /**
     * Returns the data class typed as NavDirections.
     */
    fun actionControlLimitSettingsFragmentToControlLimitNotificationSettingsFragment(phoneNumber: String): NavDirections = ActionControlLimitSettingsFragmentToControlLimitNotificationSettingsFragment(phoneNumber)
  }
}
