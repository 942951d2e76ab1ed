/*
 * Shows the user's campus profile as a list of editable fields and sends each field's edit tap to
 * its own flow. Once the view exists, the presenter is asked for the profile, and its reply
 * arrives in setProfileData. That call stores the account identifiers, builds the field list in
 * initData and hands the list to the adapter. Edits go through popups, dialogs, child screens or
 * fragment-result listeners keyed by random strings. Each one ends in a presenter change call,
 * whose outcome comes back through setProfileDataChanged and triggers a fresh fetch.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusProfileBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.CampusPickerDialog
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.adapters.CampusProfileItemAdapter
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.CampusProfile
import com.cysania.alrarel2.ui.campus.models.EducationalInstitution
import com.cysania.alrarel2.ui.campus.models.ProfileField
import com.cysania.alrarel2.ui.campus.models.ProfileFieldType
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.GenderMapper
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.openAppScreen
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.util.Random
import javax.inject.Inject

class CampusProfileFragment : BaseCampusFragment(), CampusView {

    @Inject
    lateinit var presenter: CampusPresenter

    /**
     * Created in setAdapter during onViewCreated, so any presenter callback that reaches
     * setProfileData before that point would hit an uninitialized property.
     */
    private lateinit var profileItemAdapter: CampusProfileItemAdapter

    override val analyticsScreenName: String = TAG

    override val binding: FragmentCampusProfileBinding by viewBinding()

    /**
     * Replaced as a whole on every profile load. The STUDENT_ID click branch reads the INITIALS
     * entry from it.
     */
    private var profileFieldsData: List<ProfileField> = emptyList()

    /**
     * Copied from the profile in initData. It is passed to both the INITIALS and STUDENT_ID fields
     * and to the adapter's student ID state.
     */
    private var studentIdExpirationDate: Long = 0L

    /**
     * These three stay empty until the first profile arrives, so tapping the delete button earlier
     * passes empty strings to StopBeingCampusUserFragment.
     */
    private var clientId = ""
    private var documentCode = ""
    private var accountId = ""

    // region LifeCycle

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that presenter is set by the time onCreate
        // attaches to it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override val layout: Int
        get() = R.layout.fragment_campus_profile

    override val baseContent: ViewGroup
        get() = binding.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before fetchProfile, because the profile callback submits its
        // list straight to profileItemAdapter.
        setAdapter()
        presenter.fetchProfile()
        setListeners()
        binding.personalDataConfirmationTextView.movementMethod =
            LinkMovementMethod.getInstance()
    }

    // endregion

    // region Init

    override val toolbarTitle: String
        get() {
        return requireActivity().run {
            getString(R.string.campus_personal_data_text)
        }
    }

    /**
     * Both are null because this fragment toggles its own progress views in showProgress and
     * hideProgress.
     */
    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null

    // endregion

    // region View

    override fun setProfileData(profile: CampusProfile) {
        clientId = profile.clientId
        documentCode = profile.documentCode
        accountId = profile.accountId
        initData(profile) {
            // Student ID state is set before submitList so the items that get bound already see
            // the current expiry.
            profileItemAdapter.setStudentIdData(studentIdExpirationDate, presenter.isStudentIdExpired())
            profileItemAdapter.submitList(profileFieldsData) {
                // Content is revealed only after the list diff has been committed, which avoids
                // showing a half-filled card.
                hideProgress()
            }
        }
    }

    override fun setProfileDataChanged(
        profileFieldType: ProfileFieldType,
        isChangeSuccessful: Boolean,
        error: AlternativeUiErrors
    ) {
        // The profile is refetched whether the change succeeded or not, so the list always
        // reflects what the presenter returns.
        presenter.fetchProfile()

        // A failure popup is shown only for EDUCATION and GENDER. Other field types fail silently
        // here.
        if (!isChangeSuccessful && listOf(ProfileFieldType.EDUCATION, ProfileFieldType.GENDER).contains(profileFieldType)) {
            // A random key ties this listener to this one popup instance.
            val resultKey = Random().nextInt().toString()
            setFragmentResultListener(resultKey) { _, bundle ->
                if (bundle.getBoolean("IS_SUCCESSFUL_FLAG")) return@setFragmentResultListener
            }

            LifUPopupBottomFragment.Builder(resultKey, parentFragmentManager)
                .title(requireActivity().getString(R.string.something_wrong))
                .actionSubmit(requireActivity().getString(R.string.ok))
                .buildAndShow()
        }
    }

    override fun showProgress() {
        binding.run {
            progress.visibility = View.VISIBLE
            profileCardView.visibility = View.GONE
            deleteStudentId.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        binding.run {
            progress.visibility = View.GONE
            profileCardView.visibility = View.VISIBLE
            deleteStudentId.visibility = View.VISIBLE
        }
    }

    /**
     * Returns true whenever the profile was not previously high priority; otherwise it returns the
     * field's own editable flag. For example, with isPreviouslyHighPriority = true and
     * emailIsEditable = false, the email field gets false.
     */
    private fun definePriority(profile: CampusProfile, editableFlag: Boolean) =
        if (profile.isPreviouslyHighPriority.not()) true
        else editableFlag

    private fun formatData(fieldsList: List<ProfileField>): List<ProfileField> {
        return fieldsList.map { profileField ->
            when (profileField.type) {
                // Only gender is rewritten, from its stored value to the localized label. Every
                // other field passes through unchanged.
                ProfileFieldType.GENDER -> {
                    profileField.copy(data = GenderMapper.mapGenderToLocalized(profileField.data, requireActivity()))
                }
                else -> profileField
            }
        }
    }

    /**
     * The callback runs synchronously at the end, after the list is built and formatted.
     */
    private fun initData(profile: CampusProfile, onDataInitialized: () -> Unit) {
        studentIdExpirationDate = profile.studentIdValidFor
        // selectedGender is only overwritten for a non-empty gender, so an empty one leaves the
        // previous selection in place.
        profile.gender.ifNotEmpty {
            selectedGender = GenderMapper.mapGenderToLocalized(profile.gender, requireActivity())
        }
        // The array order is the order handed to the adapter. The name value joins the three parts
        // with " |", so the parts A, B and C become "A |B |C". PHONE_NUMBER, EDUCATION and
        // STUDENT_ID omit the trailing arguments and take the constructor defaults.
        profileFieldsData = arrayOf(
            ProfileField(
                ProfileFieldType.INITIALS,
                getString(R.string.campus_full_name_text),
                "${profile.familyName} |${profile.firstName} |${profile.middleName}",
                requireActivity().resolveAttribute(R.attr.campus_name_icon),
                studentIdExpirationDate,
                definePriority(profile, profile.nameIsEditable)
            ),
            ProfileField(
                ProfileFieldType.EMAIL,
                getString(R.string.campus_email_text),
                profile.email,
                requireActivity().resolveAttribute(R.attr.campus_email_icon),
                0L,
                definePriority(profile, profile.emailIsEditable)
            ),
            ProfileField(
                ProfileFieldType.PHONE_NUMBER,
                getString(R.string.campus_phone_number_text),
                profile.phoneNumber,
                requireActivity().resolveAttribute(R.attr.campus_number_icon)
            ),
            ProfileField(
                ProfileFieldType.EDUCATION,
                getString(R.string.campus_educational_institution_text),
                profile.university,
                requireActivity().resolveAttribute(R.attr.campus_education_icon)
            ),
            ProfileField(
                ProfileFieldType.STUDENT_ID,
                getString(R.string.campus_studentid_text),
                profile.studentId,
                requireActivity().resolveAttribute(R.attr.campus_studentid_icon),
                studentIdExpirationDate
            ),
            ProfileField(
                ProfileFieldType.BIRTHDAY,
                getString(R.string.campus_birthday_text),
                profile.birthday,
                requireActivity().resolveAttribute(R.attr.campus_calendar_icon),
                0L,
                definePriority(profile, profile.birthdayIsEditable)
            ),
            ProfileField(
                ProfileFieldType.GENDER,
                getString(R.string.campus_gender_text),
                profile.gender,
                requireActivity().resolveAttribute(R.attr.campus_gender_icon),
                0L,
                definePriority(profile, profile.genderIsEditable)
            )
        ).toList()
        // Formatting runs after the list is built because it matches on field type rather than on
        // position.
        profileFieldsData = formatData(profileFieldsData)
        onDataInitialized()
    }

    private fun setAdapter() {
        // There are three callbacks: a field tap, a popup about first-priority data changes that
        // can open the shops deeplink, and a toast with the given message.
        profileItemAdapter = CampusProfileItemAdapter(
            { profileField ->
                when (profileField.type) {
                    ProfileFieldType.EDUCATION -> {
                        addFragment(
                            this,
                            CampusEducationalInstitutionFragment.newInstance(),
                            "CampusEducationalInstitutionFragment"
                        )
                        // The result listener is registered on every tap. A new listener for the
                        // same key replaces the earlier one.
                        setEducationalInstitutionListener()
                    }
                    // initData always includes an INITIALS entry, so the exception can fire only
                    // if the list has not been built from a profile.
                    ProfileFieldType.STUDENT_ID ->
                        addFragment(
                            this,
                            CampusStudentIdChangeReason.newInstance(
                                profileField,
                                profileFieldsData.firstOrNull { it.type == ProfileFieldType.INITIALS }
                                    ?: throw IllegalStateException("This profile type is not supported")
                            ),
                            "CampusStudentIdChangeReason"
                        )
                    ProfileFieldType.GENDER -> showGenderDialog()
                    ProfileFieldType.PHONE_NUMBER -> {
                        val resultKey = Random().nextInt().toString()
                        // Bundle.getBoolean returns false for a missing key, so navigation happens
                        // when the flag is false or absent. Either way the user leaves for the
                        // phone change screen.
                        setFragmentResultListener(resultKey) { _, bundle ->
                            if (!bundle.getBoolean("IS_SUCCESSFUL_FLAG")) {
                                navigateTo(
                                    CampusChangePhoneNumberFragment.newInstance(),
                                    "CampusChangePhoneNumberFragment"
                                )
                            }
                        }
                        // The submit slot carries the cancel label and the cancel slot carries the
                        // change-number label, which matches navigating only on a false flag.
                        LifUPopupBottomFragment.Builder(resultKey, parentFragmentManager)
                            .title(getString(R.string.campus_number_change_popup_main_text))
                            .message(getString(R.string.campus_number_change_popup_additional_text))
                            .actionSubmit(getString(R.string.cancel_bottom_sheet))
                            .actionCancel(getString(R.string.campus_number_change_button_text))
                            .buildAndShow()
                    }
                    else ->
                        navigateTo(
                            CampusChangeProfileDataFragment.newInstance(profileField, false),
                            "CampusChangeProfileDataFragment"
                        )
                }
            },
            {
                val resultKey = Random().nextInt().toString()
                // This listener reads "IS_SUCCESSFUL", not "IS_SUCCESSFUL_FLAG". The shops
                // deeplink opens only when that key is true.
                setFragmentResultListener(resultKey) { _, bundle ->
                    if (bundle.getBoolean("IS_SUCCESSFUL")) {
                        requireActivity().openAppScreen(getString(R.string.campus_shops_deeplink))
                    }
                }
                PopupBottomFragment.Builder(resultKey, parentFragmentManager)
                    .title(getString(R.string.campus_first_priority_change_data))
                    .actionSubmit(getString(R.string.campus_find_shop_text))
                    .buildAndShow()
            },
            { requireActivity().toastCustomCampus(it) }
        )
        // Attaching the adapter here, inside onViewCreated, binds it to the current view's
        // recycler.
        binding.profileItemsRecycler.adapter = profileItemAdapter
    }

    // endregion

    private fun setListeners() {
        // The identifiers captured in setProfileData are forwarded to the screen that ends campus
        // membership.
        binding.deleteStudentId.setOnClickListener {
            navigateTo(
                StopBeingCampusUserFragment.newInstance(clientId, documentCode, accountId),
                "StopBeingCampusUserFragment"
            )
        }
    }

    private fun setEducationalInstitutionListener() {
        // The request key and the bundle key are the same string. If the parcel or its name is
        // null, no change is sent.
        setFragmentResultListener("chosenInstitution") { _, bundle ->
            val changedData = bundle.getParcelable<EducationalInstitution>(
                "chosenInstitution"
            )
            changedData?.name?.let { name -> presenter.changeUniversity(name) }
        }
    }

    private fun showGenderDialog() {
        // The dialog opens with the current selectedGender preselected and an empty extra list.
        val dialog = CampusPickerDialog(
            selectedGender,
            listOf(),
            true,
            requireActivity()
        ).apply {
            // The local selection is updated before the presenter call, so the next dialog opens
            // on the chosen value even if the change fails.
            btnApplyListener { selectedItem ->
                selectedGender = selectedItem
                presenter.changeGender(selectedItem.mapToGenderData())
            }
            // Closing the dialog keeps the current selection and sends nothing.
            closeBtnListener {}
        }
        dialog.create().showSafely()
    }

    companion object {
        /**
         * Also serves as analyticsScreenName.
         */
        const val TAG = "CampusProfileFragment"

        fun newInstance() = CampusProfileFragment()
    }
}
