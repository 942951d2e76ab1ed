/*
 * Navigation directions from the two-step verification info screen to the verification screen. The
 * companion factory returns a NavDirections whose action id is the generated navigation action and
 * whose arguments carry the isActivated flag.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class TwoStepVerificationInfoFragmentDirections private constructor() {
  data class ActionTwoStepVerificationInfoFragmentToTwoStepVerificationFragment(
    public val isActivated: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_twoStepVerificationInfoFragment_to_twoStepVerificationFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. The receiving screen must read the flag under the
        // same "isActivated" key.
        val result = Bundle()
        result.putBoolean("isActivated", this.isActivated)
        return result
      }
  }

  public companion object {
    public fun actionTwoStepVerificationInfoFragmentToTwoStepVerificationFragment(isActivated:
        Boolean): NavDirections = ActionTwoStepVerificationInfoFragmentToTwoStepVerificationFragment(
        isActivated)
  }
}
