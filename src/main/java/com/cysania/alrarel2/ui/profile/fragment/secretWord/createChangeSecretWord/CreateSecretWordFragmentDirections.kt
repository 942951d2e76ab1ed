/*
 * Navigation directions from the create-secret-word screen: each action pairs a destination
 * resource id with a Bundle of string arguments, and companion factory functions build them and
 * return the NavDirections interface type.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

/**
 * The private constructor means callers use only the nested classes and companion factories.
 */
class CreateSecretWordFragmentDirections private constructor() {
  public data class ActionCreateSecretWordFragmentToOtpSecretWordFragment(
    public val secretWord: String,
    public val nextStatus: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createSecretWordFragment_to_otpSecretWordFragment

    /**
     * Built anew on every access, so each navigate call gets its own Bundle with both strings
     * under their property names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("secretWord", this.secretWord)
        result.putString("nextStatus", this.nextStatus)
        return result
      }
  }

  public data class ActionCreateSecretWordFragmentToSecretWordFragment(
    public val status: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createSecretWordFragment_to_secretWordFragment

    /**
     * Carries only the status string, for example "BLOCKED" from the fragment.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("status", this.status)
        return result
      }
  }

  public companion object {
    public fun actionCreateSecretWordFragmentToOtpSecretWordFragment(secretWord: String,
        nextStatus: String): NavDirections =
        ActionCreateSecretWordFragmentToOtpSecretWordFragment(secretWord, nextStatus)

    public fun actionCreateSecretWordFragmentToSecretWordFragment(status: String): NavDirections =
        ActionCreateSecretWordFragmentToSecretWordFragment(status)
  }
}
