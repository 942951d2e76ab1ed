/*
 * Shows the closing screen of the campus registration flow and routes the user onward from it. Two
 * fragment arguments, the success flag and the error, decide the screen: the texts, the buttons
 * and where each kind of back action leads. The presenter is attached in onCreate. onViewCreated
 * then asks it for the full-access limit and the stored numbers, which come back through
 * setIfFullAccessLimitReached and setAccountList. The toolbar icon, the buttons and the system
 * back press all branch on the same two arguments.
 */
package com.cysania.alrarel2.ui.campus.fragments.registration

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusEndFlowBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.CampusProfileFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.CampusNumber
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CampusRegistrationEndFlowFragment : BaseCampusFragment(), CampusView {

    override val baseContent: ViewGroup
        get() = binding.content

    override val binding: FragmentCampusEndFlowBinding by viewBinding()

    override val layout = R.layout.fragment_campus_end_flow

    /**
     * Stays false until the presenter reports. The click handler reads it when the button is
     * tapped, so the value at that moment is the one passed on.
     */
    private var isFullAccessLimitReached = false

    /**
     * A missing argument or a non-Boolean value counts as a failed registration.
     */
    private val isRegistrationSuccessful by lazy {
        arguments?.get(IS_REGISTRATION_SUCCESSFUL) as? Boolean ?: false
    }

    /**
     * If the bundle has no usable error, the generic SOMETHING_WENT_WRONG text is shown.
     */
    private val error by lazy {
        arguments?.get(ALTERNATIVE_ERROR) as? AlternativeUiErrors
            ?: AlternativeUiErrors.SOMETHING_WENT_WRONG
    }

    @Inject
    lateinit var presenter: CampusPresenter

    override val analyticsScreenName: String
        get() = TAG

    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before onCreate attaches it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as CampusActivity).hideMainButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the presenter replies. In the NOT_IND_PRE_REGISTRATION case,
        // setRegistrationIsNotAvailable later gives the main button its own listener, so the two
        // never overwrite each other.
        setNavigateBackListener()
        presenter.checkIfFullAccessLimitReached()
        presenter.getNumbersFromDB()
        handleBackPress()
    }

    override val toolbarTitle
        get() = getString(R.string.campus_registration_title)

    override fun setIfFullAccessLimitReached(isLimitReached: Boolean) {
        isFullAccessLimitReached = isLimitReached
    }

    override fun setAccountList(accounts: List<CampusNumber>) {
        // A successful registration leaves the layout as inflated. For example,
        // NOT_IND_PRE_REGISTRATION with two stored numbers shows "select another number", while
        // zero numbers shows "add another number".
        if (!isRegistrationSuccessful) {
            if (error == AlternativeUiErrors.NOT_IND_PRE_REGISTRATION) {
                setRegistrationIsNotAvailable(accounts.isNotEmpty())
            } else {
                setUnsuccessfulView()
            }
        }
    }

    private fun setRegistrationIsNotAvailable(accountsAvailable: Boolean) {
        binding.imageView.setImageResource(R.drawable.campus_error_icon)
        binding.mainTextView.text = getString(R.string.campus_not_ind_pre_main_text)
        binding.additionalTextView.text = requireActivity().getString(error.errorText)
        binding.additionalButton.run {
            text = getString(R.string.campus_to_the_home_text)
            show()
        }
        binding.button.run {
            setOnClickListener {
                // With no stored numbers, the account-type selection screen opens and receives the
                // limit flag.
                if (accountsAvailable) AccountSettingsActivity.start(requireActivity())
                else AccountSettingsActivity.startFromAccountTypeSelection(requireActivity(), isFullAccessLimitReached)
            }
            text = getString(
                if (accountsAvailable) R.string.campus_select_another_number_text
                else R.string.campus_add_another_number_text
            )
        }
    }

    /**
     * This changes only the image and texts. The main button keeps the listener from
     * setNavigateBackListener, so "try again" runs navigateBack's final branch.
     */
    private fun setUnsuccessfulView() = with(binding) {
        imageView.setImageResource(R.drawable.campus_error_icon)
        mainTextView.text = requireActivity().getString(R.string.campus_error_registration_main_text)
        additionalTextView.text = requireActivity().getString(error.errorText)
        button.text = requireActivity().getString(R.string.campus_try_again_text)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as BaseActivity).run {
            // Only the icon is hidden here. The click listener below is still set in every case.
            if (isRegistrationSuccessful || error == AlternativeUiErrors.NOT_IND_PRE_REGISTRATION) {
                hideNavigationIcon()
            }
            setNavigationOnClickListener { navigateBack() }
            scrollEnabled(false)
        }
    }

    private fun setNavigateBackListener() {
        // In the not-available case, the secondary "to the home" button leads back, because the
        // main button opens account settings.
        val button = if (error == AlternativeUiErrors.NOT_IND_PRE_REGISTRATION) binding.additionalButton
        else binding.button
        button.setOnClickListener { navigateBack() }
    }

    private fun navigateBack() {
        when {
            isRegistrationSuccessful -> goBack(
                CampusProfileFragment.newInstance(), "CampusProfileFragment"
            )
            error == AlternativeUiErrors.NOT_IND_PRE_REGISTRATION -> restartActivity()
            else -> requireActivity().onBackPressed()
        }
    }

    // Clears the back stack and shows the given fragment in its place
    private fun goBack(fragment: BaseFragment, tag: String? = null) {
        val supportFragmentManager = requireActivity().supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
        transaction.replace(R.id.container, fragment, tag)
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. This pop is
        // queued before the commit, so the new fragment ends up as the only entry.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        transaction.addToBackStack(tag)
        // This still commits after the activity state is saved, at the cost of that transaction
        // possibly being lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun handleBackPress() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Unlike navigateBack, a failed registration returns here to a fresh
        // CampusRegistrationFragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    isRegistrationSuccessful -> goBack(CampusProfileFragment.newInstance(), "CampusProfileFragment")
                    error == AlternativeUiErrors.NOT_IND_PRE_REGISTRATION -> restartActivity()
                    else -> goBack(CampusRegistrationFragment.newInstance(), "CampusRegistrationFragment")
                }
            }
        })
    }

    private fun restartActivity() {
        // Starting a new CampusActivity and finishing this one restarts the campus flow from its
        // first screen.
        CampusActivity.start(requireActivity())
        requireActivity().finish()
    }

    companion object {
        /**
         * These are the bundle keys shared by newInstance and the lazy readers above.
         */
        private const val IS_REGISTRATION_SUCCESSFUL = "isRegistrationSuccessful"
        private const val ALTERNATIVE_ERROR = "error"

        /**
         * An enum is Serializable, so bundleOf can store the error value directly.
         */
        fun newInstance(isRegistrationSuccessful: Boolean, error: AlternativeUiErrors) =
            CampusRegistrationEndFlowFragment().apply {
                arguments = bundleOf(
                    IS_REGISTRATION_SUCCESSFUL to isRegistrationSuccessful,
                    ALTERNATIVE_ERROR to error
                )
            }

        /**
         * This is also returned as analyticsScreenName.
         */
        const val TAG = "CampusRegistrationEndFlowFragment"
    }
}
