/*
 * Holds the two navigation actions that leave the change screen, and each one pairs an action id
 * with the arguments the destination reads. The companion factories return the data classes as
 * NavDirections. The arguments getter builds a new Bundle from the stored strings on every read.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

/**
 * The constructor is private, so no instance is made and only the companion factories and the
 * nested classes are used.
 */
class ChangeSecretWordFragmentDirections private constructor() {
  data class ActionChangeSecretWordFragmentToOtpSecretWordFragment(
    public val secretWord: String,
    public val nextStatus: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_changeSecretWordFragment_to_otpSecretWordFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The receiving screen looks up these key strings, so a key must be changed together with
      // that screen or the value is lost.
      result.putString("secretWord", this.secretWord)
      result.putString("nextStatus", this.nextStatus)
      return result
    }
  }

  data class ActionChangeSecretWordFragmentToSecretWordFragment(
    public val status: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_changeSecretWordFragment_to_secretWordFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("status", this.status)
      return result
    }
  }

  public companion object {
    public fun actionChangeSecretWordFragmentToOtpSecretWordFragment(secretWord: String,
        nextStatus: String): NavDirections = ActionChangeSecretWordFragmentToOtpSecretWordFragment(secretWord, nextStatus)

    public fun actionChangeSecretWordFragmentToSecretWordFragment(status: String): NavDirections =
        ActionChangeSecretWordFragmentToSecretWordFragment(status)
  }
}
