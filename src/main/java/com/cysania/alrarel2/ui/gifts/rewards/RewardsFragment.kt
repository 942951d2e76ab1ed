/*
 * Shows the user's available gifts in a list and opens each tapped gift the way the injected
 * RewardsPresenter decides. The presenter is attached in onCreate. onViewCreated then sets up the
 * list, registers result listeners and activity launchers, and asks the presenter for gifts. The
 * presenter answers through the RewardsView callbacks here: progress, list or empty state, error
 * snackbars and one of the show* openers. Email and extra-data entry run through activity-result
 * launchers whose results go back to the presenter. Any result posted under
 * GIFT_ACTIVATION_REQUEST on the activity's fragment manager reloads the list.
 */
package com.cysania.alrarel2.ui.gifts.rewards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentRewardsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftsResponse
import com.cysania.alrarel2.ui.activity.OfferActivationActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivityContract
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectActivityContract
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftInput
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsFragment
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.utils.TopBottomMarginDecorator
import com.cysania.alrarel2.utils.extensions.openAppScreen
import com.cysania.alrarel2.utils.extensions.openBrowser
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

/**
 * Hilt injects presenter when the fragment attaches, so it is already set when onCreate calls
 * attach on it.
 */
@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment(), RewardsView {

    override val layout: Int = R.layout.fragment_rewards
    /**
     * Both overrides return null, so the base class gets no shared content or progress view.
     * Loading state is shown only through progressBarRewards.
     */
    override val baseContent: ViewGroup?
        get() = null
    override val progressBar: ProgressBar?
        get() = null
    override val basePresenter: BasePresenter?
        get() = presenter

    /**
     * Both launchers are assigned in initListeners during onViewCreated. Calling
     * showEmailCollectGift or showDataCollectGift earlier would hit an uninitialized lateinit.
     */
    private lateinit var emailActivityLauncher: ActivityResultLauncher<Unit>
    private lateinit var dataCollectActivityLauncher: ActivityResultLauncher<GiftInput>

    override val analyticsScreenName: String = TAG

    override val binding: FragmentRewardsBinding by viewBinding()
    /**
     * The list starts empty and showGifts replaces it. A tap first asks the presenter to open the
     * gift, then tracks its code.
     */
    var adapter: RewardsAdapter = RewardsAdapter(ArrayList(),
        itemClick = {
            presenter.openGift(it)
            presenter.trackGiftCard(it.code)
        })

    @Inject
    lateinit var presenter: RewardsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before the view exists, lets the presenter call back as soon as
        // getAvailableGifts runs in onViewCreated.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.getInstance().logEvent("my_rewards_transition")

        initViews()
        initListeners()
        // The load is requested last, so the adapter and listeners are ready when results arrive.
        presenter.getAvailableGifts()
    }

    override fun emailIsUpdated() {
        hideProgressView()
        // Random request key so the popup result is delivered only to this listener
        val key = Random().nextInt().toString()
        // The listener is registered before the popup is shown. Fragment.setFragmentResultListener
        // uses parentFragmentManager, the same manager the popup is shown in.
        setFragmentResultListener(key) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL_FLAG")
        }

        LifUPopupBottomFragment
            .Builder(key, parentFragmentManager)
            .title(getString(R.string.gift_email_dialog_title))
            .message(getString(R.string.gift_email_dialog_description))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    fun refreshGifts() {
        // refreshGifts can be called from outside before Hilt has injected the presenter. In that
        // case it does nothing instead of throwing.
        if (::presenter.isInitialized) presenter.getAvailableGifts()
    }

    private fun initListeners() {
        // Any result under this key reloads the gift list; the bundle's contents are not
        // inspected. The details screen sets it on the activity's manager, while this page sits
        // in the gifts screen's own one.
        requireActivity().supportFragmentManager.setFragmentResultListener(GIFT_ACTIVATION_REQUEST, this) { requestKey, result ->
            result.toString()
            presenter.getAvailableGifts()
        }

        // currentEmail is read once, when the contract is built. Later email changes in the
        // presenter are not shown when the screen is relaunched. A null result from the email
        // screen is ignored.
        emailActivityLauncher = registerForActivityResult(
            SaveEmailActivityContract.Builder()
                .titleRes(R.string.email)
                .subTitle(getString(R.string.enter_email))
                .description(getString(R.string.email_description))
                .legacyInfo(getString(R.string.email_legacy))
                .buttonText(getString(R.string.confirm_email))
                .currentEmail(presenter.email)
                .build()
        ) { email ->
            email?.let { presenter.sendEmail(email) }
        }
        // The result is passed to the presenter unfiltered, so the presenter handles any cancel
        // value itself.
        dataCollectActivityLauncher = registerForActivityResult(GiftDataCollectActivityContract()) { result ->
            presenter.giftDataCollected(result)
        }
    }

    private fun initViews() {
        with(binding) {
            rewardRecycler.adapter = adapter
            rewardRecycler.layoutManager = LinearLayoutManager(requireContext())
            val topItemMargin =
                resources.getDimensionPixelSize(R.dimen.rewards_item_top)
            val bottomItemMargin =
                resources.getDimensionPixelSize(R.dimen.rewards_item_end)
            // Item spacing comes from the rewards_item_top and rewards_item_end dimensions. The
            // apply block also sets the list's own top and bottom edge margins.
            rewardRecycler.addItemDecoration(TopBottomMarginDecorator(topItemMargin, bottomItemMargin).apply {
                marginRecyclerTop = topItemMargin
                marginRecyclerBottom = topItemMargin
            })
        }
    }

    override fun giftDataIsUpdated() {
        showSnackBarMessage(getString(R.string.gift_email_dialog_title))
    }

    override fun showDataCollectGift() {
        dataCollectActivityLauncher.launch(
            GiftInput(
                subTitleText = getString(R.string.gift_data_title),
                actionButtonText = getString(R.string.save),
            )
        )
    }

    override fun showProgressView() {
        with(binding) {
            // INVISIBLE keeps the empty view and the list in the layout while loading.
            // hideProgressView only removes the bar, so showGifts or showEmptyView must run
            // afterwards to show content again.
            progressBarRewards.visibility = View.VISIBLE
            emptyContainer.visibility = View.INVISIBLE
            rewardRecycler.visibility = View.INVISIBLE
        }

    }

    override fun hideProgressView() {
        binding.progressBarRewards.visibility = View.GONE
    }

    override fun showGifts(giftsResponse: List<GiftsResponse.AvailableGift>) =
        with(binding) {
            emptyContainer.visibility = View.INVISIBLE
            rewardRecycler.visibility = View.VISIBLE
            // toMutableList copies the list, so the adapter never holds the caller's list.
            // notifyDataSetChanged rebinds every row.
            adapter.data = giftsResponse.toMutableList()
            adapter.notifyDataSetChanged()
        }

    override fun showEmptyView() = with(binding) {
        // Progress bar visibility is left unchanged here and is handled by hideProgressView.
        emptyContainer.visibility = View.VISIBLE
        rewardRecycler.visibility = View.INVISIBLE
    }

    override fun showNetworkError() {
        showSnackBarMessage(getString(R.string.internet_connection))
    }

    override fun showServerError() {
        showSnackBarMessage(getString(R.string.something_wrong))
    }

    override fun showGiftInCustomTabs(gift: GiftsResponse.AvailableGift) {
        // For each opener, gift.actionParameter carries the target: a URL for tabs, web view or
        // browser, or an in-app screen link.
        requireActivity().showCustomTabs(gift.actionParameter)
    }

    override fun showGiftDetailsFragment(gift: GiftsResponse.AvailableGift) {
        val giftDetailsFragment = GiftDetailsFragment.newInstance(
            code = gift.code,
            name = gift.name,
            image = gift.image,
            description = gift.description,
            bigImage = gift.bigImage
        )
        // The details screen is added on top of the activity's container and put on the back
        // stack. This fragment stays underneath, and Back returns to it. If the fragment is
        // detached, activity is null and nothing happens.
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.slide_in,
                R.anim.slide_out
            )
            ?.add(R.id.container, giftDetailsFragment, "GiftDetailsFragment")
            ?.addToBackStack("GiftDetailsFragment")
            ?.commit()
    }

    override fun showGiftInWebView(gift: GiftsResponse.AvailableGift) {
        WebActivity.start(
            requireContext(),
            gift.name,
            gift.actionParameter,
            ""
        )
    }

    override fun showGiftInBrowser(gift: GiftsResponse.AvailableGift) {
        requireActivity().openBrowser(gift.actionParameter)
    }

    override fun showGiftInApp(gift: GiftsResponse.AvailableGift) {
        // Any exception from opening the in-app link becomes a snackbar instead of a crash.
        try {
            requireActivity().openAppScreen(gift.actionParameter)
        } catch (e: Exception) {
            showSnackBarMessage(getString(R.string.app_link_is_not_available))
        }
    }

    override fun showEmailCollectGift() {
        emailActivityLauncher.launch(Unit)
    }

    override fun showPlatinumServiceGift() {
        // FLAG_ACTIVITY_NEW_TASK, a fixed data URI and the boolean extra are set on the intent
        // before it starts OfferActivationActivity.
        Intent(context, OfferActivationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("app://www.alrarel.ua/multi_acc/mob_care/order_digital")
            putExtra("O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER", true)
            startActivity(this)
        }
    }

    companion object {
        /**
         * TAG also serves as the analytics screen name.
         */
        const val TAG = "RewardsFragment"
        /**
         * This key must match the key under which fragment results are set on the activity's
         * fragment manager, or the reload in initListeners never fires.
         */
        const val GIFT_ACTIVATION_REQUEST = "GIFT_ACTIVATION_REQUEST"
        const val IS_GIFT_ACTIVATED = "IS_GIFT_ACTIVATED"

        @JvmStatic
        fun newInstance() = RewardsFragment()
    }

}
