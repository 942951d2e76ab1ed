/*
 * Shows the campus registration form and passes the entered profile to the injected presenter. The
 * presenter is injected in onAttach and attached in onCreate. onViewCreated asks it for the
 * profile, builds the validator and collects the required fields. The presenter answers through
 * setProfileData, which fills and locks fields, installs listeners and handles the deeplink case.
 * setListeners reads validator, so the profile must arrive after onViewCreated has assigned it. A
 * register click validates every field locally before calling registerProfile, and
 * setRegistrationState then moves to the end-of-flow screen.
 */
package com.cysania.alrarel2.ui.campus.fragments.registration

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusRegistrationBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.campus.CampusFieldsValidator
import com.cysania.alrarel2.ui.campus.CampusPickerDialog
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.ManageResourcesImpl
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.fragments.CampusFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.CampusProfile
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout
import com.cysania.alrarel2.ui.view.popup.BirthdayDatePickerDialog
import com.cysania.alrarel2.utils.GenderMapper
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class CampusRegistrationFragment : BaseCampusFragment(), CampusView {
    override val layout: Int
        get() = R.layout.fragment_campus_registration

    /**
     * Reuses TAG, so analytics and fragment tagging report the same name.
     */
    override val analyticsScreenName: String = TAG

    override val binding by viewBinding<FragmentCampusRegistrationBinding>()

    /**
     * Captured once, when the fragment is created; setupDatePicker uses it as both the initial
     * date and the latest selectable date.
     */
    private val calendar: Calendar = Calendar.getInstance()

    @Inject
    lateinit var presenter: CampusPresenter

    /**
     * Returns null because the presenter is attached directly in onCreate.
     */
    override val basePresenter: BasePresenter?
        get() = null

    override val baseContent: ViewGroup
        get() = binding.content
    /**
     * Null because showProgress and hideProgress switch this fragment's own progress view and
     * cardView.
     */
    override val progressBar: ProgressBar?
        get() = null

    override val toolbarTitle: String
        get() = getString(R.string.campus_registration_title)

    /**
     * Maps each required field's layout to its input; it stays empty until onViewCreated calls
     * defineObligatoryFields.
     */
    private var obligatoryFields: Map<AppTextInputLayout, EditText> = emptyMap()

    /**
     * Read once on first access; a missing bundle or a non-Boolean value yields false.
     */
    private val fromDeeplink: Boolean by lazy {
        arguments?.get(FROM_DEEPLINK) as? Boolean ?: false
    }

    private lateinit var validator: CampusFieldsValidator

    /**
     * A deeplink visit by an already registered user replaces this screen with CampusFragment and
     * clears the back stack; any other case reveals the form.
     */
    private fun checkDeeplink() {
        if (fromDeeplink && presenter.isUserRegistered())
            replaceWithBackStackClear(CampusFragment.newInstance(), "CampusFragment")
        else
            hideProgress()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so presenter is set before any lifecycle code can
        // use it.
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
        // The same enable-on-check listener is set again in setListeners, so the button follows
        // the checkbox either way.
        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.register.isEnabled = isChecked
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile reply reaches setProfileData, which needs validator from the next statement.
        presenter.fetchProfile()
        validator = CampusFieldsValidator(
            ManageResourcesImpl(requireActivity())
        )
        // Without a movement method, links in the consent text would not respond to taps.
        binding.acceptCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
        defineObligatoryFields()
    }

    /**
     * Success and failure both go to the end-flow screen, which receives the outcome and error.
     */
    override fun setRegistrationState(isSuccessful: Boolean, error: AlternativeUiErrors) {
        navigateTo(
            CampusRegistrationEndFlowFragment.newInstance(isSuccessful, error),
            "CampusRegistrationEndFlowFragment"
        )
    }

    private fun defineObligatoryFields() {
        with(binding) {
            obligatoryFields = mapOf(
                firstNameInputLayout to firstNameEditText,
                lastNameInputLayout to lastNameEditText,
                birthdayInputLayout to birthdayEditText,
                studentIdInputLayout to studentIdEditText
            )
        }
    }

    /**
     * The first argument of defineEditTextState is the negated editability flag, so a non-editable
     * name is shown locked. Gender and birthday are written only when non-empty, and gender is
     * shown in its localized form.
     */
    override fun setProfileData(profile: CampusProfile) {
        with(binding) {
            defineEditTextState(!profile.nameIsEditable, firstNameEditText, profile.firstName)
            defineEditTextState(!profile.nameIsEditable, middleNameEditText, profile.middleName)
            defineEditTextState(!profile.nameIsEditable, lastNameEditText, profile.familyName)
            profile.gender.ifNotEmpty {
                defineEditTextState(
                    !profile.genderIsEditable,
                    genderEditText,
                    GenderMapper.mapGenderToLocalized(profile.gender, requireActivity())
                )
            }

            profile.birthday.ifNotEmpty {
                defineEditTextState(
                    !profile.birthdayIsEditable,
                    birthdayEditText,
                    profile.birthday
                )
            }
        }
        // Listeners are attached after the fields are filled, so pre-filled names do not trigger
        // the initials watchers.
        setListeners(profile)
        checkDeeplink()
    }

    private fun setListeners(profile: CampusProfile) {
        with(binding) {
            with(validator) {
                setStudentIdInputFilter(studentIdEditText)
                addStudentIdTextWatcher()
            }
            acceptCheckBox.setOnCheckedChangeListener { _, b ->
                register.isEnabled = b
            }
            // Birthday and gender open their pickers only when the profile allows editing;
            // otherwise taps do nothing.
            if (profile.birthdayIsEditable) {
                birthdayEditText.setOnClickListener {
                    showBirthdayDialog()
                }
            }
            if (profile.genderIsEditable) {
                genderEditText.setOnClickListener {
                    showGenderDialog()
                }
            }
            firstNameEditText.addInitialsTextWatcher(firstNameInputLayout)
            lastNameEditText.addInitialsTextWatcher(lastNameInputLayout)
            middleNameEditText.addInitialsTextWatcher(middleNameInputLayout)
            setRegisterListener()
        }
    }

    /**
     * The validator's callback passes an error message, and an empty message means the text is
     * valid and clears the layout's error.
     */
    private fun EditText.addInitialsTextWatcher(inputLayout: TextInputLayout) {
        validator.createInitialsTextWatcher {
            if (it.isEmpty()) inputLayout.clearError() else inputLayout.showError(it)
        }.also { textWatcher ->
            addTextChangedListener(textWatcher)
        }
    }

    private fun addStudentIdTextWatcher() {
        with(binding) {
            with(validator) {
                // The callback receives a flag for Cyrillic input and shows the dedicated error
                // message for it.
                setStudentIdTextWatcher(studentIdEditText) { showCyrillicError ->
                    if (showCyrillicError) {
                        studentIdInputLayout.showError(requireActivity().getString(R.string.campus_studentid_error_cyrillic_text))
                    } else studentIdInputLayout.clearError()
                }
            }
        }
    }

    private fun setRegisterListener() {
        with(binding) {
            register.setOnClickListener {

                // Validate profile fields locally
                if (checkForAllNecessaryFields())
                    // Names are trimmed but student ID and birthday are sent as typed; the
                    // birthday keeps its display form from formatBirthday, and gender is converted
                    // back from its localized label.
                    presenter.registerProfile(
                        genderEditText.text.toString().mapToGenderData(),
                        birthdayEditText.text.toString(),
                        firstNameEditText.text.trim().toString(),
                        middleNameEditText.text.trim().toString(),
                        lastNameEditText.text.trim().toString(),
                        studentId = studentIdEditText.text.toString()
                    )
            }
        }
    }

    /**
     * Every check runs first, so all error states are refreshed before the result is read. Then it
     * passes only if none of the six layouts has its error enabled. Middle name and gender are not
     * required, but an error they already show still blocks registration.
     */
    private fun checkForAllNecessaryFields(): Boolean {
        with(binding) {

            // Validate studentId
            with(validator) {
                // The callback gets an empty string for a valid ID and a message otherwise.
                validateStudentId(studentIdEditText.text.toString()) { error ->
                    if (error.isEmpty()) studentIdInputLayout.clearError()
                    else studentIdInputLayout.showError(error)
                }

                // Validate other obligatory fields
                obligatoryFields.forEach { (textInputLayout, field) ->
                    checkObligatoryFields(field, textInputLayout)
                }
            }

            // Check that no field shows an error
            val condition = listOf(
                firstNameInputLayout,
                lastNameInputLayout,
                middleNameInputLayout,
                studentIdInputLayout,
                birthdayInputLayout,
                genderInputLayout
            ).none { it.isErrorEnabled }

            return condition
        }
    }

    private fun showBirthdayDialog() {
        with(binding) {
            BirthdayDatePickerDialog(requireActivity()).apply {
                setupDatePicker(datePicker)
                btnSendListener {
                    // The chosen date replaces the text and removes any earlier "required" error.
                    birthdayEditText.setText(it.formatBirthday())
                    birthdayInputLayout.clearError()
                }
                // An empty listener, so closing the dialog leaves the field unchanged.
                closeIconClickListener { }
            }.create().showSafely()
        }
    }

    private fun showGenderDialog() {
        binding.apply {
            // The current selectedGender is passed in as the preselected value.
            CampusPickerDialog(
                selectedGender,
                listOf(),
                true,
                requireActivity()
            ).apply {
                btnApplyListener {
                    selectedGender = it
                    // Applying "N" still updates selectedGender, but the field text and its error
                    // stay as they were.
                    if (it != "N") {
                        genderInputLayout.clearError()
                        genderEditText.setText(it)
                    }
                }
                closeBtnListener { }
            }.create().showSafely()
        }
    }

    override fun showProgress() {
        binding.apply {
            progress.visibility = View.VISIBLE
            cardView.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        binding.apply {
            progress.visibility = View.GONE
            cardView.visibility = View.VISIBLE
        }
    }

    /**
     * The picker opens on the fragment's creation date, which is also the maximum. The minimum is
     * the same month, day and time of day in MIN_YEAR.
     */
    private fun setupDatePicker(datePicker: DatePicker) {
        datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.maxDate = calendar.timeInMillis
        datePicker.minDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, MIN_YEAR)
        }.timeInMillis
    }

    /**
     * BIRTHDAY_PATTERN gives an unpadded day, the full month name in the device locale and a
     * four-digit year.
     */
    private fun Calendar.formatBirthday(): String {
        return SimpleDateFormat(
            BIRTHDAY_PATTERN,
            Locale.getDefault()
        ).format(this.time)
    }

    companion object {

        const val TAG = "CampusRegistrationFragment"
        private const val FROM_DEEPLINK = "fromDeeplink"
        private const val BIRTHDAY_PATTERN = "d MMMM yyyy"
        private const val MIN_YEAR = 1929

        /**
         * The flag is stored in the arguments bundle so it survives recreation, and fromDeeplink
         * reads it back lazily.
         */
        fun newInstance(fromDeeplink: Boolean = false) = CampusRegistrationFragment().apply {
            arguments = bundleOf(
                FROM_DEEPLINK to fromDeeplink
            )
        }
    }
}
