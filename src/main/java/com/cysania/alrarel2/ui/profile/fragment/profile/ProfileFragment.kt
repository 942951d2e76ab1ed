/*
 * Shows the signed-in account's profile and lets the user edit it, acting as the view half of a
 * presenter pair. ProfilePresenter is attached in onCreate and asked to load the profile and
 * curator state once the view exists. It then calls back through the ProfileView methods to fill
 * fields, toggle rows, navigate or log out. Name, email, nickname and who-manages edits go through
 * Activity Result launchers, whose callbacks read extras from the returned Intent, show any error
 * code and patch the matching text view. Birthday and gender are edited in picker dialogs that
 * hand the chosen value to the presenter.
 */
package com.cysania.alrarel2.ui.profile.fragment.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener

import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.FragmentProfileBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.result.EditEmailResult
import com.cysania.alrarel2.mvp.model.result.EditNameResult
import com.cysania.alrarel2.mvp.model.result.EditNicknameResult
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.contract.WhoManageProfileContract
import com.cysania.alrarel2.ui.esim.info.InfoActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.profile.activity.EmailActivity
import com.cysania.alrarel2.ui.profile.activity.SecurityActivity
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNameActivity
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNicknameActivity
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity
import com.cysania.alrarel2.ui.view.popup.BirthdayDatePickerDialog
import com.cysania.alrarel2.ui.view.popup.GenderPickerDialog
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.utils.BirthdayDateMapper
import com.cysania.alrarel2.utils.GenderMapper
import com.cysania.alrarel2.utils.extensions.getAccountBirthday
import com.cysania.alrarel2.utils.extensions.getAccountGender
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.extensions.toastCustom
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider1x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider2x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider3x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider4x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider5x1
import com.cysania.alrarel2.utils.extensions.updateWidgets
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.jetbrains.anko.bundleOf

