/*
 * Shows the result screen at the end of a campus profile change (full name, student ID, phone
 * number or email), driven only by the arguments that newInstance packs. When the view is created,
 * defineView picks success or error texts for the field type, passes them to updateUI and
 * registers back-press callbacks. The toolbar title and navigation icon follow the same field type
 * and outcome. The main button, toolbar navigation and system back all lead to
 * defineBackNavigationStrategy. For phone numbers that can open account settings, return to the
 * main screen, or ask the presenter about the full-access limit. The answer arrives in
 * setIfFullAccessLimitReached, which marks this screen to be popped on the next onResume.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusEndFlowBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.ProfileFieldType
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.openBrowser
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CampusChangeDataEndFlowFragment : BaseCampusFragment(), CampusView {

    companion object {
        const val TAG = "CampusChangeDataEndFlowFragment"
        private const val IS_CHANGE_SUCCESSFUL = "isChangeSuccessful"
        private const val PROFILE_FIELD_TYPE = "profileFieldType"
        private const val ALTERNATIVE_ERROR = "error"
        private const val IS_OMO = "isOmo"
        private const val NEW_MSISDN = "newMsisdn"
        private const val RETURN_TO_ACCOUNT_SELECTION_ON_ERROR = "returnToAccountSelectionOnError"
        /**
         * Everything goes into the arguments bundle so the values survive fragment recreation; the
         * lazy properties below read them back with fallbacks.
         */
        fun newInstance(
            isChangeSuccessful: Boolean,
            profileFieldType: ProfileFieldType,
            error: AlternativeUiErrors,
            isOMO: Boolean = false,
            newMsisdn: String = "",
            returnToAccountSelectionOnError: Boolean = false
        ): CampusChangeDataEndFlowFragment {
            return CampusChangeDataEndFlowFragment().apply {
                arguments = bundleOf(
                    IS_CHANGE_SUCCESSFUL to isChangeSuccessful,
                    PROFILE_FIELD_TYPE to profileFieldType,
                    ALTERNATIVE_ERROR to error,
                    IS_OMO to isOMO,
                    NEW_MSISDN to newMsisdn,
                    RETURN_TO_ACCOUNT_SELECTION_ON_ERROR to returnToAccountSelectionOnError
                )
            }
        }
    }

    @Inject
    lateinit var presenter: CampusPresenter

    override val binding: FragmentCampusEndFlowBinding by viewBinding()

    /**
     * Set only in setIfFullAccessLimitReached, just before account settings opens, and read in
     * onResume.
     */
    private var shouldCloseScreen: Boolean = false

    /**
     * Each lazy reads the arguments once, on first access; a missing or mistyped value falls back,
     * e.g. no error gives SOMETHING_WENT_WRONG and no field type gives INITIALS.
     */
    private val isChangeSuccessful: Boolean by lazy {
        arguments?.get(IS_CHANGE_SUCCESSFUL) as? Boolean ?: false
    }
    private val isOMO: Boolean by lazy {
        arguments?.get(IS_OMO) as? Boolean ?: false
    }
    private val error: AlternativeUiErrors by lazy {
        arguments?.get(ALTERNATIVE_ERROR) as? AlternativeUiErrors
            ?: AlternativeUiErrors.SOMETHING_WENT_WRONG
    }
    private val profileFieldType: ProfileFieldType by lazy {
        arguments?.get(PROFILE_FIELD_TYPE) as? ProfileFieldType ?: ProfileFieldType.INITIALS
    }
    private val newMsisdn: String by lazy {
        arguments?.get(NEW_MSISDN) as? String ?: ""
    }
    private val returnToAccountSelectionOnError: Boolean by lazy {
        arguments?.get(RETURN_TO_ACCOUNT_SELECTION_ON_ERROR) as? Boolean ?: false
    }

    override val analyticsScreenName: String
        get() = "CampusChangeDataEndFlowFragment"

    override val baseContent
        get() = binding.content

    override val progressBar: ProgressBar?
        get() = null

    /**
     * The base class gets no presenter; the injected CampusPresenter is attached directly in
     * onCreate instead.
     */
    override val basePresenter: BasePresenter?
        get() = null

    override val toolbarTitle: String
        get() = buildTitle(profileFieldType)

    override val layout: Int
        get() = R.layout.fragment_campus_end_flow

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter field is set before onCreate
        // attaches it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reached when the user comes back from the account settings screen started by
        // setIfFullAccessLimitReached; the content is hidden first so the old result does not
        // flash before the pop completes.
        if (shouldCloseScreen) {
            binding.content.hide()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defineView(isChangeSuccessful, profileFieldType)
        binding.button.setOnClickListener {
            // Only a successful change with isOMO opens the campus link in the browser; every
            // other case follows the same back strategy as the toolbar and system back.
            if (isOMO && isChangeSuccessful)
                requireActivity().openBrowser(
                    getString(R.string.campus_link)
                )
            else defineBackNavigationStrategy()
        }
    }

    /**
     * CampusView callback that ends the retry path of navigateBackAfterNumberChange: it opens
     * account type selection with the limit flag and leaves this screen to be popped on return.
     */
    override fun setIfFullAccessLimitReached(isLimitReached: Boolean) {
        shouldCloseScreen = true
        AccountSettingsActivity.startFromAccountTypeSelection(
            context = requireActivity(),
            isFullAccessLimitReached = isLimitReached
        )
    }

    override fun setupToolbar() {
        super.setupToolbar()
        requireActivity().apply {
            with(this as BaseActivity) {
                // Since && binds tighter than ||, this reads PHONE_NUMBER || (success && INITIALS
                // or STUDENT_ID); e.g. a failed STUDENT_ID change keeps the icon, a successful
                // EMAIL change keeps it too.
                if (profileFieldType == ProfileFieldType.PHONE_NUMBER ||
                    isChangeSuccessful && profileFieldType in listOf(
                        ProfileFieldType.INITIALS,
                        ProfileFieldType.STUDENT_ID
                    )
                )
                    hideNavigationIcon()
                setNavigationOnClickListener {
                    defineBackNavigationStrategy()
                }
                scrollEnabled(false)
            }
        }
    }

    /**
     * GENDER and any other type set no texts and register no back callback, so the layout's own
     * content stays.
     */
    private fun defineView(isChangeSuccessful: Boolean, type: ProfileFieldType) {
        when (type) {
            ProfileFieldType.INITIALS -> setInitials(isChangeSuccessful)
            ProfileFieldType.STUDENT_ID -> setStudentId(isChangeSuccessful)
            ProfileFieldType.PHONE_NUMBER -> setPhoneNumber(isChangeSuccessful)
            ProfileFieldType.EMAIL -> setEmail(isChangeSuccessful)
            else -> {}
        }
    }

    /**
     * Anything not listed, PHONE_NUMBER included, gets the number-change title; requireActivity
     * means this only works while attached.
     */
    private fun buildTitle(type: ProfileFieldType) = this.requireActivity().getString(
        when (type) {
            ProfileFieldType.INITIALS -> R.string.campus_change_fullname_text
            ProfileFieldType.STUDENT_ID -> R.string.campus_studentid_change_text
            ProfileFieldType.EMAIL -> R.string.campus_email_text
            ProfileFieldType.GENDER -> R.string.campus_gender_text
            else -> R.string.campus_number_change_text
        }
    )

    private fun setInitials(isChangeSuccessful: Boolean) {
        val successText = getString(R.string.campus_full_name_is_changed_text)
        val errorText = getString(error.errorText)
        updateUI(isChangeSuccessful, successText, errorText)
        // The callback is added only on success; after a failure system back keeps its default
        // handling.
        if (isChangeSuccessful) setBackPressListener()
    }

    private fun setPhoneNumber(isChangeSuccessful: Boolean) {
        val successText = getString(R.string.campus_number_changed_text)
        val errorText = getString(error.errorText)
        updateUI(isChangeSuccessful, successText, errorText)
        // Unlike the other types, the phone callback is added for both outcomes, and toolbar
        // navigation is redirected the same way.
        setPhoneChangeBackPressListener()
    }

    private fun setStudentId(isChangeSuccessful: Boolean) {
        val successText = getString(R.string.campus_studentid_changed_successfully_text)
        val errorText = getString(error.errorText)
        updateUI(isChangeSuccessful, successText, errorText)
        if (isChangeSuccessful) setBackPressListener()
    }

    private fun setEmail(isChangeSuccessful: Boolean) {
        val successText = getString(R.string.campus_email_is_changed_text)
        val errorText = getString(error.errorText)
        updateUI(isChangeSuccessful, successText, errorText)
        if (isChangeSuccessful) setBackPressListener()
    }

    /**
     * The error parameter is the already-resolved text and shadows the lazy error property inside
     * this method.
     */
    private fun updateUI(isChangeSuccessful: Boolean, successText: String, error: String) {
        when {
            // This branch has to come before the plain success branch, or a successful isOMO
            // change would get the generic success layout.
            isChangeSuccessful && isOMO -> {
                handleOmoSuccess(binding)
            }
            isChangeSuccessful -> {
                binding.imageView.setImageResource(
                    requireActivity().resolveAttribute(
                        R.attr.autopay_success_icon
                    )
                )
                binding.mainTextView.text = successText
                // Cleared on success, since only the error branch fills the additional text.
                binding.additionalTextView.text = ""
                binding.button.text = getString(R.string.campus_go_to_campus_text)
            }
            else -> {
                binding.imageView.setImageResource(R.drawable.campus_error_icon)
                // Phone numbers get their own failure headline; every other type shares the
                // registration error headline, with the specific message below it.
                binding.mainTextView.text = getString(
                    if (profileFieldType == ProfileFieldType.PHONE_NUMBER)
                        R.string.campus_number_is_not_changed_text
                    else
                        R.string.campus_error_registration_main_text
                )
                binding.additionalTextView.text = error
                binding.button.text = getString(R.string.campus_try_again_text)
            }
        }
    }

    /**
     * Here the main button opens the browser (see onViewCreated), so the extra button is the way
     * back to the main screen.
     */
    private fun handleOmoSuccess(binding: FragmentCampusEndFlowBinding) {
        binding.imageView.setImageResource(requireActivity().resolveAttribute(R.attr.autopay_success_icon))
        binding.mainTextView.text = getString(R.string.campus_number_is_changed_text)
        binding.additionalTextView.text = getString(R.string.campus_number_is_changed_to_omo_text)
        binding.button.text = getString(R.string.campus_to_web_button_text)

        with(binding.additionalButton) {
            show()
            text = getString(R.string.campus_to_main_button_text)
            setOnClickListener { closeCampus() }
        }
    }

    private fun defineBackNavigationStrategy() {
        if (profileFieldType == ProfileFieldType.PHONE_NUMBER) {
            navigateBackAfterNumberChange()
        } else navigateBack()
    }

    /**
     * The outcomes are: success with isOMO closes the campus, success otherwise opens account
     * settings with newMsisdn (empty if none was passed), and failure with the flag asks the
     * presenter. Any other failure just pops this fragment.
     */
    private fun navigateBackAfterNumberChange() {
        if (isChangeSuccessful) {
            if (isOMO) closeCampus() else {
                AccountSettingsActivity.startWithNewProfile(
                    requireActivity(),
                    newMsisdn
                )
            }
        } else if (returnToAccountSelectionOnError) {
            presenter.checkIfFullAccessLimitReached()
        } else requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * On success a fresh profile screen replaces the stack; on failure the activity's own back
     * handling decides where to go.
     */
    private fun navigateBack() {
        if (isChangeSuccessful) {
            goBackToProfileFragment()
        } else {
            (requireActivity() as BaseActivity).onBackPressed()
        }
    }

    private fun setBackPressListener() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBackToProfileFragment()
                }
            }
        )
    }

    private fun setPhoneChangeBackPressListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBackAfterNumberChange()
                }
            }
        )
        (requireActivity() as BaseActivity).setNavigationOnClickListener {
            navigateBackAfterNumberChange()
        }
    }

    private fun goBackToProfileFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,  // enter
                R.anim.fade_out,  // exit
                R.anim.fade_in,   // popEnter
                R.anim.slide_out  // popExit
            )
            .replace(
                R.id.container,
                CampusProfileFragment.newInstance(), // this is the target fragment
                "CampusProfileFragment"
            )
            .also {
                // popBackStack is asynchronous and is queued before this commit, so the replace
                // runs on an emptied stack and the profile screen becomes the only back-stack
                // entry.
                fragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                it.addToBackStack("CampusFragment")
            }
            .commitAllowingStateLoss()
    }

    private fun closeCampus() {
        // finish only schedules destruction, so requireActivity is still valid as the context for
        // starting MainActivity on the next line.
        requireActivity().finish()
        MainActivity.start(requireActivity())
    }
}
