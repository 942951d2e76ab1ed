/*
 * Lets the user switch the campus account's phone number, either by tapping one of the stored
 * numbers or by adding a new one through a separate activity. The fragment is the view for
 * CampusPresenter. On view creation it asks the presenter for the stored numbers and the
 * full-access limit flag, and the presenter answers through setAccountList and
 * setIfFullAccessLimitReached. Change outcomes come back through the set...Changed callbacks,
 * which navigate to CampusChangeDataEndFlowFragment. For a high-priority number, that navigation
 * waits until a non-cancelable popup is confirmed.
 */
package com.cysania.alrarel2.ui.campus.fragments.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusChangeNumberBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.result.NewCampusUserResult
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.adapters.CampusNumbersAdapter
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.campus.models.CampusNumber
import com.cysania.alrarel2.ui.campus.models.ProfileFieldType
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.util.Random
import javax.inject.Inject

class CampusChangePhoneNumberFragment : BaseCampusFragment(), CampusView {

    companion object {
        fun newInstance(): CampusChangePhoneNumberFragment =
            CampusChangePhoneNumberFragment()

        const val TAG: String = "CampusChangePhoneNumberFragment"
    }

    /**
     * The lambda reads presenter only when a row is tapped, so building the adapter before
     * injection is fine. A tap passes just the number, leaving the presenter's other
     * changePhoneNumber arguments at their defaults.
     */
    private val adapter = CampusNumbersAdapter { number ->
        presenter.changePhoneNumber(
            newNumber = number.number,
        )
    }
    /**
     * Stays false until the presenter reports the limit, so tapping the add card before that
     * callback arrives launches with false.
     */
    private var isFullAccessLimitReached = false

    override val analyticsScreenName: String
        get() = "CampusChangePhoneNumber"

    override val toolbarTitle: String
        get() = requireActivity().getString(R.string.campus_number_change_text)

    override val progressBar: ProgressBar?
        get() = null

    override val basePresenter: BasePresenter?
        get() = null

    override val binding: FragmentCampusChangeNumberBinding by viewBinding()

    @Inject
    lateinit var presenter: CampusPresenter

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. The result's first value is the new number and its second
     * marks it as OMO; a null result is ignored.
     */
    private val accountSettingsActivityLauncher = registerForActivityResult(
        NewCampusUserResult()
    ) { result: Pair<String, Boolean>? ->
        if (result != null) {
            presenter.changePhoneNumber(
                newNumber = result.first,
                returnToAccountSelectionOnError = true,
                isNewNumberOmo = result.second
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach guarantees presenter is set by the time onCreate
        // attaches it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, means the presenter has a view when the data
        // requests below are made.
        presenter.attach(this)
    }

    override val layout: Int
        get() = R.layout.fragment_campus_change_number

    override val baseContent: ViewGroup
        get() = binding.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.numbersRecycler.adapter = adapter

        presenter.getNumbersFromDB()
        presenter.checkIfFullAccessLimitReached()

        binding.addNumberCardView.setOnClickListener {
            // The launch input is whatever limit flag the presenter last reported.
            accountSettingsActivityLauncher.launch(isFullAccessLimitReached)
        }
    }

    override fun setAccountList(accounts: List<CampusNumber>) {
        adapter.submitList(accounts)
    }

    override fun setIfFullAccessLimitReached(isLimitReached: Boolean) {
        this.isFullAccessLimitReached = isLimitReached
    }

    override fun setProfileDataChanged(
        profileFieldType: ProfileFieldType,
        isChangeSuccessful: Boolean,
        error: AlternativeUiErrors
    ) {
        navigateToEndFlowScreen(
            isChangeSuccessful = isChangeSuccessful,
            profileFieldType = profileFieldType,
            error = error
        )
    }

    override fun setNumberChanged(
        isChangeSuccessful: Boolean,
        error: AlternativeUiErrors,
        isNewNumberHighPriority: Boolean,
        newMsisdn: String,
        returnToAccountSelectionOnError: Boolean
    ) {
        if (isNewNumberHighPriority) {
            // A new random key per popup ties this listener to this one popup's result. Both calls
            // go through parentFragmentManager, so the key is matched in the same manager.
            val requestKey = Random().nextInt().toString()
            setFragmentResultListener(requestKey) { _: String, bundle: Bundle ->
                if (bundle.getBoolean("IS_SUCCESSFUL_FLAG")) {
                    navigateToEndFlowScreen(
                        isChangeSuccessful = isChangeSuccessful,
                        profileFieldType = ProfileFieldType.PHONE_NUMBER,
                        newMsisdn = newMsisdn,
                        error = error,
                        returnToAccountSelectionOnError = returnToAccountSelectionOnError
                    )
                }
            }
            LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager)
                .title(getString(R.string.campus_number_change_text))
                .message(getString(R.string.campus_high_priority_notification_text))
                .actionSubmit(getString(R.string.ok))
                .cancelable(false)
                .buildAndShow()
        } else {
            navigateToEndFlowScreen(
                isChangeSuccessful = isChangeSuccessful,
                profileFieldType = ProfileFieldType.PHONE_NUMBER,
                newMsisdn = newMsisdn,
                error = error,
                returnToAccountSelectionOnError = returnToAccountSelectionOnError
            )
        }
    }

    /**
     * No msisdn is passed, so the end screen receives the empty default and isOMO set to true.
     */
    override fun setNumberChangedToOmo(
        isChangeSuccessful: Boolean,
        error: AlternativeUiErrors,
        returnToAccountSelectionOnError: Boolean
    ) {
        navigateToEndFlowScreen(
            isChangeSuccessful = isChangeSuccessful,
            profileFieldType = ProfileFieldType.PHONE_NUMBER,
            error = error,
            returnToAccountSelectionOnError = returnToAccountSelectionOnError,
            isOMO = true
        )
    }

    /**
     * Callers that omit the optional arguments get an empty msisdn, no return to account
     * selection, and a non-OMO result. For example, setProfileDataChanged relies on all three
     * defaults.
     */
    private fun navigateToEndFlowScreen(
        isChangeSuccessful: Boolean,
        profileFieldType: ProfileFieldType,
        error: AlternativeUiErrors,
        newMsisdn: String = "",
        returnToAccountSelectionOnError: Boolean = false,
        isOMO: Boolean = false
    ) {
        navigateTo(
            CampusChangeDataEndFlowFragment.newInstance(
                isChangeSuccessful = isChangeSuccessful,
                profileFieldType = profileFieldType,
                newMsisdn = newMsisdn,
                error = error,
                isOMO = isOMO,
                returnToAccountSelectionOnError = returnToAccountSelectionOnError
            ),
            "CampusChangeDataEndFlowFragment"
        )
    }

    /**
     * Hiding the list and the add card while loading leaves nothing tappable that could start a
     * second change request.
     */
    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.numbersRecycler.visibility = View.GONE
        binding.addNumberCardView.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
        binding.numbersRecycler.visibility = View.VISIBLE
        binding.addNumberCardView.visibility = View.VISIBLE
    }
}