/**
 * Hilt generates the Hilt_ProfileFragment base, which injects the presenter before onCreate uses
 * it.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ProfileView {
    @Inject
    lateinit var presenter: ProfilePresenter

    /**
     * Read lazily from the arguments set by the two-argument newInstance. It falls back to an
     * empty string when there are no arguments or the value is not a String, and that empty value
     * is still passed to the presenter.
     */
    private val masterPhoneNumber: String by lazy {
        arguments?.get("phoneNumber") as? String ?: ""
    }

    /**
     * Same fallback as masterPhoneNumber: an empty string when the argument is missing.
     */
    private val hierarchyType: String by lazy {
        arguments?.get("HIERARCHY_TYPE") as? String ?: ""
    }

    override val analyticsScreenName: String = "ProfileFragment"

    override val binding: FragmentProfileBinding by viewBinding()

    /**
     * Starts as a default entity, so the click handlers can read editability flags before
     * onAccountLoaded replaces it. Until then they see whatever defaults MultiAccountEntity
     * declares.
     */
    private var multiAccountEntity = MultiAccountEntity()

    /**
     * The launchers are field initializers, so they are registered before the fragment is created,
     * as the Activity Result API requires.
     */
    private val editNicknameResult: ActivityResultLauncher<Void?> = registerForActivityResult(EditNicknameResult()) {
        processEditNicknameResult(it)
    }

    private val editNameResult: ActivityResultLauncher<Array<Pair<String, Any>>> = registerForActivityResult(EditNameResult()) {
        processEditNameResult(it)
    }

    private val editEmailResult: ActivityResultLauncher<Array<Pair<String, Any>>> = registerForActivityResult(EditEmailResult()) {
        processEditEmailResult(it)
    }

    /**
     * The contract's result is passed as a third argument, so the presenter can re-check the
     * curator state after the who-manages screen closes.
     */
    private val whoManageResult: ActivityResultLauncher<Pair<String, String>> =
        registerForActivityResult(WhoManageProfileContract()) {
            presenter.checkCurator(masterPhoneNumber, hierarchyType, it)
        }

    /**
     * The result is ignored; this launcher only opens the referral screen.
     */
    private val referralLauncher: ActivityResultLauncher<ReferralInput> =
        registerForActivityResult(ReferralActivityContract()) {}

    companion object {
        @JvmStatic
        fun newInstance(): ProfileFragment = ProfileFragment()

        @JvmStatic
        fun newInstance(masterPhoneNumber: String, hierarchyType: String): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.arguments = bundleOf("phoneNumber" to masterPhoneNumber, "HIERARCHY_TYPE" to hierarchyType)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here means the presenter already holds the view when onViewCreated calls
        // loadProfile.
        presenter.attach(this)
    }

    override val baseContent: ViewGroup?
        get() = binding.profileContentScroll

    override val basePresenter: BasePresenter?
        get() = presenter

    override val progressBar: ProgressBar?
        get() = binding.profileProgressBar

    override val layout: Int
        get() = R.layout.fragment_profile

    /**
     * Errors and data are handled separately: an error code is shown if present, and the email
     * changes only when the extra exists. A null Intent changes nothing.
     */
    private fun processEditEmailResult(intent: Intent?) {
        checkError(intent)
        intent?.getStringExtra("ACCOUNT_MAIL")?.let {
            binding.typeEmail.text = it
        }
    }

    private fun processEditNameResult(intent: Intent?) {
        checkError(intent)
        intent?.getStringExtra("ACCOUNT_NAME")?.let {
            binding.typeName.text = it
            // Only a new name refreshes the home-screen widgets, all five sizes; email and
            // nickname edits do not.
            onNameUpdated()
        }
    }

    private fun processEditNicknameResult(intent: Intent?) {
        checkError(intent)
        intent?.getStringExtra("ACCOUNT_NICK_NAME")?.let {
            binding.typeNickname.text = it
        }
    }

    private fun onNameUpdated() {
        requireActivity().let { context ->
            context.updateWidgetProvider1x1()
            context.updateWidgetProvider2x1()
            context.updateWidgetProvider3x1()
            context.updateWidgetProvider4x1()
            context.updateWidgetProvider5x1()
        }
    }

    /**
     * For example, an extra of 400 leads to showErrorMessageByResponseCode(400). A missing extra
     * reads as -67 and shows nothing.
     */
    private fun checkError(intent: Intent?) {
        intent?.let { safeIntent ->
            // -67 marks a result without an error code
            val errorResult = safeIntent.getIntExtra("error_result", -67)
            if (errorResult != -67) {
                showErrorMessageByResponseCode(errorResult)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both requests run on every view creation, including a return from the back stack, so the
        // fields are fetched again each time the view is rebuilt.
        presenter.loadProfile()
        presenter.checkCurator(masterPhoneNumber, hierarchyType)

        with(binding) {
            personalDataConfirmationTv.movementMethod = LinkMovementMethod.getInstance()

            // Visibility is set once per view creation; no callback here changes it later.
            cardsAndAutoPay.isVisible = presenter.isCardSavingAvailable()

            typeName.setOnClickListener {
                // The editability flags are read at click time from the last entity given to
                // onAccountLoaded. A tap before loading finishes therefore uses the default
                // entity's values.
                UpdateProfileNameActivity.startForResult(editNameResult, multiAccountEntity.nameIsEditable)
            }

            typeEmail.setOnClickListener {
                EmailActivity.startForResult(editEmailResult, multiAccountEntity.email, multiAccountEntity.emailIsEditable)
            }

            typeBirthday.setOnClickListener {
                // When the field is locked, a toast with the explanation string is shown instead
                // of the dialog.
                if (multiAccountEntity.birthdayIsEditable) {
                    showBirthdayDialog()
                } else {
                    requireActivity().toastCustom(getString(R.string.explanation_go_to_shop_to_change))
                }
            }

            typeGender.setOnClickListener {
                if (multiAccountEntity.genderIsEditable) {
                    showGenderDialog()
                } else {
                    requireActivity().toastCustom(getString(R.string.explanation_go_to_shop_to_change))
                }
            }

            lineInfoBtn.setOnClickListener {
                InfoActivity.start(requireContext())
            }

            logOutButton.setOnClickListener {
                // The analytics event is logged when the popup opens, before the user chooses, so
                // it is counted even if the user then stays signed in.
                sendEvent()
                showLogoutDialog()
            }

            whoControlBtn.setOnClickListener {
                // This goes through the presenter, which calls navigateToWhoManage back to launch
                // the screen.
                presenter.navigateToWhoManage(masterPhoneNumber, hierarchyType)
            }

            referralBtn.setOnClickListener {
                referralLauncher.launch(ReferralInput())
            }

            typeNickname.setOnClickListener {
                UpdateProfileNicknameActivity.startForResult(editNicknameResult)
            }

            cardsAndAutoPay.setOnClickListener {
                BankCardActivity.start(requireContext())
            }

            securityBtn.setOnClickListener {
                presenter.navigateToSecurity()
            }
        }
    }

    private fun sendEvent() {
        val eventId = "event_logout"
        val bundle = Bundle()

        // The bundle uses the event name as its own key, with the fixed value logout.
        bundle.putString(eventId, "logout")
        requireActivity().also {
            AppAnalytics(it).logEvent(eventId, bundle)
        }
    }

    /**
     * Besides filling the text views, this caches the entity that the click handlers read for
     * editability and for the email passed to EmailActivity. Name and nickname arrive as separate
     * arguments rather than from the entity.
     */
    override fun onAccountLoaded(multiAccountEntity: MultiAccountEntity, name: String, nickname: String) {
        this.multiAccountEntity = multiAccountEntity

        binding.typeName.text = name

        binding.typeGender.text = GenderMapper.mapGenderToLocalized(multiAccountEntity.gender, requireActivity())

        binding.typeBirthday.text = BirthdayDateMapper.mapStringToLocalizedString(multiAccountEntity.birthday)

        binding.typeEmail.text = multiAccountEntity.email

        binding.typeNickname.text = nickname
    }

    override fun logout() {
        // Widgets are refreshed, the activity is finished and MainActivity is started from it with
        // 0. The finished activity can still start another one, because finish only schedules its
        // destruction.
        requireActivity().apply {
            updateWidgets()
            finish()
            MainActivity.start(requireActivity(), 0)
        }
    }

    override fun birthdayIsUpdated(birthday: String) {
        // Unlike onAccountLoaded, the value is shown as given without BirthdayDateMapper, so the
        // presenter must pass a string that is already fit to display.
        binding.typeBirthday.text = birthday
    }

    override fun genderIsUpdated(gender: String) {
        // The raw gender value is mapped to a localized label, as in onAccountLoaded.
        binding.typeGender.text = GenderMapper.mapGenderToLocalized(gender, requireActivity())
    }

    override fun navigateToAccounts() {
        AccountSettingsActivity.startSingleTop(requireActivity())
    }

    override fun navigateToAccountTypeSelection() {
        AccountSettingsActivity.startFromAccountTypeSelection(requireActivity())
    }

    override fun navigateToSecurity() {
        SecurityActivity.start(requireActivity())
    }

    override fun navigateToWhoManage(phoneNumber: String, hierarchyType: String) {
        WhoManageProfileActivity.startForResult(whoManageResult, phoneNumber, hierarchyType)
    }

    override fun showNetworkError() {
        showSnackBarMessage(getString(R.string.internet_connection))
    }

    override fun showCuratorView(whoManageIsShown: Boolean) {
        // When false, the row is hidden and its click listener cannot fire.
        binding.whoControlBtn.isVisible = whoManageIsShown
    }

    override fun showReferralProgramItem(isReferralAvailable: Boolean) {
        binding.referralBtn.isVisible = isReferralAvailable
    }

    private fun showBirthdayDialog() {
        BirthdayDatePickerDialog(requireActivity()).run {
            // The dialog preselects the birthday read from the presenter's shared preferences, not
            // from multiAccountEntity.
            val birthday = BirthdayDateMapper.mapStringToCalendar(presenter.sharedPreferences.getAccountBirthday())
            val today = Date()

            datePicker.run {
                // Calendar.MONTH is zero-based, as DatePicker's month is, so no offset is needed.
                updateDate(
                    birthday.get(Calendar.YEAR),
                    birthday.get(Calendar.MONTH),
                    birthday.get(Calendar.DAY_OF_MONTH),
                )

                // The range ends today, so no future birthday can be chosen. The 36525-day lower
                // bound is 100 years of 365.25 days, which averages in leap days.
                maxDate = today.time
                // about one hundred years back
                minDate = today.time - TimeUnit.DAYS.toMillis(36525)
            }

            btnSendListener {
                // The picked Calendar is turned back into the stored string format. The text
                // changes only when the presenter calls birthdayIsUpdated.
                presenter.updateBirthday(
                    BirthdayDateMapper.mapCalendarToString(it),
                )
            }

            closeIconClickListener { }

            create().showSafely()
        }
    }

    private fun showGenderDialog() {
        GenderPickerDialog(requireActivity()).run {
            // The current choice comes from shared preferences; the label updates only through
            // genderIsUpdated.
            setCheckedGender(presenter.sharedPreferences.getAccountGender())

            btnSendListener {
                presenter.updateGender(it)
            }

            closeIconClickListener { }

            create().showSafely()
        }
    }

    private fun showLogoutDialog() {
        // Each showing gets a fresh random key, and the builder receives the same key so the
        // popup's result reaches the listener below.
        val requestKey = Random().nextInt().toString()

        // submit keeps the user signed in to another account, cancel logs out
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessfulFlag = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            // A missing flag reads as false, so any result without it logs out.
            if (isSuccessfulFlag) presenter.checkAccounts() else presenter.logout()
        }

        // setFragmentResultListener on this fragment listens on parentFragmentManager, which is
        // the manager given to the builder, so the popup's result reaches this listener.
        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.profile_logout_popup_text), 16f)
            actionSubmit(getString(R.string.profile_logout_popup_login_button))
            actionCancel(getString(R.string.profile_logout_popup_logout_button))
            buildAndShow()
        }
    }
}
