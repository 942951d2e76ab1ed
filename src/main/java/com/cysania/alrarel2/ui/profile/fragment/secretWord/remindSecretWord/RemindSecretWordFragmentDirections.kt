/*
 * Exposes, through a holder that cannot be instantiated, the navigation action from the remind
 * screen to the change screen, carrying only the action ID and no arguments.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysania.alrarel2.R

class RemindSecretWordFragmentDirections private constructor() {
    companion object {
        fun actionRemindSecretWordFragmentToChangeSecretWordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_remindSecretWordFragment_to_changeSecretWordFragment)
    }
}
