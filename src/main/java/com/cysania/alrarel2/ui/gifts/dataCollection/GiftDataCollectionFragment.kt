/*
 * Collects a user's name, email, birthday and gender for a gift or referral flow, leaving
 * validation, step counting and saving to the injected presenter. onCreate attaches the presenter,
 * onViewCreated wires listeners and then asks it to load the profile; the presenter answers
 * through showProfileData, showSteps, showBirthDay, showGender, the error methods and finally
 * dataIsUpdated. The navigation argument isReferralProgram switches on a skip button, a
 * confirmation popup on back press and a different toolbar. dataIsUpdated hands the fields back to
 * the host activity as a RESULT_OK intent and finishes it; skip and toolbar navigation do the same
 * with all fields null.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentGiftDataCollectionBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.view.popup.BirthdayDatePickerDialog
import com.cysania.alrarel2.ui.view.popup.GenderPickerDialog
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.BirthdayDateMapper
import com.cysania.alrarel2.utils.GenderMapper
import com.cysania.alrarel2.utils.extensions.getAccountBirthday
import com.cysania.alrarel2.utils.extensions.getAccountGender
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showSafely
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class GiftDataCollectionFragment : Hilt_GiftDataCollectionFragment(),
    GiftDataCollectionView {
    override val analyticsScreenName = "GiftDataCollectionFragment"

    override val binding: FragmentGiftDataCollectionBinding by viewBinding()

    override val titleId: Int? = R.string.gift_data_collection_title

    @Inject
    lateinit var presenter: GiftDataCollectionPresenter

    /**
     * Evaluated once, on first use; when the fragment has no arguments an empty bundle is parsed
     * instead, so the value depends on how the args class treats a missing key.
     */
    val isReferralProgram: Boolean by lazy {
        GiftDataCollectionFragmentArgs.fromBundle(arguments ?: bundleOf()).isReferralProgram
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before any view exists, so it is ready when onViewCreated
        // calls loadProfile.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so every listener is in place before the presenter pushes profile
        // data back into the views.
        presenter.loadProfile()
    }

    private fun initView(){
        // With no arguments the skip button, save button text and subtitle keep their layout
        // defaults, and no back-press callback is registered.
        arguments?.let { argBundle ->
            binding.skipButton.isVisible = GiftDataCollectionFragmentArgs.fromBundle(argBundle).isReferralProgram
            binding.skipButton.isEnabled = GiftDataCollectionFragmentArgs.fromBundle(argBundle).isReferralProgram
            if (GiftDataCollectionFragmentArgs.fromBundle(argBundle).isReferralProgram){
                binding.skipButton.setOnClickListener {
                    if (isReferralProgram) AnalyticsHelper.getInstance().logEvent("REFERRAL_DATA_COLLECTION_SKIP")
                    // Skipping returns RESULT_OK with every extra null, the same result as the
                    // toolbar navigation click.
                    dataIsUpdated(null, null, null, null)
                }
                binding.cardDetailRoot.isVisible = false
                (requireActivity() as GiftDataCollectionActivity).also {
                    // Registered with the activity as lifecycle owner and enabled from the start,
                    // so back presses reach this callback instead of closing the screen.
                    it.onBackPressedDispatcher.addCallback(
                        it, object : OnBackPressedCallback(true) {
                            // Ask before leaving the referral flow; choosing exit opens the main screen
                            override fun handleOnBackPressed() {
                                // The listener and the popup builder use the same key, which is
                                // how the popup's result reaches this listener; each back press
                                // registers the listener again under that key.
                                val requestKey =
                                    Thread.currentThread().stackTrace.getOrNull(1)?.methodName
                                        ?: "popup"
                                it.supportFragmentManager.setFragmentResultListener(
                                    requestKey,
                                    it,
                                    FragmentResultListener { _, bundle ->
                                        if (bundle.getBoolean("IS_SUCCESSFUL"))
                                            return@FragmentResultListener
                                        it.finish()
                                        MainActivity.start(requireActivity())
                                    }
                                )
                                PopupBottomFragment.Builder(
                                    requestKey,
                                    it.supportFragmentManager
                                ).apply {
                                    title(it.getString(R.string.referral_break_title))
                                    actionSubmit(it.getString(R.string.get_bonuses))
                                    actionCancel(it.getString(R.string.yes_exit))
                                    buildAndShow()
                                }
                            }
                        }
                    )
                }
            }
            // Both values are string resource ids taken from the navigation arguments.
            binding.saveButton.setText(GiftDataCollectionFragmentArgs.fromBundle(argBundle).actionButton)
            binding.subTitle.setText(GiftDataCollectionFragmentArgs.fromBundle(argBundle).subTitle)
        }

        // HTML parsing with FROM_HTML_MODE_LEGACY needs API 24; on older versions the resource
        // text is set without HTML parsing.
        val legacyText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.email_legacy), Html.FROM_HTML_MODE_LEGACY)
        } else {
            getString(R.string.email_legacy)
        }
        binding.legacyInfoText.text = legacyText
        // Needed so links inside the parsed text respond to taps.
        binding.legacyInfoText.movementMethod = LinkMovementMethod.getInstance()

        binding.birthInput.setOnClickListener { showBirthdayDialog() }
        binding.genderInput.setOnClickListener { showGenderDialog() }

        // Every edit goes straight to the presenter, which keeps the current values; null text is
        // ignored.
        binding.nameInput.doOnTextChanged { text ->
            text?.let { presenter.updateName(it.toString()) }
        }
        binding.emailInput.doOnTextChanged { text ->
            text?.let { presenter.updateEmail(it.toString()) }
        }

        binding.saveButton.setOnClickListener {
            // The referral flag is passed along so the presenter can treat the save according to
            // the flow.
            presenter.saveData(isReferralProgram)
        }
    }

    /**
     * Opens the picker on the stored birthday, which BirthdayDateMapper parses into a Calendar.
     * The allowed range ends today, so future dates can't be picked, and starts 36525 days
     * earlier, which is 100 × 365.25, about a hundred years counting leap days.
     */
    private fun setupDatePicker(datePicker: DatePicker) {
        val sharedPreferences = presenter.sharedPreferences

        val dateString = sharedPreferences.getAccountBirthday()
        val calendarInit = BirthdayDateMapper.mapStringToCalendar(dateString)
        val dateNow = Date()

        datePicker.updateDate(
            calendarInit.get(Calendar.YEAR),
            calendarInit.get(Calendar.MONTH),
            calendarInit.get(Calendar.DAY_OF_MONTH)
        )

        datePicker.maxDate = dateNow.time
        datePicker.minDate = dateNow.time - TimeUnit.DAYS.toMillis(36525)
    }

    private fun showBirthdayDialog() {
        // The picked Calendar is turned back into the stored string format before it reaches the
        // presenter; closing the dialog does nothing.
        val dialog = BirthdayDatePickerDialog(requireActivity()).also { builder ->
            setupDatePicker(builder.datePicker)
            builder.btnSendListener { date: Calendar -> presenter.updateBirthday(BirthdayDateMapper.mapCalendarToString(date)) }
            builder.closeIconClickListener { }
        }.create()
        dialog.showSafely()
    }

    private fun showGenderDialog() {
        val dialog = GenderPickerDialog(requireActivity()).also { builder ->
            builder.setCheckedGender(presenter.sharedPreferences.getAccountGender())
            builder.btnSendListener { gender: String -> presenter.updateGender(gender) }
            builder.closeIconClickListener { }
        }.create()
        dialog.showSafely()
    }

    override fun showProfileData(
        multiAccountEntity: MultiAccountEntity,
        dataCollectionName: String
    ) {
        // Email is filled only when it is neither null nor empty, and the name only when it is
        // non-empty, so empty values don't overwrite what is in the field.
        multiAccountEntity.email.takeIf { !it.isNullOrEmpty() }?.let { binding.emailInput.setText(multiAccountEntity.email) }

        if (dataCollectionName.isNotEmpty()) binding.nameInput.setText(dataCollectionName)

        // A view keeps only one click listener, so for birthday and gender these snackbar
        // listeners replace the picker listeners set in initView, and locked fields no longer open
        // a dialog.
        if (!multiAccountEntity.emailIsEditable) {
            binding.emailInputLayout.setNoEditable()
            binding.emailInput.setOnClickListener {
                it.appSnackbar(getString(R.string.gift_forbidden_data))
            }
        }
        if (!multiAccountEntity.nameIsEditable) {
            binding.nameInputLayout.setNoEditable()
            binding.nameInput.setOnClickListener {
                it.appSnackbar(getString(R.string.gift_forbidden_data))
            }
        }
        if (!multiAccountEntity.genderIsEditable) {
            binding.genderInputLayout.setNoEditable()
            binding.genderInput.setOnClickListener {
                it.appSnackbar(getString(R.string.gift_forbidden_data))
            }
        }
        if (!multiAccountEntity.birthdayIsEditable) {
            binding.birthInputLayout.setNoEditable()
            binding.birthInput.setOnClickListener {
                it.appSnackbar(getString(R.string.gift_forbidden_data))
            }
        }
    }

    /**
     * Example with 4 steps: 4 of 4 shows the success icon and enables saving; in referral mode 1
     * of 4 enables saving and leaves the icon as it was; 0 of 4, or 3 of 4 outside referral mode,
     * shows the edit icon and disables saving.
     */
    override fun showSteps(completedSteps: Int, allSteps: Int) {
        binding.stepsText.text =
            getString(R.string.data_steps, "$completedSteps", "$allSteps").format()
        if (completedSteps == allSteps){
            binding.stepsIcon.setImageResource(binding.root.context.resolveAttribute(R.attr.autopay_success_icon))
            binding.saveButton.isEnabled = true
        } else if (completedSteps > 0 && isReferralProgram) {
            binding.saveButton.isEnabled = true
        } else {
            binding.stepsIcon.setImageResource(binding.root.context.resolveAttribute(R.attr.edit_icon_round))
            binding.saveButton.isEnabled = false
        }
    }

    /**
     * A null text clears the error shown on the field.
     */
    override fun showNameError(errorText: String?) {
        binding.nameInputLayout.error = errorText
    }

    override fun showBirthDay(birth: String) {
        binding.birthInput.setText(BirthdayDateMapper.mapStringToLocalizedString(birth))
    }

    override fun showGender(gender: String) {
        binding.genderInput.setText(GenderMapper.mapGenderToLocalized(gender, requireContext()))
    }

    override fun showEmailError(errorText: String?) {
        binding.emailInputLayout.error = errorText
    }

    /**
     * Any of the values may be null; they are put under the NAME, GENDER, BIRTH and EMAIL keys,
     * and the activity is finished right after the result is set.
     */
    override fun dataIsUpdated(
        gender: String?,
        name:   String?,
        birth:  String?,
        email:  String?
    ) {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("NAME", name)
                .putExtra("GENDER", gender)
                .putExtra("BIRTH", birth)
                .putExtra("EMAIL", email)
        )
        requireActivity().finish()
    }

    /**
     * In referral mode the navigation icon is hidden but the click listener is still set, so both
     * modes return the same all-null result when navigation is triggered.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        val toolbarActivity = requireActivity() as AppToolbarActivity

        if (GiftDataCollectionFragmentArgs.fromBundle(arguments ?: bundleOf()).isReferralProgram) {
            toolbarActivity.setCollapsedTitle(R.string.referral_data_collection_title)
            toolbarActivity.hideNavigationIcon()
        } else {
            toolbarActivity.setCollapsedTitle(R.string.gift_data_collection_title)
            toolbarActivity.setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
        toolbarActivity.setNavigationOnClickListener {
            dataIsUpdated(null, null, null, null)
        }
        toolbarActivity.scrollEnabled(true)
    }

    /**
     * Used by the base class to show loading state; the base content and presenter below are its
     * other hooks.
     */
    override val progressBar: ProgressBar? get() = binding.progressBar

    override val baseContent: ViewGroup get() = binding.rootView

    override val basePresenter: BasePresenter get() = presenter

    @LayoutRes
    override val layout = R.layout.fragment_gift_data_collection
}
