/*
 * Shows gift history as a two-column grid of totals above a vertical list of dated entries, driven
 * by an injected GiftsHistoryPresenter. The presenter is attached in onCreate, and the data
 * request is sent only when the slide-in enter animation finishes. The presenter then reports back
 * through the GiftsHistoryView methods here. These switch mainContent, emptyContainer, the
 * progress bar and the two cards between visible states and swap new lists into the two adapters.
 */
package com.cysania.alrarel2.ui.gifts.history

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentGiftsHistoryBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.gifts.GiftHistory
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiftsHistoryFragment : Hilt_GiftsHistoryFragment(), GiftsHistoryView {

    companion object {
        const val TAG = "GiftsHistoryFragment"
        @JvmStatic
        fun newInstance() = GiftsHistoryFragment()
    }

    @Inject
    lateinit var presenter: GiftsHistoryPresenter

    private var savedState: Bundle? = null

    override val binding: FragmentGiftsHistoryBinding by viewBinding()

    override val analyticsScreenName: String = TAG

    override val basePresenter: BasePresenter? get() = presenter

    override val baseContent: ViewGroup? get() = binding.content

    override val progressBar: ProgressBar? get() = binding.progressBarGiftsHistory

    override val layout: Int = R.layout.fragment_gifts_history

    /**
     * Both adapters are built once with empty lists and no-op clicks, so showTotalHistoryGifts and
     * showHistoryGifts can swap data in at any time; initViews attaches these same instances to
     * each new view.
     */
    var totalHistoryAdapter: TotalGiftsHistoryAdapter = TotalGiftsHistoryAdapter(
        data = ArrayList(),
        itemClick = {}
    )

    var historyAdapter: GiftsHistoryAdapter = GiftsHistoryAdapter(
        data = ArrayList(),
        itemClick = {}
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before any view exists, so the presenter already has this view when
        // onCreateAnimation asks it to load.
        presenter.attach(this)
        this.savedState = savedInstanceState
    }

    /**
     * Only the slide_in animation is built here, so that a listener can be added; any other
     * transition goes to the default handling and does not trigger the load in this method.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim == R.anim.slide_in) {
            val animation = AnimationUtils.loadAnimation(activity, nextAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    // nothing necessary
                }

                override fun onAnimationStart(animation: Animation?) {
                    // nothing necessary
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // requireActivity throws if the fragment has been detached by the time the
                    // animation ends.
                    presenter.getGiftsData(requireActivity())
                }

            })
            return animation
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.gifts_history_toolbar_title)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            // activity is read when the icon is tapped, so a tap after detachment does nothing.
            setNavigationOnClickListener { activity?.onBackPressed() }
            setActionBtnLayout(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

   private fun initViews() {

        binding.totalHistoryGiftsRecyclerView.adapter = totalHistoryAdapter
        // Totals are laid out two per row.
        binding.totalHistoryGiftsRecyclerView.layoutManager = GridLayoutManager(requireContext(),2)

        binding.historyGiftsRecyclerView.adapter = historyAdapter
        binding.historyGiftsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

    }

    /**
     * Shows mainContent and hides cardGifts and the empty container. INVISIBLE keeps that
     * container's layout space, whereas GONE removes it.
     */
    override fun hideHistoryViewView() {
        binding.mainContent.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.INVISIBLE
        binding.cardGifts.visibility = View.GONE
    }

    override fun hideProgressView() {
        binding.progressBarGiftsHistory.visibility = View.GONE
    }

    /**
     * Works like hideHistoryViewView but for the totals card; mainContent stays visible so the
     * other card can still show.
     */
    override fun hideTotalHistoryViewView() {
        binding.mainContent.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.INVISIBLE
        binding.cardTotalGifts.visibility = View.GONE
    }

    override fun showHistoryGifts(gifts: List<GiftHistory>) {
        binding.mainContent.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.INVISIBLE
        binding.cardGifts.visibility = View.VISIBLE
        // A copy of the list is given to the adapter, and notifyDataSetChanged rebinds every row
        // because no per-item diff is computed.
        historyAdapter.data = gifts.toMutableList()
        historyAdapter.notifyDataSetChanged()
    }

    override fun showNetworkError() {
        showSnackBarMessage(getString(R.string.internet_connection))
    }

    override fun showEmptyView() {
        binding.emptyContainer.visibility = View.VISIBLE
        // The progress bar goes INVISIBLE here and keeps its space, while hideProgressView uses
        // GONE.
        binding.progressBarGiftsHistory.visibility = View.INVISIBLE
        binding.mainContent.visibility = View.GONE
    }

    override fun showSingleTotalGift(totalHistoryGift: TotalHistoryGift) {
        binding.mainContent.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.INVISIBLE
        binding.cardTotalGifts.visibility = View.VISIBLE
        // The grid is hidden and singleTotalHistoryContainer is shown instead, so a single total
        // fills the card on its own.
        binding.totalHistoryGiftsRecyclerView.visibility = View.GONE
        binding.singleTotalHistoryContainer.visibility = View.VISIBLE
        // iconRes is first run through resolveAttribute on the activity, and the result is used as
        // the image resource.
        binding.singleGiftIcon.setImageResource(requireActivity().resolveAttribute(totalHistoryGift.iconRes))
        binding. singleGiftUnit.setText(totalHistoryGift.giftUnit)

    }

    override fun showProgressView() {
        binding.progressBarGiftsHistory.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.INVISIBLE
        // Both the content and empty views are INVISIBLE rather than GONE, so the layout keeps
        // their space while loading.
        binding.mainContent.visibility = View.INVISIBLE
    }

    override fun showServerError() {
        showSnackBarMessage(getString(R.string.something_wrong))
    }

    override fun showTotalHistoryGifts(gifts: List<TotalHistoryGift>) {
        binding.mainContent.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.INVISIBLE
        binding.cardTotalGifts.visibility = View.VISIBLE
        // Only the grid's data is replaced here; the visibility of the grid and the single-total
        // container set by showSingleTotalGift is left as it was.
        totalHistoryAdapter.data = gifts.toMutableList()
        totalHistoryAdapter.notifyDataSetChanged()
    }

}
