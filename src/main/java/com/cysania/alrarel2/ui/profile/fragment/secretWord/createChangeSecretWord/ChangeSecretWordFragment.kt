/*
 * Specialises the secret-word form for changing an existing word. It sets the screen title and
 * field hint, and turns the presenter's two outcomes into navigation: the entered word goes to the
 * OTP screen with status "CHANGED", and a blocked reply returns to the secret-word screen with
 * status "BLOCKED".
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeSecretWordFragment : Hilt_ChangeSecretWordFragment() {
    override val analyticsScreenName = "ChangeSecretWordFragment"

    override val titleId: Int
        get() = R.string.change_secret_word_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup so that this hint replaces the one the layout set.
        binding.tilEnterSecretWord.hint =  getString(R.string.change_secret_word_enter_secret_word)
    }

    override fun navigateToOtpScreen(secretWord: String) {
        findNavController().navigate(
            ChangeSecretWordFragmentDirections.actionChangeSecretWordFragmentToOtpSecretWordFragment(secretWord, "CHANGED"),
        )
    }

    override fun showBlockedOtp() {
        findNavController().navigate(
            ChangeSecretWordFragmentDirections.actionChangeSecretWordFragmentToSecretWordFragment("BLOCKED"),
        )
    }
}
