/*
 * Drives the start screen of the secret-word flow, which shows one of several states and sends
 * button taps to an injected SecretWordPresenter. The presenter is attached in onCreate. Once the
 * view exists, the fragment reads its "status" argument and passes it to checkSecretWord. The
 * fragment implements SecretWordView, so the attached presenter can call the show* methods to
 * change which icon, text and buttons appear. It can also call the navigate* methods to move to
 * the create, change, OTP or main screens.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSecretWordBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class SecretWordFragment() : Hilt_SecretWordFragment(), SecretWordView {
    override val analyticsScreenName: String = "SecretWordFragment"
    override val basePresenter: BasePresenter get() = presenter

    @Inject
    lateinit var presenter: SecretWordPresenter
    override val binding: FragmentSecretWordBinding by viewBinding()
    override val baseContent: ViewGroup get() = binding.content
    override val progressBar: ProgressBar get() = binding.pBar
    override val titleId: Int
        get() = R.string.secret_word_title

    override val layout: Int
        get() = R.layout.fragment_secret_word

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, means the presenter already holds this view when
        // getData calls checkSecretWord. Calls that come back from it therefore have a target.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the click listeners are set, so the presenter picks the screen state from
        // the incoming status first.
        getData()
        binding.btnCreate.setOnClickListener {
            presenter.navigateToCreateSecretWord()
        }
        binding.btnChange.setOnClickListener {
            presenter.navigateToChangeSecretWord()
        }
        binding.btnRemind.setOnClickListener {
            presenter.remindSecretWord()
        }
        binding.btnToTheMain.setOnClickListener {
            presenter.navigateToTheMain()
        }
    }

    /**
     * With arguments present, fromBundle requires a non-null "status" entry and throws
     * IllegalArgumentException otherwise. With no arguments at all, an empty status string is
     * passed instead.
     */
    private fun getData() {
        if (arguments != null) {
            val args = SecretWordFragmentArgs.fromBundle(requireArguments())

            val status = args.status

            presenter.checkSecretWord(status)
        } else {
            presenter.checkSecretWord("")
        }

    }

    override fun navigateToTheMain() {
        // Starts MainActivity through its static helper, using the hosting activity as the
        // launching context.
        MainActivity.start(requireActivity())
    }

    override fun navigateToCreateSecretWord() {
        findNavController().navigate(SecretWordFragmentDirections.actionSecretWordFragmentToCreateSecretWordFragment())

    }

    /**
     * Each show* method sets the icon, title, description and all four buttons' visibility
     * together, so no state keeps buttons from the previous one. In this state only Change and
     * Remind are visible.
     */
    override fun showExistedSecretWord() {
        binding.ivSecretWordIcon.setImageResource(R.drawable.ic_secret_word_existing)
        binding.tvTitle.text = getString(R.string.secret_word_existing_title)
        binding.tvDescription.text = getString(R.string.secret_word_existing_description)
        binding.btnCreate.hide()
        binding.btnChange.show()
        binding.btnRemind.show()
        binding.btnToTheMain.hide()
    }

    /**
     * Only the To-the-main button stays visible.
     */
    override fun showBlockedSecretWord() {
        binding.ivSecretWordIcon.setImageResource(R.drawable.ic_secret_word_blocked)
        binding.tvTitle.text = getString(R.string.secret_word_blocked_title)
        binding.tvDescription.text = getString(R.string.secret_word_blocked_description)
        binding.btnCreate.hide()
        binding.btnChange.hide()
        binding.btnRemind.hide()
        binding.btnToTheMain.show()
    }

    /**
     * Only the Create button is visible.
     */
    override fun showNewSecretWord() {
        binding.ivSecretWordIcon.setImageResource(R.drawable.ic_secret_word_new)
        binding.tvTitle.text = getString(R.string.secret_word_new_title)
        binding.tvDescription.text = getString(R.string.secret_word_new_description)
        binding.btnCreate.show()
        binding.btnChange.hide()
        binding.btnRemind.hide()
        binding.btnToTheMain.hide()
    }

    /**
     * Opens the OTP screen with secretWord set to an empty string and nextStatus set to "REMIND".
     * These become the "secretWord" and "nextStatus" entries of the destination's arguments
     * bundle.
     */
    override fun navigateToOtp() {
        findNavController().navigate(
            SecretWordFragmentDirections.actionSecretWordFragmentToOtpSecretWordFragment(
                "",
                "REMIND"
            )
        )
    }

    /**
     * Reuses the existing-word icon, clears the description, and leaves only To-the-main visible.
     */
    override fun showChangedSecretWord() {
        binding.ivSecretWordIcon.setImageResource(R.drawable.ic_secret_word_existing)
        binding.tvTitle.text = getString(R.string.secret_word_changed_title)
        binding.tvDescription.text = ""
        binding.btnCreate.hide()
        binding.btnChange.hide()
        binding.btnRemind.hide()
        binding.btnToTheMain.show()
    }


    override fun navigateToChangeSecretWord() {
        findNavController().navigate(SecretWordFragmentDirections.actionSecretWordFragmentToChangeSecretWordFragment())
    }

    override fun showSupportError() {
        // The random integer, which may be negative, is turned into a string. The same key is
        // given to both the listener and the popup builder, which is how the popup's result
        // reaches this listener.
        val requestKey = Random().nextInt().toString()

        // Registered before the popup is shown, so a result the popup delivers under requestKey is
        // received here.
        setFragmentResultListener(requestKey) { _, bundle ->

            bundle.getBoolean("IS_SUCCESSFUL")
        }

        PopupBottomFragment.Builder(
            requestKey,
            parentFragmentManager
        ).title(getString(R.string.blocking_sim_pop_up_error))
            .actionSubmit(getString(R.string.ok)).buildAndShow()
    }
}
