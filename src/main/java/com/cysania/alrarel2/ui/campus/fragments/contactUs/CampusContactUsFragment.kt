/*
 * Implements a contact form where the user picks a request category, enters a name, an email and a
 * message, ticks an acceptance checkbox, and sends the feedback through the injected presenter.
 * The calls run in a set order: onAttach injects the presenter, onCreate attaches this view to it,
 * and onViewCreated builds the validator, asks for categories, prefills fields from the profile
 * argument and wires the listeners. The presenter answers through setCategories and feedbackSent.
 * Every input listener ends in checkForAllNecessaryFields, which alone decides whether the send
 * button is enabled.
 */
package com.cysania.alrarel2.ui.campus.fragments.contactUs

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusContactUsBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.campus.CustomerRequestCategory
import com.cysania.alrarel2.ui.campus.CampusFieldsValidator
import com.cysania.alrarel2.ui.campus.CampusPickerDialog
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.ManageResourcesImpl
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.models.CampusProfile
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CampusContactUsFragment : BaseCampusFragment(), CampusView {

    @Inject
    lateinit var presenter: CampusPresenter

    /**
     * Holds the category name chosen in the picker dialog, and is empty until a choice is applied;
     * at send time this name is matched against categories to get the id.
     */
    private var selectedCategoryRequest: String = ""
    /**
     * Replaced by setCategories; while it stays empty, tapping the category field opens nothing.
     */
    private var categories: List<CustomerRequestCategory> = listOf()
    /**
     * Read from the arguments on first use; if the entry is missing or not a CampusProfile, a
     * default CampusProfile is used instead.
     */
    private val profile: CampusProfile by lazy {
        arguments?.get(PROFILE) as? CampusProfile ?: CampusProfile()
    }

    /**
     * Assigned in onViewCreated before setListeners, because the watchers added there are created
     * by this validator.
     */
    private lateinit var validator: CampusFieldsValidator
    override val analyticsScreenName: String = "CampusContactUsFragment"
    override val layout: Int = R.layout.fragment_campus_contact_us
    override val baseContent: ViewGroup
        get() = binding.content
    override val toolbarTitle: String
        get() = requireActivity().getString(R.string.campus_contact_us_title_text)
    override val binding: FragmentCampusContactUsBinding by
        viewBinding<FragmentCampusContactUsBinding>()
    override val basePresenter: BasePresenter?
        get() = null
    override val progressBar: ProgressBar?
        get() = null


    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so presenter is set by the time onCreate calls
        // attach on it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setListeners, which reads validator while adding the watchers.
        validator = CampusFieldsValidator(ManageResourcesImpl(requireActivity()))
        // Without this movement method, links inside the checkbox text would not respond to taps.
        binding.acceptCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
        // The result comes back asynchronously through setCategories.
        presenter.getCategories()
        setCustomerFields()
        setListeners()
    }

    private fun setListeners() {
        with(binding) {
            addNameTextWatcher(firstNameEditText, firstNameInputLayout)
            addEmailTextWatcher()
            addTextWatcher()
            setSendFeedbackButtonListener()

            categoryEditText.setOnClickListener {
                if (categories.isNotEmpty()) {
                    showCategoryRequestDialog()
                }
            }

            acceptCheckBox.setOnCheckedChangeListener { _, _ ->
                checkForAllNecessaryFields()
            }
        }
    }

    /**
     * Adds two watchers to the same field: the validator's watcher reports a message, where an
     * empty message means no error, and the second watcher re-evaluates the send button after each
     * edit.
     */
    private fun addNameTextWatcher(editText: EditText, textInputLayout: TextInputLayout) {
        editText.addTextChangedListener(validator.createInitialsTextWatcher { outText ->
            if (outText.isEmpty()) {
                textInputLayout.clearError()
            } else {
                textInputLayout.showError(outText)
            }
        })

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                checkForAllNecessaryFields()
            }
        })
    }

    /**
     * On every change, the email is checked for correctness and then for domain. The second check
     * runs last, so its blocked message replaces whatever the first check set.
     */
    private fun addEmailTextWatcher() : TextWatcher {
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                validator.checkEmailCorrectness(text.toString()) { outText ->
                    if (outText.isEmpty()) {
                        binding.emailInputLayout.clearError()
                    } else {
                        binding.emailInputLayout.showError(outText)
                    }
                }
                if (!validator.checkForRuDomain(text.toString())) {
                    binding.emailInputLayout.showError(requireActivity().getString(R.string.campus_service_is_blocked_text))
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // An emptied field drops any error shown for it; the button still stays disabled,
                // because the emptiness check fails.
                if (s?.isEmpty() == true) {
                    binding.emailInputLayout.clearError()
                }
                checkForAllNecessaryFields()
            }
        }
        binding.emailEditText.addTextChangedListener(textWatcher)
        return textWatcher
    }

    private fun addTextWatcher() {
        binding.textEditText.addTextChangedListener(
            validator.createContactUsTextWatcher { outText ->
                if (outText.isEmpty()) {
                    binding.textInputLayout.clearError()
                } else {
                    binding.textInputLayout.showError(outText)
                }
                checkForAllNecessaryFields()
            }
        )
    }

    /**
     * The button is enabled only when all four fields are non-empty, none of the three input
     * layouts has its error enabled, and the checkbox is ticked. For example, a form that is
     * complete and ticked but has an error on the email layout stays disabled. The category field
     * has no error check.
     */
    private fun checkForAllNecessaryFields() {
        with(binding) {
            val areFieldsNotEmpty =
                textEditText.text.isNotEmpty() &&
                        firstNameEditText.text.isNotEmpty() &&
                        emailEditText.text.isNotEmpty() &&
                        categoryEditText.text.isNotEmpty()

            val areErrorsClear =
                !textInputLayout.isErrorEnabled && !firstNameInputLayout.isErrorEnabled && !emailInputLayout.isErrorEnabled
            val isChecked = acceptCheckBox.isChecked

            sendButton.isEnabled = areFieldsNotEmpty && areErrorsClear && isChecked
        }
    }

    private fun setCustomerFields() {
        with(binding) {
            setName()
            // The email is prefilled only when it is not editable; an editable email starts blank.
            if (!profile.emailIsEditable) {
                emailEditText.setText(profile.email)
            }
        }
    }

    private fun setName() {
        // When the name is editable and there is no studentId, userName is copied into the field,
        // except that a userName made only of digits leaves the field empty.
        if (profile.nameIsEditable && profile.studentId.isEmpty()) {
            profile.userName?.ifNotEmpty {
                binding.firstNameEditText.setText(
                    if (TextUtils.isDigitsOnly(this)) "" else this
                )
            }
        } else {
            // Otherwise the first name, together with the negated nameIsEditable flag, is passed
            // to defineEditTextState.
            defineEditTextState(
                !profile.nameIsEditable, binding.firstNameEditText, profile.firstName
            )
        }
    }

    private fun setSendFeedbackButtonListener() {
        binding.sendButton.setOnClickListener {
            // Hides the form card until feedbackSent calls hideProgress.
            showProgress()
            presenter.sendFeedback(
                name = binding.firstNameEditText.text.toString(),
                email = binding.emailEditText.text.toString(),
                message = binding.textEditText.text.toString(),
                categoryId = categories.find { it.name == selectedCategoryRequest }?.id ?: 0
            )
        }
    }

    private fun showCategoryRequestDialog() {
        // The dialog lists only the category names and pre-selects the current choice. Applying a
        // choice stores the name, shows it in the field and rechecks the button. The close
        // listener does nothing, so closing keeps the previous choice.
        CampusPickerDialog(
            selectedItem = selectedCategoryRequest,
            items = categories.map {
                it.name
            },
            isGenderPicker = false,
            context = requireActivity(),
        ).apply {
            btnApplyListener {
                selectedCategoryRequest = it

                with(binding) {
                    categoryEditText.setText(it)
                }
                checkForAllNecessaryFields()
            }

            closeBtnListener {}
        }.create().showSafely()
    }

    override fun feedbackSent(isSuccessful: Boolean) {
        hideProgress()
        // On failure only the progress is hidden, and the form reappears with its inputs kept.
        if (isSuccessful) {
            navigateTo(
                CampusContactUsEndFlowFragment.newInstance(),
                "CampusContactUsEndFlowFragment"
            )
        }
    }

    /**
     * Only the list is stored, and no view is refreshed; the new names appear the next time the
     * category field is tapped.
     */
    override fun setCategories(categories: List<CustomerRequestCategory>) {
        this.categories = categories
    }

    override fun showProgress() {
        with(binding){
            progress.visibility = View.VISIBLE
            cardView.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        with(binding){
            progress.visibility = View.GONE
            cardView.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * The bundle key that newInstance writes and the lazy profile reads.
         */
        private const val PROFILE = "profile"
        const val TAG = "CampusContactUsFragment"

        /**
         * Putting the profile into the arguments, rather than a field, lets the fragment framework
         * restore it when the fragment is recreated.
         */
        fun newInstance(profile: CampusProfile) = CampusContactUsFragment().apply {
            arguments = bundleOf(PROFILE to profile)
        }
    }
}
