/*
 * Edits one campus profile field (initials, email or student id) taken from the fragment
 * arguments. The choice of field picks a ProfileFieldStrategy, which shows the matching inputs and
 * sets their listeners, while CampusFieldsValidator checks the input before CampusPresenter is
 * asked to apply the change. The presenter reports back through setProfileDataChanged, which
 * either leaves the screen or opens the end-of-flow fragment. In the additional flow, valid
 * initials are not sent on their own: the screen swaps to the student id strategy, and the student
 * id request carries both the id and the initials typed before.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.CampusFieldsValidator
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.EmailProfileFieldStrategy
import com.cysania.alrarel2.ui.campus.InitialsProfileFieldStrategy
import com.cysania.alrarel2.ui.campus.ManageResourcesImpl
import com.cysania.alrarel2.ui.campus.ProfileFieldStrategy
import com.cysania.alrarel2.ui.campus.StudentIdProfileFieldStrategy
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.ProfileField
import com.cysania.alrarel2.ui.campus.models.ProfileFieldType
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.cysania.alrarel2.databinding.FragmentCampusChangeProfileDataBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CampusChangeProfileDataFragment : BaseCampusFragment(), CampusView {

    /**
     * Becomes true only after replaceWithStudentId has run, so setupToolbar keeps the student id
     * title for the second step.
     */
    private var isAdditionalStudentIdVisible: Boolean = false

    companion object {
        const val TAG = "CampusChangeProfileDataFragment"
        private const val PROFILE_FIELD = "profileField"
        private const val IS_ADDITIONAL_FLOW_ENABLED = "isAdditionalFlowEnabled"

        /**
         * bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
         * ProfileField must be one of those types.
         */
        fun newInstance(profileField: ProfileField, isAdditionalFlowEnabled: Boolean) =
            CampusChangeProfileDataFragment().apply {
                arguments = bundleOf(
                    PROFILE_FIELD to profileField,
                    IS_ADDITIONAL_FLOW_ENABLED to isAdditionalFlowEnabled
                )

            }
    }

    @Inject
    lateinit var presenter: CampusPresenter

    /**
     * Read lazily from the arguments; missing or wrongly typed data falls back to a default
     * ProfileField().
     */
    private val profileField: ProfileField by lazy {
        arguments?.get(PROFILE_FIELD) as? ProfileField ?: ProfileField()
    }
    /**
     * If the flag is missing from the arguments, the additional flow is off.
     */
    private val isAdditionalFlowEnabled: Boolean by lazy {
        arguments?.get(IS_ADDITIONAL_FLOW_ENABLED) as? Boolean ?: false
    }

    override val binding: FragmentCampusChangeProfileDataBinding by viewBinding()
    override val analyticsScreenName: String
        get() = TAG

    /**
     * Assigned in setStrategy and later swapped by replaceWithStudentId; setListeners and showView
     * need it assigned first.
     */
    private lateinit var profileFieldStrategy: ProfileFieldStrategy

    private lateinit var validator: CampusFieldsValidator

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter already exists when onCreate
        // attaches this view.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The validator has to exist before setStrategy, because each strategy is built with it.
        validator = CampusFieldsValidator(ManageResourcesImpl(requireActivity()))
        setStrategy()
        setListeners(profileField.type)
        profileFieldStrategy.showView()
        if (isAdditionalFlowEnabled)
            // The save button reads as "next" because, in this flow, valid initials lead to the
            // student id step instead of a request.
            binding.saveButton.text = requireActivity().getString(R.string.campus_next_text)
    }

    override fun setProfileDataChanged(
        profileFieldType: ProfileFieldType,
        isChangeSuccessful: Boolean,
        error: AlternativeUiErrors
    ) {
        // Only a successful email change simply goes back. A failed email change, and any initials
        // or student id result, opens the end-flow screen with the success flag and error.
        if (profileFieldType == ProfileFieldType.EMAIL && isChangeSuccessful) {
            requireActivity().onBackPressed()
        } else {
            navigateTo(
                CampusChangeDataEndFlowFragment.newInstance(
                    isChangeSuccessful,
                    profileFieldType,
                    error
                ),
                "CampusChangeDataEndFlowFragment"
            )
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        val requireActivity = requireActivity() as BaseActivity

        // The student id title is applied only once the additional flow has moved past the
        // initials step.
        if (isAdditionalFlowEnabled && isAdditionalStudentIdVisible)
            requireActivity.setCollapsedTitle(requireActivity().getString(R.string.campus_studentid_text))

        requireActivity.scrollEnabled(false)
    }

    /**
     * Initials get a fixed resource title. Any other type uses typeText, and the !! throws a
     * NullPointerException when typeText is null.
     */
    private fun buildTitle(profileField: ProfileField) =
        if (profileField.type == ProfileFieldType.INITIALS) {
            requireActivity().getString(R.string.campus_change_fullname_text)
        } else {
            profileField.typeText!!
        }

    /**
     * The spinner and the content card are always toggled opposite to each other, so only one of
     * them is shown at a time.
     */
    override fun showProgress() {
        binding.progress.isVisible = true
        binding.contentCardView.isGone = true
    }

    override fun hideProgress() {
        binding.progress.isGone = true
        binding.contentCardView.isVisible = true
    }

    override val basePresenter: BasePresenter?
        get() = null

    override val layout: Int
        get() = R.layout.fragment_campus_change_profile_data

    override val progressBar: ProgressBar?
        get() = null

    override val baseContent: ViewGroup
        get() = binding.content

    override val toolbarTitle: String
        get() = buildTitle(profileField)

    // In the additional flow the initials step is followed by the student id step on the same screen.
    private fun replaceWithStudentId() {
        // The old strategy hides its views before it is replaced, so the initials inputs do not
        // stay on screen beside the student id input.
        profileFieldStrategy.hideView()
        profileFieldStrategy = StudentIdProfileFieldStrategy(
            validator,
            binding,
            presenter.isStudentIdExpired()
        ).apply {
            showView()
        }
        (requireActivity() as BaseActivity).setCollapsedTitle(requireActivity().getString(R.string.campus_studentid_text))
        // The label goes back to "save" because the student id is the last step of the flow.
        binding.saveButton.text = requireActivity().getString(R.string.save)
        // setOnClickListener replaces the earlier listener, so the save button now calls
        // updateStudentId instead of updateInitials.
        setListeners(ProfileFieldType.STUDENT_ID)
        isAdditionalStudentIdVisible = true
    }

    private fun setListeners(type: ProfileFieldType) {
        profileFieldStrategy.setFieldListeners()
        // The action depends on the type passed in here, not on profileField.type. Types other
        // than these three leave the button doing nothing.
        binding.saveButton.setOnClickListener {
            when (type) {
                ProfileFieldType.INITIALS -> updateInitials()
                ProfileFieldType.EMAIL -> updateEmail()
                ProfileFieldType.STUDENT_ID -> {
                    updateStudentId()
                }
                else -> Unit
            }
        }
    }

    private fun setStrategy() {
        // Any type other than the three named ones falls back to the email strategy for display.
        profileFieldStrategy = when (profileField.type) {
            ProfileFieldType.INITIALS -> InitialsProfileFieldStrategy(
                validator,
                profileField.data,
                binding
            )
            ProfileFieldType.EMAIL -> EmailProfileFieldStrategy(
                validator,
                binding
            )
            ProfileFieldType.STUDENT_ID -> StudentIdProfileFieldStrategy(
                validator,
                binding,
                presenter.isStudentIdExpired()
            )
            else -> EmailProfileFieldStrategy(validator, binding)
        }
    }

    private fun updateEmail() {
        val emailField = binding.inputContainer.textInputEditText.text.toString()
        // The lambda gets the validator's error text, and the error view is shown only when that
        // text is not empty.
        validator.checkEmailCorrectness(emailField) { errorText ->
            errorText.ifNotEmpty {
                with(binding.inputContainer.errorTextView) {
                    text = errorText
                    isVisible = true
                }
            }
        }
        // Whether the request is sent depends on the error view's visibility after validation, not
        // on the callback's text directly.
        if (!binding.inputContainer.errorTextView.isVisible) {
            presenter.changeEmail(emailField)
        }
    }

    private fun updateInitials() {
        with(binding.initialsContainer) {
            // First and last name are passed as edit-text and layout pairs, while middle name
            // passes only its layout.
            if (validator.validateInitials(
                    firstNameEditText to firstNameInputLayout,
                    lastNameEditText to lastNameInputLayout,
                    middleNameInputLayout
                )
            ) {
                // In the additional flow, valid initials are kept in their fields instead of being
                // sent, and are reused later by updateStudentId.
                if (isAdditionalFlowEnabled) {
                    replaceWithStudentId()
                } else {
                    presenter.changeInitials(
                        firstNameEditText.text.toString(),
                        lastNameEditText.text.toString(),
                        middleNameEditText.text.toString()
                    )
                }
            }
        }
    }

    private fun updateStudentId() {
        with(binding.inputContainer) {
            // An empty error string means the id is valid.
            validator.validateStudentId(textInputEditText.text.toString()) { error ->
                if (error.isEmpty()) {
                    errorTextView.isVisible = false
                    // The name fields are read from the initials container; in the additional flow
                    // they hold the values already checked in the previous step.
                    presenter.changeStudentId(
                        binding.initialsContainer.firstNameEditText.text.toString(),
                        binding.initialsContainer.lastNameEditText.text.toString(),
                        binding.initialsContainer.middleNameEditText.text.toString(),
                        textInputEditText.text.toString()
                    )
                } else {
                    errorTextView.apply {
                        isVisible = true
                        text =
                            if (textInputEditText.text.isEmpty()) {
                                // Empty input shows the obligatory-field message instead of the
                                // validator's error text.
                                requireActivity().getString(R.string.campus_obligatory_field_text)
                            } else {
                                error
                            }
                    }
                }
            }
        }
    }
}
