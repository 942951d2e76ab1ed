/*
 * Lets the user edit the account nickname and returns the outcome to the hosting activity. It
 * shows the nickname from the presenter, or opens the editor at once when there is none, checks
 * each keystroke and enables Save only for a valid, changed value. Save passes the text to the
 * presenter, whose callbacks finish the activity with RESULT_OK and the new nickname, or with
 * RESULT_CANCELED and an error code.
 */
package com.cysania.alrarel2.ui.profile.fragment.nickname

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChangeProfilNicknameBinding
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.showAnimated
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateProfileNicknameFragment : Hilt_UpdateProfileNicknameFragment(), UpdateProfileNicknameView {

    companion object {
        fun newInstance() = UpdateProfileNicknameFragment()
    }

    @Inject
    lateinit var presenter: UpdateProfileNicknamePresenter
    override val layout = R.layout.fragment_change_profil_nickname
    override val analyticsScreenName = "UpdateProfileNicknameFragment"
    override val binding by viewBinding<FragmentChangeProfilNicknameBinding>()
    /**
     * Read once on first use, so the edit checks below compare against the nickname as it was when
     * the screen opened.
     */
    private val profileNickname by lazy { presenter.profileNickname }

    // Letters, spaces, dots, apostrophes and hyphens only
    private val regex = "^[\\p{L} .'-]+$"

    /**
     * Trim drops leading and trailing whitespace, so "   " gives "" and counts as spaces only,
     * even though the regex accepts it.
     */
    private fun isSpacesOnly(text: String): Boolean {
        return text.trim().isEmpty()
    }

    private fun openEditWindow() {
        binding.editIcon.hide()
        binding.tiProfileNickname.showAnimated()
        binding.nicknameText.hide()
        binding.etProfileNickname.setText(profileNickname)
        binding.btnSaveChanges.show()
        // Save starts disabled; only the text watcher below enables it, once a valid, different
        // nickname is typed.
        binding.btnSaveChanges.setEnabledStylish(false)
    }

    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val baseContent: ViewGroup?
        get() = binding.changeProfileNickname
    override val basePresenter
        get() = presenter
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etProfileNickname.setText(profileNickname)

        // An empty value, including a stored nickname equal to the phone number, skips the
        // read-only text and opens the editor.
        if (profileNickname.isEmpty()) {
            openEditWindow()
        } else {
            binding.nicknameText.text = profileNickname
        }

        binding.editIcon.setOnClickListener { openEditWindow() }
        binding.btnSaveChanges.setOnClickListener {
            presenter.updateProfileNickname(binding.etProfileNickname.text.toString())
        }

        binding.etProfileNickname.doOnTextChanged { text ->
            val nickname = text.toString()

            // For example, with stored "Ann": "Anna" enables Save, "Ann" disables it, and "Ann2"
            // fails the regex and shows the error.
            if (nickname.matches(Regex(regex)) && !isSpacesOnly(text.toString())) {
                val condition = text.toString() != profileNickname
                binding.btnSaveChanges.setEnabledStylish(condition)
                binding.tiProfileNickname.error = ""
            } else {
                // Empty text disables Save without setting the error message.
                if (!text.isNullOrEmpty()) {
                    binding.tiProfileNickname.error = getString(R.string.error_input_text)
                }
                binding.btnSaveChanges.setEnabledStylish(false)
            }
        }

        baseContent?.setOnClickListener {
            requireActivity().hideKeyboard()
        }
    }

    /**
     * The response code goes back to the caller as the "error_result" extra of a cancelled result.
     */
    override fun showErrorMessageByResponseCode(responseCode: Int, listener: (DialogInterface, Int) -> Unit) {
        requireActivity().apply {
            setResult(Activity.RESULT_CANCELED, Intent().putExtra("error_result", responseCode))
            finish()
        }
    }

    override fun nicknameIsUpdated(nickname: String) {
        requireActivity().apply {
            val intent = Intent().putExtra("ACCOUNT_NICK_NAME", nickname)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
