/*
 * Describes the two navigation actions that leave the OTP secret-word screen. Each action pairs an
 * action id from R.id with a Bundle holding its one string argument, and callers obtain the
 * actions through the companion factories.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

/**
 * The private constructor leaves the class as a namespace for the action types and factories; it
 * is never instantiated.
 */
class OtpSecretWordFragmentDirections private constructor() {
    data class ActionOtpSecretWordFragmentToRemindSecretWordFragment(val secretWord: String) :
        NavDirections {
        override val actionId: Int = R.id.action_otpSecretWordFragment_to_remindSecretWordFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("secretWord", this.secretWord)
                return result
            }
    }

    data class ActionOtpSecretWordFragmentToSecretWordFragment(val status: String) :
        NavDirections {
        override val actionId: Int = R.id.action_otpSecretWordFragment_to_secretWordFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This action passes its value under "status", not "nextStatus".
                result.putString("status", this.status)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type, so callers see only actionId and arguments.
         */
        fun actionOtpSecretWordFragmentToRemindSecretWordFragment(secretWord: String): NavDirections =
            ActionOtpSecretWordFragmentToRemindSecretWordFragment(secretWord)

        fun actionOtpSecretWordFragmentToSecretWordFragment(status: String): NavDirections =
            ActionOtpSecretWordFragmentToSecretWordFragment(status)
    }
}
