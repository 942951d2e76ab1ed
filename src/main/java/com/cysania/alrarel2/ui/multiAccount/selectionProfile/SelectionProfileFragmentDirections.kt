/*
 * Builds the Navigation Component directions for leaving the selection-profile screen. Each nested
 * data class pairs a fixed action id from R.id with the arguments it packs into a Bundle under
 * string keys. The companion factories return these as plain NavDirections, which a caller hands
 * to a NavController. The receiving destination reads the values back by the same keys, so
 * renaming a key breaks that lookup.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionProfile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

/**
 * The private constructor means the outer class is never instantiated and serves only as a
 * namespace for the directions.
 */
class SelectionProfileFragmentDirections private constructor() {
    data class ActionSelectionProfileToControlLimitProfileFragment(
        val phoneNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectionProfile_to_controlLimitProfileFragment

        /**
         * The getter builds a new Bundle on every read, so changing one returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    /**
     * Both values go into separate string keys; the data class makes two directions with equal
     * values compare equal.
     */
    data class ActionSelectionProfileToControlLimitAccessAccountFragment(
        val phoneNumber: String,
        val hierarchyType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectionProfile_to_controlLimitAccessAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("hierarchyType", this.hierarchyType)
                return result
            }
    }

    data class ActionSelectionProfileToSelectionAccountTypeFragment(
        val isMaxFullAccess: Boolean,
        val isMaxLimitAccess: Boolean,
        val shouldHideLimitAccess: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectionProfile_to_selectionAccountTypeFragment

        /**
         * All three flags are stored as booleans, and getBoolean on the reading side yields false
         * for a missing key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isMaxFullAccess", this.isMaxFullAccess)
                result.putBoolean("isMaxLimitAccess", this.isMaxLimitAccess)
                result.putBoolean("shouldHideLimitAccess", this.shouldHideLimitAccess)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never depend on the nested
     * class types.
     */
    companion object {
        fun actionSelectionProfileToControlLimitProfileFragment(phoneNumber: String): NavDirections =
            ActionSelectionProfileToControlLimitProfileFragment(phoneNumber)

        fun actionSelectionProfileToControlLimitAccessAccountFragment(
            phoneNumber: String,
            hierarchyType: String
        ): NavDirections = ActionSelectionProfileToControlLimitAccessAccountFragment(phoneNumber, hierarchyType)

        fun actionSelectionProfileToSelectionAccountTypeFragment(
            isMaxFullAccess: Boolean,
            isMaxLimitAccess: Boolean,
            shouldHideLimitAccess: Boolean
        ): NavDirections = ActionSelectionProfileToSelectionAccountTypeFragment(isMaxFullAccess, isMaxLimitAccess, shouldHideLimitAccess)

    }
}
