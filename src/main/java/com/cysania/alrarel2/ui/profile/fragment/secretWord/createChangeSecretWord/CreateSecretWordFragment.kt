/*
 * Fragment for creating a secret word, built on its inherited screen: it sets the title and the
 * input hint, and sends its two navigation callbacks through generated directions that carry fixed
 * status strings.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateSecretWordFragment : Hilt_CreateSecretWordFragment() {
    override val titleId: Int
        get() = R.string.create_secret_word_title

    override val analyticsScreenName: String = "CreateSecretWordFragment"

    override fun navigateToOtpScreen(secretWord: String) {
        // Sends the entered word on with the fixed next status "EXISTED" for the OTP screen.
        val action =
            CreateSecretWordFragmentDirections.actionCreateSecretWordFragmentToOtpSecretWordFragment(
                secretWord,
                "EXISTED",
            )
        NavHostFragment.findNavController(this).navigate(action)
    }

    override fun showBlockedOtp() {
        // Returns to the secret word screen with status "BLOCKED" instead of opening OTP entry.
        val action =
            CreateSecretWordFragmentDirections.actionCreateSecretWordFragmentToSecretWordFragment(
                "BLOCKED",
            )
        NavHostFragment.findNavController(this).navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the field hint after the inherited view setup has run.
        binding.tilEnterSecretWord.hint = getString(R.string.create_secret_word_enter_secret_word)
    }
}
