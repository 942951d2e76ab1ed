/*
 * Builds the NavDirections for two navigation actions that leave the access-account screen, one to
 * the profile screen and one to the settings screen. Each action carries only a phoneNumber. A
 * companion factory wraps the phone number in the matching data class and returns it as
 * NavDirections. A NavController then uses its actionId and arguments bundle. The private
 * constructor leaves the nested types and the companion as the only way in.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class ControlLimitAccessAccountFragmentDirections private constructor() {
    data class ActionControlLimitAccessAccountFragmentToControlLimitProfileFragment(
        val phoneNumber: String
    ) : NavDirections {
        /**
         * The resource id names the navigation action to run, not the destination screen.
         */
        override val actionId: Int =
                R.id.action_controlLimitAccessAccountFragment_to_controlLimitProfileFragment

        /**
         * A new Bundle is built on every read, and its "phoneNumber" key must match the key the
         * target screen reads.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    /**
     * This has the same shape as the profile action and differs only in actionId.
     */
    data class ActionControlLimitAccessAccountFragmentToControlLimitSettingsFragment(
        val phoneNumber: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_controlLimitAccessAccountFragment_to_controlLimitSettingsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers do not depend on the concrete data class.
         */
        fun actionControlLimitAccessAccountFragmentToControlLimitProfileFragment(phoneNumber: String):
                NavDirections = ActionControlLimitAccessAccountFragmentToControlLimitProfileFragment(phoneNumber)

        fun actionControlLimitAccessAccountFragmentToControlLimitSettingsFragment(phoneNumber: String):
                NavDirections = ActionControlLimitAccessAccountFragmentToControlLimitSettingsFragment(phoneNumber)
    }
}
