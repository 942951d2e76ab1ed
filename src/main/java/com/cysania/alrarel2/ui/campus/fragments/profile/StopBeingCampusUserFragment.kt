/*
 * Shows a confirmation screen for removing the user's student id, sends the removal through the
 * presenter, then switches the same views to a success or error state. The three ids passed to
 * newInstance are stored as arguments, read lazily, and passed unchanged to deleteStudentId. The
 * presenter reports the outcome through setStudentIdDeleted. Only on success is the
 * noLongerCampusUser flag set, and from then on the button, the toolbar navigation and the back
 * press all replace the back stack with the campus home screen instead of stepping back.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentStopBeingCampusUserBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.fragments.CampusFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class StopBeingCampusUserFragment : BaseCampusFragment(), CampusView {

    @Inject
    lateinit var presenter: CampusPresenter

    override val binding: FragmentStopBeingCampusUserBinding by viewBinding()

    /**
     * A missing argument, or one that is not a String, falls back to an empty string, which is
     * still sent to the presenter as is; the two fields below follow the same rule.
     */
    private val clientId: String by lazy {
        arguments?.get(CLIENT_ID) as? String ?: ""
    }

    private val documentCode: String by lazy {
        arguments?.get(DOCUMENT_CODE) as? String ?: ""
    }

    private val accountId: String by lazy {
        arguments?.get(ACCOUNT_ID) as? String ?: ""
    }

    // Set after the student id was deleted; navigation then leads back to the campus home screen.
    private var noLongerCampusUser = false

    override val analyticsScreenName = TAG

    override val layout
        get() = R.layout.fragment_stop_being_campus_user

    override val toolbarTitle
        get() = requireActivity().getString(R.string.campus_stop_being_campus_user_title_text)

    override val progressBar: ProgressBar?
        get() = null

    override val basePresenter: BasePresenter?
        get() = null

    override val baseContent: ViewGroup
        get() = binding.content

    /**
     * The progress bar and the content card are always shown one at a time, so the card is hidden
     * for as long as the request runs.
     */
    override fun showProgress() {
        binding.progressBar.isVisible = true
        binding.contentCardView.isVisible = false
    }

    override fun hideProgress() {
        binding.progressBar.isVisible = false
        binding.contentCardView.isVisible = true
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is already set when onCreate
        // attaches this view to it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets links inside the checkbox text be tapped.
        binding.acceptCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
        // The button is enabled only while the checkbox is checked; the state before the first
        // change comes from the layout.
        binding.acceptCheckBox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            binding.button.isEnabled = isChecked
        }

        // One button serves both states: before success it sends the deletion, and after success
        // the flag makes it go to the campus home with a cleared back stack.
        binding.button.setOnClickListener {
            if (noLongerCampusUser) replaceWithBackStackClear(CampusFragment.newInstance(), "CampusFragment")
            else presenter.deleteStudentId(clientId, documentCode, accountId)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()

        (requireActivity() as BaseActivity).apply {
            scrollEnabled(false)

            // If the toolbar is set up again after success, the navigation icon stays hidden.
            if (noLongerCampusUser) hideNavigationIcon()

            setNavigationOnClickListener {
                if (noLongerCampusUser) replaceWithBackStackClear(CampusFragment.newInstance(), "CampusFragment")
                else requireActivity().onBackPressed()
            }
        }

    }

    /**
     * Called by the presenter once the deletion finishes.
     */
    override fun setStudentIdDeleted(isSuccessful: Boolean) {
        if (isSuccessful) setNoLongerCampusUser() else setError()
    }

    /**
     * Leaves the flag false, so the toolbar navigation still steps back normally.
     */
    private fun setError() {
        binding.apply {
            acceptCheckBox.isVisible = false
            acceptCheckBoxText.isVisible = false

            imageView.setImageResource(R.drawable.campus_error_icon)
            mainTextView.text = requireActivity().getString(R.string.campus_error_registration_main_text)
            additionalTextView.text = requireActivity().getString(R.string.campus_something_went_wrong_text)
            button.text = requireActivity().getString(R.string.campus_try_again_text)
            // Replaces the deletion listener, so the retry button opens the campus profile with a
            // cleared back stack and does not resend the request.
            button.setOnClickListener {
                replaceWithBackStackClear(CampusProfileFragment.newInstance(), "CampusProfileFragment")
            }
        }
    }

    private fun setNoLongerCampusUser() {
        (requireActivity() as AppToolbarActivity).hideNavigationIcon()
        // Set before the new texts, because the button listener reads this flag on every click.
        noLongerCampusUser = true

        binding.apply {
            imageView.setImageResource(R.drawable.stop_being_campus_user_icon)

            acceptCheckBox.isVisible = false
            acceptCheckBoxText.isVisible = false

            mainTextView.text = requireActivity().getString(R.string.campus_stop_being_campus_user_main_text)
            additionalTextView.text = requireActivity().getString(R.string.campus_stop_being_campus_user_no_longer_text)
            button.text = requireActivity().getString(R.string.campus_to_the_home_text)
        }

        // Registered only after success, so before that the system back press behaves as usual.
        handleBackPress()
    }

    private fun handleBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed; it
        // is created enabled and stays enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                replaceWithBackStackClear(CampusFragment.newInstance(), "CampusFragment")
            }
        })
    }

    companion object {
        const val TAG = "StopBeingCampusUserFragment"

        private const val CLIENT_ID = "clientId"
        private const val DOCUMENT_CODE = "documentCode"
        private const val ACCOUNT_ID = "accountId"

        /**
         * The three values are stored under private keys and read back by the lazy fields above.
         */
        fun newInstance(clientId: String, documentCode: String, accountId: String): StopBeingCampusUserFragment =
            StopBeingCampusUserFragment().apply {
                arguments = bundleOf(
                    CLIENT_ID to clientId,
                    DOCUMENT_CODE to documentCode,
                    ACCOUNT_ID to accountId,
                )
            }
    }

}
