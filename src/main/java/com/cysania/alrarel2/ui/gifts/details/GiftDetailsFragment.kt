/*
 * Shows one gift category: the header image, title and description come straight from the fragment
 * arguments, while the list of gift options is requested from the injected presenter using the
 * code argument. The presenter is attached in onCreate, so it is ready when onViewCreated asks it
 * for details, and the GiftDetailsView callbacks below switch between progress, empty, list and
 * error states. Tapping an option opens a confirmation bottom sheet, and confirming asks the
 * presenter to order that gift. Each bottom sheet is paired with a fragment result listener under
 * a newly generated random request key, and the success dialogs end in showGiftOrderingSuccess,
 * which reports back to the parent and navigates back.
 */
package com.cysania.alrarel2.ui.gifts.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentGiftDetailsBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftDetailsResponse.GiftInfo
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.PayActivityContract
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.TopBottomMarginDecorator
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class GiftDetailsFragment : Hilt_GiftDetailsFragment(), GiftDetailsView {

    /**
     * Hilt field injection fills this before onCreate calls attach on it.
     */
    @Inject
    lateinit var presenter: GiftDetailsPresenter

    override val layout: Int
        get() = R.layout.fragment_gift_details
    override val baseContent: ViewGroup? get() = binding.contentDetails
    override val progressBar: ProgressBar? get() = binding.progressGiftDetailsHistory
    override val basePresenter: BasePresenter get() = presenter

    override val binding: FragmentGiftDetailsBinding by viewBinding()
    /**
     * The Activity Result API requires registration while the fragment is being created, which is
     * why this is a property initializer and not code in a click handler; the returned result is
     * not used.
     */
    private val payActivityLauncher =
        registerForActivityResult(PayActivityContract()) {

        }

    override val analyticsScreenName = "GiftDetailsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, ahead of onViewCreated, means getGiftDetails below always runs on an
        // attached presenter.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Passes null when the fragment has no arguments, and an empty string when the code key is
        // absent.
        presenter.getGiftDetails(arguments?.getString(CODE_TAG, ""))
    }

    private fun initViews() {
        // The big image wins when it is present; for example, a big image of "" and an image of
        // "a.png" loads "a.png".
        val bigImage = arguments?.getString(BIG_IMAGE_TAG, "")
        val imageUrl = if (bigImage.isNullOrEmpty())
            arguments?.getString(IMAGE_TAG, "") else arguments?.getString(BIG_IMAGE_TAG, "")
        Glide.with(requireActivity()).load(imageUrl).into(binding.giftImage)
        binding.giftDatailsToolbar.title = arguments?.getString(NAME_TAG, "")
        binding.giftDescription.text = arguments?.getString(DESCRIPTION_TAG, "")

        binding.giftDatailsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.giftsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The top dimension sets the spacing between items and is also reused as the list's outer
        // top and bottom margin, while the end dimension is the decorator's second argument.
        val itemTopMarginSize =
            resources.getDimensionPixelSize(com.cysania.alrarel2.R.dimen.rewards_item_top)
        val itemEndMarginSize =
            resources.getDimensionPixelSize(com.cysania.alrarel2.R.dimen.gift_details_item_end)
        binding.giftsRecyclerView.addItemDecoration(
            TopBottomMarginDecorator(itemTopMarginSize, itemEndMarginSize).apply {
                marginRecyclerTop = itemTopMarginSize
                marginRecyclerBottom = itemTopMarginSize
            })
    }

    override fun showGiftDetails(gifts: List<GiftInfo>) {
        // Hides progress and the empty view first, so that a list shown after showProgressView or
        // showEmptyView is not covered.
        binding.progressGiftDetailsHistory.visibility = View.GONE
        binding.emptyContainer.visibility = View.GONE
        binding.giftsRecyclerView.visibility = View.VISIBLE
        // A new adapter is built on every call, starting from an empty list that is then replaced
        // by the data assigned below.
        binding.giftsRecyclerView.adapter =
            GiftDetailsAdapter(mutableListOf(),
                LocalHelper.setLocale(requireContext(), presenter.language),
                {
                    // Shows the confirmation sheet and tracks the tap with both the category code
                    // argument and the chosen product code.
                    showGiftOrderPopup(it)
                    presenter.trackGiftDetailsEvent(
                        arguments?.getString(CODE_TAG, "") ?: "",
                        it.giftProductCode
                    )
                }).apply {
                data = gifts
                notifyDataSetChanged()
            }
    }

    override fun showEmptyView() {
        binding.emptyContainer.visibility = View.VISIBLE
        // Uses INVISIBLE, so the progress bar keeps its layout space, and leaves the list's
        // visibility unchanged.
        binding.progressGiftDetailsHistory.visibility = View.INVISIBLE
    }

    override fun hideProgressView() {
        binding.progressGiftDetailsHistory.visibility = View.GONE
    }

    override fun showProgressView() {
        binding.progressGiftDetailsHistory.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.INVISIBLE
        binding.giftsRecyclerView.visibility = View.INVISIBLE
    }

    override fun showRefillGiftSuccessDialog() {
        // A fresh key per dialog makes this listener react only to the result of the sheet opened
        // just below.
        val dialogRequestKey: String = Random().nextInt().toString()
        // Both the listener and the builder use parentFragmentManager, so the sheet's result
        // reaches this listener.
        setFragmentResultListener(dialogRequestKey) { _: String, bundle: Bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessful)
                showGiftOrderingSuccess()
        }
        LifUPopupBottomFragment.Builder(dialogRequestKey, parentFragmentManager).apply {
            title(getString(R.string.congratulations))
            message(getString(R.string.refill_gift_message))
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    override fun offerActivatedSuccess(name: String) {
        // Works the same way as the refill success dialog, but shows the offer name in the title
        // and has no message.
        val dialogRequestKey: String = Random().nextInt().toString()
        setFragmentResultListener(dialogRequestKey) { _: String, bundle: Bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessful)
                showGiftOrderingSuccess()
        }
        LifUPopupBottomFragment.Builder(dialogRequestKey, parentFragmentManager).apply {
            title(getString(R.string.select_phone_offer_activated, name))
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    override fun showGiftOrderingSuccess() {
        // A parent listening on "GIFT_ACTIVATION_REQUEST" receives IS_GIFT_ACTIVATED = true; the
        // result is posted before navigating back.
        setFragmentResult(
            "GIFT_ACTIVATION_REQUEST",
            bundleOf("IS_GIFT_ACTIVATED" to true)
        )
        activity?.onBackPressed()
    }

    override fun showServerError() {
        showSnackBarMessage(getString(R.string.something_wrong))
    }

    override fun showNetworkError() {
        showSnackBarMessage(getString(R.string.internet_connection))
    }

    override fun showNotEnoughMoneyDialog(info: String) {
        // The dialog shows the text supplied by the caller and offers a top-up or a cancel.
        val dialogRequestKey: String = Random().nextInt().toString()
        setFragmentResultListener(dialogRequestKey) { _: String, bundle: Bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            if (isSuccessful) {
                requireActivity().finish()
                // Starts a TOP_UP payment with the FIX_PAYMENT_FULL flow for the master phone
                // number read from the presenter's preferences.
                payActivityLauncher.launch(
                    PayInput(
                        PayActivity.PayType.TOP_UP,
                        null,
                        null,
                        null,
                        null,
                        PayActivity.PayFlow.FIX_PAYMENT_FULL,
                        presenter.sharedPreferences.getMasterPhoneNumber(),
                        1
                    )
                )
            }
        }
        LifUPopupBottomFragment.Builder(dialogRequestKey, parentFragmentManager).apply {
            title(getString(R.string.refill_gift_oops))
            message(info)
            actionSubmit(getString(R.string.credit_top_up_btn_title))
            actionCancel(getString(R.string.cancel_bottom_sheet))
        }.buildAndShow()
    }

    private fun showGiftOrderPopup(giftInfo: GiftInfo) {
        // Request key for the order confirmation; the listener below handles both the confirm and
        // the cancel outcome.
        val dialogRequestKey: String = Random().nextInt().toString()
        setFragmentResultListener(dialogRequestKey) { _: String, bundle: Bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                // The order is placed only on confirmation; the presenter's result then drives the
                // success, error or not-enough-money callbacks.
                presenter.orderGift(giftInfo)
                presenter.trackGiftDetailsConfirmationEvent(
                    arguments?.getString(CODE_TAG, "") ?: "",
                    giftInfo.giftProductCode,
                    "confirmed"
                )
            } else {
                presenter.trackGiftDetailsConfirmationEvent(
                    arguments?.getString(CODE_TAG, "") ?: "",
                    giftInfo.giftProductCode,
                    "cancel"
                )
            }
        }
        PopupBottomFragment.Builder(dialogRequestKey, parentFragmentManager).apply {
            // For example, a bonusSize of 5 and a description of "GB" produce the order_gift text
            // followed by " 5 GB?".
            title("${(getString(R.string.order_gift))} ${giftInfo.bonusSize} ${giftInfo.description}?")
            actionSubmit(getString(R.string.yes))
            actionCancel(getString(R.string.cancel_gift))
        }.buildAndShow()
    }

    companion object {
        /**
         * Stores all five values under the tag keys below, which initViews, onViewCreated and the
         * tracking calls read back.
         */
        @JvmStatic
        fun newInstance(
            code: String,
            name: String,
            image: String,
            description: String,
            bigImage: String
        ): GiftDetailsFragment =
            GiftDetailsFragment().apply {
                arguments = bundleOf(
                    CODE_TAG to code,
                    NAME_TAG to name,
                    IMAGE_TAG to image,
                    DESCRIPTION_TAG to description,
                    BIG_IMAGE_TAG to bigImage
                )
            }

        const val TAG = "GiftDetailsFragment"
        const val CODE_TAG = "CODE_TAG"
        const val NAME_TAG = "NAME_TAG"
        const val IMAGE_TAG = "IMAGE_TAG"
        const val DESCRIPTION_TAG = "DESCRIPTION_TAG"
        const val BIG_IMAGE_TAG = "BIG_IMAGE_TAG"
    }
}
