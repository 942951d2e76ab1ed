/*
 * Shows one campus offer taken from the fragment arguments: its image, an optional end date
 * formatted for the app language, and its HTML description with clickable links. Once the view
 * exists it asks the presenter whether the user is registered. The presenter answers through
 * isUserRegistered, which sets the activity's main button text and decides what a press of that
 * button does: open registration, order the campaign, or open the offer link. An order answer
 * comes back through showOrderResult, which shows a bottom popup, and a confirmed success clears
 * the back stack and puts CampusFragment in the container.
 */
package com.cysania.alrarel2.ui.campus.fragments.offers

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.bumptech.glide.Glide
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusOfferDetailsBinding
import com.cysania.alrarel2.domain.entities.campus.CampusOfferEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.campus.CampusPresenter
import com.cysania.alrarel2.ui.campus.CampusView
import com.cysania.alrarel2.ui.campus.fragments.BaseCampusFragment
import com.cysania.alrarel2.ui.campus.fragments.CampusFragment
import com.cysania.alrarel2.ui.campus.fragments.registration.CampusRegistrationFragment
import com.cysania.alrarel2.ui.campus.models.AlternativeUiErrors
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import com.cysania.alrarel2.utils.extensions.removeStylesFromHtml
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import javax.inject.Inject

class CampusOfferDetailsFragment :
    BaseCampusFragment(),
    CampusView {
    override val analyticsScreenName: String = "CampusOfferDetailsFragment"

    @Inject
    lateinit var presenter: CampusPresenter

    override val binding: FragmentCampusOfferDetailsBinding by viewBinding()

    override val layout: Int = R.layout.fragment_campus_offer_details

    override val baseContent: ViewGroup
        get() = binding.content

    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null

    override val toolbarTitle: String
        get() = offerItem.name

    // Falls back to an empty offer when no argument was passed
    private val offerItem by lazy { arguments?.get(OFFER) as? CampusOfferEntity ?: CampusOfferEntity() }

    /**
     * Parses endDate with the pattern yyyy-MM-dd and reformats it as MM/dd/yyyy when the app
     * language is "en", or as dd.MM.yyyy otherwise. For example, day 5 of month 9 prints as
     * 09/05/… in English and 05.09.… in other languages, and the result is placed into the
     * campus_till_date string.
     */
    private fun formatEndDate(endDate: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formatType =
            if (presenter.sharedPreferences.getAppLanguage() == ENGLISH_LANGUAGE) {
                "MM/dd/yyyy"
            } else {
                "dd.MM.yyyy"
            }
        val sdf1 = SimpleDateFormat(formatType, Locale.getDefault())
        // endDate must match yyyy-MM-dd, because parse throws ParseException for text it cannot
        // read.
        val date = sdf.parse(endDate) ?: ""
        return getString(R.string.campus_till_date, sdf1.format(date))
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the presenter is set before onCreate attaches
        // to it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached for the fragment's whole lifetime, not just its view, and
        // onDestroy detaches it.
        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * The activity's main button is shown only while this fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as CampusActivity).hideMainButton()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as CampusActivity).showMainButton()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // The answer arrives asynchronously through the isUserRegistered override below.
        presenter.isUserRegistered()

        setImage(offerItem.image)
        // The till-date row is made visible only when the offer has a non-empty end date.
        offerItem.endDate.ifNotEmpty {
            tillDate.isVisible = true
            tillDateTextView.text = formatEndDate(offerItem.endDate)
        }
        // Styles are stripped and whitespace trimmed, and LinkMovementMethod makes links in the
        // text respond to taps.
        descriptionTextView.text = offerItem.description.removeStylesFromHtml().trim()
        descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Registers the main button's listener under REQUEST_KEY, and a later call replaces the
     * earlier listener for that key. The isRegistered value captured here decides every later
     * press.
     */
    override fun isUserRegistered(isRegistered: Boolean) {
        (requireActivity() as CampusActivity).defineButtonText(isRegistered, offerItem.buttonTitle)
        // Main button: unregistered users go to registration, registered ones order or open the link
        setFragmentResultListener(REQUEST_KEY) { _, _ ->
            if (!isRegistered) {
                navigateTo(
                    CampusRegistrationFragment.newInstance(),
                    "CampusRegistrationFragment"
                )
            } else {
                // With no button link, the offer is ordered by its campaign code, and the
                // presenter reports the outcome through showOrderResult.
                if (offerItem.buttonLink.isEmpty()) {
                    presenter.orderCampaign(offerItem.campaignCode)
                } else {
                    requireActivity().showCustomTabs(offerItem.buttonLink)
                }
            }
        }
    }

    override fun showOrderResult(
        isSuccessful: Boolean,
        error: AlternativeUiErrors,
    ) {
        val message = if (isSuccessful) R.string.campus_offer_is_yours_text else error.errorText
        val action = if (isSuccessful) R.string.campus_thanks_text else R.string.ok
        // Each popup gets a fresh random key so its result reaches only the listener registered
        // for it.
        val requestKey = Random().nextInt().toString()

        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL") && isSuccessful) {
                goBackToCampusFragment()
            }
        }
        // The popup is built on the parent fragment manager, the same manager on which
        // setFragmentResultListener registered the listener, so the result can reach it.
        PopupBottomFragment.Builder(requestKey, getParentFragmentManager())
            .title(requireActivity().getString(message))
            .actionSubmit(requireActivity().getString(action))
            .buildAndShow()
    }

    /**
     * Glide is bound to the activity and shows the placeholder drawable until the offer image
     * loads.
     */
    private fun setImage(offerImage: String) {
        requireActivity()
            .let(Glide::with)
            .load(offerImage)
            .placeholder(R.drawable.default_image_new)
            .into(binding.image)
    }

    private fun goBackToCampusFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
                .replace(R.id.container, CampusFragment.newInstance(), "CampusFragment")

        // Pops every back-stack entry before committing the replace, so CampusFragment becomes the
        // only screen in the container. commitAllowingStateLoss lets the commit run even after the
        // activity's state has been saved.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentTransaction.commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "CampusOfferDetailsFragment"
        private const val OFFER = "offer"
        private const val REQUEST_KEY = "registerInCampus"
        private const val ENGLISH_LANGUAGE = "en"

        /**
         * The offer travels in the arguments bundle under OFFER, which is where offerItem reads it
         * back.
         */
        fun newInstance(offer: CampusOfferEntity): CampusOfferDetailsFragment {
            val args =
                bundleOf(
                    OFFER to offer,
                )
            val fragment = CampusOfferDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
