/*
 * Shows the campus home screen: it switches between a registered and an unregistered layout, fills
 * a profile card, lists offers and sends taps to offer details, all offers, contact, legal pages
 * or the profile. Dagger injects the presenter in onAttach, onCreate attaches this view to it, and
 * onViewCreated asks it for the profile and offers. The presenter answers through the CampusView
 * callbacks isUserRegistered, setProfileData and getOffers. The last profile received is kept so
 * the contact screen can open with it. The host must be CampusActivity, since several steps cast
 * to it for the main button and flow flags.
 */
package com.cysania.alrarel2.ui.campus.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusBinding
import com.cysania.alrarel2.domain.entities.campus.CampusOfferEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.adapters.CampusOffersAdapter
import com.cysania.alrarel2.ui.campus.fragments.contactUs.CampusContactUsFragment
import com.cysania.alrarel2.ui.campus.fragments.offers.CampusOfferDetailsFragment
import com.cysania.alrarel2.ui.campus.fragments.offers.CampusOffersFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.CampusProfileFragment
import com.cysania.alrarel2.ui.campus.models.CampusProfile
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CampusFragment : BaseCampusFragment(), CampusView {

    companion object {
        const val TAG = "CampusFragment"
        /**
         * The bundle key must match the one read by startWithProfile below.
         */
        fun newInstance(startWithProfile: Boolean = false) =
            CampusFragment().apply { arguments = bundleOf("startWithProfile" to startWithProfile) }
    }

    @Inject
    lateinit var presenter: CampusPresenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set by the time onCreate calls
        // attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override val binding by viewBinding<FragmentCampusBinding>()

    /**
     * Read once on first use; missing arguments or a non-Boolean value give false.
     */
    private val startWithProfile: Boolean by lazy {
        arguments?.get("startWithProfile") as? Boolean ?: false
    }

    /**
     * No presenter is handed to the base class; this one is attached directly in onCreate.
     */
    override val basePresenter: BasePresenter?
        get() = null

    /**
     * Built once per fragment instance and set on the recycler view again each time the view is
     * created; a tapped offer opens its details screen.
     */
    private var campusAdapter = CampusOffersAdapter(isNotCarouselItem = false) { campusOfferEntity ->
        this.navigateTo(
            CampusOfferDetailsFragment.newInstance(campusOfferEntity),
            "CampusOfferDetailsFragment"
        )
    }

    override val layout: Int
        get() {
        return R.layout.fragment_campus
    }

    override val progressBar: ProgressBar?
        get() {
        return null
    }

    // Opens the profile once when the screen was started for the MSISDN change flow
    private fun handleMsisdnChangeFlow() {
        val activity = requireActivity() as CampusActivity
        // The completed flag lives on the activity, so the profile opens only on the first view
        // creation, not again when the user comes back from it.
        if (startWithProfile && !activity.checkMsisdnChangeFlowCompleted()) {
            activity.setMsisdnChangeFlowCompleted()
            navigateToProfile()
        }
    }

    override fun isUserRegistered(isRegistered: Boolean) {
        handleVisibility(isRegistered)
    }

    override val baseContent: ViewGroup
        get() {
        return binding.content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleMsisdnChangeFlow()
        presenter.fetchProfile()
        presenter.getOffers(true)
        setListeners()
        binding.offersContainer.offersRecyclerView.adapter = campusAdapter
    }

    override val analyticsScreenName: String
        get() {
        return TAG
    }

    override val toolbarTitle: String
        get() {
        return getString(R.string.campus_title)
    }

    private fun handleVisibility(isUserAuthorised: Boolean) {
        // Exactly one of the two containers is visible; only the unregistered case shows and wires
        // the activity's main button, and the registered case leaves it as it was.
        binding.unauthorizedViewContainer.content.isVisible = isUserAuthorised.not()
        binding.authorizedViewContainer.content.isVisible = isUserAuthorised
        if (isUserAuthorised.not()) {
            (requireActivity() as CampusActivity).apply {
                defineButtonText(false)
                showMainButton()
            }
            setMainButtonListener(isUserAuthorised)
        }
    }

    private fun navigateToProfile() {
        this.navigateTo(
            CampusProfileFragment.newInstance(),
            "CampusProfileFragment"
        )
    }

    private fun setListeners() {

        binding.offersContainer.otherOffersTextView.setOnClickListener {
            navigateTo(
                CampusOffersFragment.newInstance(),
                "CampusOffersFragment"
            )
        }

        binding.contactUsButton.setOnClickListener {
            (requireActivity() as CampusActivity).hideMainButton()
            if (requireActivity().isNetworkAvailable()) {
                // Passes the last profile from setProfileData, or a default CampusProfile if none
                // has arrived yet.
                navigateTo(CampusContactUsFragment.newInstance(profile), "CampusContactUsFragment")
            } else {
                showErrorDialogNoInternet()
            }
        }

        binding.legalsButton.setOnClickListener {
            WebActivity.start(
                requireActivity(),
                getString(R.string.campus_legals_text),
                getString(R.string.campus_legals_link),
                getString(R.string.campus_legals_link)
            )
        }

        binding.authorizedViewContainer.content.setOnClickListener {
            navigateToProfile()
        }
    }

    private var profile: CampusProfile = CampusProfile()

    override fun setProfileData(profile: CampusProfile) {
        // A late presenter answer after the view is gone returns here without storing the profile
        // or touching the binding.
        if (view == null) {
            return
        }
        (requireActivity() as CampusActivity).setIsRegistrationAvailable(profile.isNotAllowedForCampus)
        this.profile = profile
        binding.authorizedViewContainer.apply {
            // A familyName "X", firstName "Y" and empty middleName give "X Y " with a trailing
            // space.
            nameTextView.text = "${profile.familyName} ${profile.firstName} ${profile.middleName}"
            phoneNumberTextView.text = profile.phoneNumber
            // Takes the first character as the initial; an empty first name gives an empty
            // initial, so substring is never called on an empty string.
            profileIcon.tvFirstSymbolMain.text =
                if (profile.firstName.isNotEmpty()) profile.firstName.substring(0, 1) else {
                    ""
                }
        }
        // Also reveals the offers list, since hideProgress swaps the spinner for it.
        hideProgress()
    }

    override fun showProgress() {
        // The spinner and the list are swapped so only one of them shows at a time.
        binding.offersContainer.pBar.visibility = View.VISIBLE
        binding.offersContainer.offersRecyclerView.visibility = View.GONE
    }

    override fun hideProgress() {
        // The offers answer can land after the view is gone (the page left for the profile), so
        // it returns then, as BaseFragment.hideProgressBar does.
        if (view == null) {
            return
        }
        binding.offersContainer.pBar.visibility = View.GONE
        binding.offersContainer.offersRecyclerView.visibility = View.VISIBLE
    }

    override fun getOffers(offers: List<CampusOfferEntity>) {
        // hideProgress runs in the commit callback, after the adapter has applied the new list.
        campusAdapter.submitList(offers) {
            hideProgress()
        }
    }
}
