/*
 * Describes the one navigation action from the switch screen to the info screen. It pairs that
 * action's id with a Bundle that carries firstTime. The private constructor leaves the companion
 * factory as the way to get an instance.
 */
package com.cysania.alrarel2.ui.profile.fragment.twoStepVerification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class TwoStepVerificationFragmentDirections private constructor() {
  data class ActionTwoStepVerificationFragmentToTwoStepVerificationInfoFragment(
    val firstTime: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_twoStepVerificationFragment_to_twoStepVerificationInfoFragment

    /**
     * A new Bundle is built on every access. Its key "firstTime" must match the key
     * TwoStepVerificationInfoFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("firstTime", this.firstTime)
        return result
      }
  }

  companion object {
    /**
     * The factory is typed as NavDirections, so callers can pass the result straight to navigate.
     */
    fun actionTwoStepVerificationFragmentToTwoStepVerificationInfoFragment(firstTime: Boolean):
        NavDirections = ActionTwoStepVerificationFragmentToTwoStepVerificationInfoFragment(firstTime)
  }
}
