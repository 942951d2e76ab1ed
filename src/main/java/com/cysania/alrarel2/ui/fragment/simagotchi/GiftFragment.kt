/*
 * Lists gifts and applies the one the user picks. The injected presenter is attached in onCreate,
 * the list is set up and loadGifts is requested in onViewCreated, and results come back through
 * the GiftView callbacks. Tapping a gift opens GiftBottomSheetFragment with this fragment as its
 * target. Its confirmation returns through onActivityResult, which asks the presenter to apply
 * that gift code. Once onGiftApplied is called, the host activity finishes with RESULT_OK.
 */
package com.cysania.alrarel2.ui.fragment.simagotchi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentGiftBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Gift
import com.cysania.alrarel2.mvp.presenter.simagotchi.GiftPresenter
import com.cysania.alrarel2.mvp.view.GiftView
import com.cysania.alrarel2.ui.activity.SimagotchiItemActivity
import com.cysania.alrarel2.ui.adapter.simagotchi.GiftAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiftFragment : Hilt_GiftFragment(), GiftView {

    @Inject
    lateinit var presenter: GiftPresenter
    private lateinit var giftAdapter: GiftAdapter
    override val analyticsScreenName: String = "GiftFragment"
    override val layout: Int = R.layout.fragment_gift
    override val binding: FragmentGiftBinding by viewBinding()

    override val baseContent: ViewGroup? get() = binding.giftContent
    override val basePresenter: BasePresenter? get() = presenter
    override val progressBar: ProgressBar? get() = binding.pBarGift

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated calls loadGifts, means the presenter already has a
        // view when it reports back.
        presenter.attach(this)
    }

    override fun setupToolbar() {
        (requireActivity() as SimagotchiItemActivity).apply {
            setToolbarTitle(R.string.buns)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    /**
     * Makes the image as wide as the screen and 0.54 of that width tall, truncated. For example,
     * 1080 px wide gives 583 px tall. If there is no activity, it returns early, and any exception
     * is only printed.
     */
    private fun setupImageSize() {
        try {
            val dm = DisplayMetrics()
            val display = activity?.windowManager?.defaultDisplay ?: return
            display.getMetrics(dm)
            val width = dm.widthPixels
            val height: Int = (width.toDouble() * 0.54).toInt()
            binding.apply {
                giftImage.layoutParams = FrameLayout.LayoutParams(width, height)
                giftImage.layoutParams = FrameLayout.LayoutParams(width, height)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupImageSize()

        // This lambda is handed to the adapter for each tapped gift. Setting the target with
        // GET_GIFT_REQUEST_CODE is what routes the sheet's confirmation back into onActivityResult
        // below.
        val getGiftFun = { gift: Gift ->
            GiftBottomSheetFragment.newInstance(gift.name, gift.code)
                .apply { setTargetFragment(this@GiftFragment, GET_GIFT_REQUEST_CODE) }
                .show(requireActivity().supportFragmentManager, "gift_bottom_sheet")
        }

        giftAdapter = GiftAdapter(getGiftFun)
        binding.giftsRv.apply {
            adapter = giftAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }
        presenter.loadGifts()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass, so a dismissed sheet does nothing. The code extra is then
        // required, because the non-null assertion throws if it is missing.
        if (requestCode == GET_GIFT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            presenter.getGift(data.getStringExtra(GiftBottomSheetFragment.GIFT_CODE)!!)
        }
    }

    /**
     * Loads a fixed header image regardless of which gifts arrive, then hands the list to the
     * adapter created in onViewCreated.
     */
    override fun onGiftsLoaded(gifts: List<Gift>) {
        /**
         * HardCoded image
         */
        Glide.with(requireActivity())
            .load("https://www.operator.example/uploads/medialibrary/2021/05/Details_SIMagotchi.png")
            .centerCrop()
            .into(binding.giftImage)
        giftAdapter.submitList(gifts)
    }

    override fun onGiftApplied() {
        // The result is set before finish so that the launching component receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    companion object {
        /**
         * The bottom sheet sends this same value back, and onActivityResult compares against it.
         */
        const val GET_GIFT_REQUEST_CODE = 20

        @JvmStatic
        fun newInstance(): GiftFragment = GiftFragment()
    }
}
