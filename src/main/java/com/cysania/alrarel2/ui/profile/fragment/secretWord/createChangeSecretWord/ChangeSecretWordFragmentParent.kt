/*
 * Hosts the two-field secret-word form and forwards user input to ChangeSecretWordPresenter, which
 * answers through the ChangeSecretWordView callbacks. Local checks run on every keystroke: each
 * field gets its own pattern error, and the save button is enabled only while both fields hold
 * text. The presenter checks length and whether the two words match when save is pressed. The
 * presenter is attached in onCreate, before any view exists, and is exposed as basePresenter for
 * teardown. The navigation hooks are left empty here for subclasses to fill.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChangeSecretWordBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.validateText
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import java.util.Random
import javax.inject.Inject

open class ChangeSecretWordFragmentParent : BaseNavigationCollapsedFragment(), ChangeSecretWordView {
    override val analyticsScreenName = "ChangeSecretWordFragmentParent"
    override val binding: FragmentChangeSecretWordBinding by viewBinding()


    @Inject
    lateinit var presenter: ChangeSecretWordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, gives the presenter its view before a save click
        // can reach it.
        presenter.attach(this)
    }

    override val progressBar: ProgressBar?
        get() = binding.pBar

    /**
     * Exposed so that it is detached and disposed in onDestroy, and a reply after the screen is
     * left reaches no view.
     */
    override val basePresenter: BasePresenter?
        get() = presenter

    override val baseContent: ViewGroup
        get() = binding.content

    override val layout: Int
        get() = R.layout.fragment_change_secret_word

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the starting button state before any text changes, so a form with an empty field
        // starts disabled.
        checkSaveButton()

        binding.etEnterSecretWord.doOnTextChanged {
            // Each watcher checks only its own field. A new keystroke also replaces any short-word
            // or mismatch error the presenter put on that field.
            binding.tilEnterSecretWord.error = checkSecretWord(binding.etEnterSecretWord.text.toString())
            checkSaveButton()
        }

        binding.etRepeatSecretWord.doOnTextChanged {
            binding.tilRepeatSecretWord.error = checkSecretWord(binding.etRepeatSecretWord.text.toString())
            checkSaveButton()
        }
        binding.btnSave.setOnClickListener {
            presenter.saveSecretWord(binding.etEnterSecretWord.text.toString(), binding.etRepeatSecretWord.text.toString())
        }
    }

    private fun checkSaveButton() {
        binding.btnSave.isEnabled = (!binding.etEnterSecretWord.text.isNullOrEmpty() && (!binding.etRepeatSecretWord.text.isNullOrEmpty()))
    }

    private fun checkSecretWord(secretWord: String): String? {
        // When validateText reports true for the letters-and-digits pattern, the error text is
        // shown; otherwise null clears the field's error.
        return if (secretWord.validateText("^[A-Za-z0-9]*$")) {
            getString(R.string.invalid_secret_word_error)
        } else {
            null
        }
    }

    override fun showShortSecretWordError(length: Int) {
        // The presenter passes the current length of the first word, and that number is formatted
        // into the message.
        binding.tilEnterSecretWord.error = getString(R.string.short_secret_word_error, length)
    }

    override fun showWrongSecretWordError() {
        binding.tilRepeatSecretWord.error = getString(R.string.wrong_secret_word_error)
    }

    override fun navigateToOtpScreen(secretWord: String) {
    }

    override fun showBlockedOtp() {
    }

    override fun showSupportError() {
        // The random number serves as both the result key and the popup's tag, which pairs this
        // listener with the one popup shown here.
        val tag: String = Random().nextInt().toString()
        setFragmentResultListener(tag) { _, bundle -> bundle.getBoolean("IS_SUCCESSFUL") }
        PopupBottomFragment.Builder(tag, parentFragmentManager).apply {
            title(getString(R.string.blocking_sim_pop_up_error))
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    override val titleId: Int?
        get() = null
}
