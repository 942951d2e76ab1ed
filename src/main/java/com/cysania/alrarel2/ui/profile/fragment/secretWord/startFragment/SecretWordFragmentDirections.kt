/*
 * Builds the NavDirections for the three actions that leave the secret-word start screen. The
 * create and change actions carry only an action id and no arguments. The OTP action carries two
 * strings, secretWord and nextStatus, which it writes into a Bundle under those same key names.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

/**
 * The private constructor means callers use only the companion's factory functions.
 */
class SecretWordFragmentDirections private constructor() {
    data class ActionSecretWordFragmentToOtpSecretWordFragment(
        val secretWord: String,
        val nextStatus: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_secretWordFragment_to_otpSecretWordFragment

        /**
         * A custom getter, so every read builds a fresh Bundle from the current property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("secretWord", this.secretWord)
                result.putString("nextStatus", this.nextStatus)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies the action id with an empty arguments bundle.
         */
        fun actionSecretWordFragmentToCreateSecretWordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_secretWordFragment_to_createSecretWordFragment)

        fun actionSecretWordFragmentToChangeSecretWordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_secretWordFragment_to_changeSecretWordFragment)

        fun actionSecretWordFragmentToOtpSecretWordFragment(
            secretWord: String,
            nextStatus: String
        ): NavDirections = ActionSecretWordFragmentToOtpSecretWordFragment(secretWord, nextStatus)
    }
}
