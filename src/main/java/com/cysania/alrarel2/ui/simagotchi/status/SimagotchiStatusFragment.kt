/*
 * Shows a pet-status screen with a chained status animation, cashback totals, a cashback history
 * list and a notification banner whose button opens a link or the payment screen. In onViewCreated
 * the presenter is attached, given the utm source, and asked to load the status from the arguments
 * and then the cashback history. The presenter answers through the SimagotchiStatusView methods
 * here. When an animation ends, the presenter is asked for the next one, which comes back through
 * showStatusAnimation and keeps the cycle going. Swipe-to-refresh goes through the presenter, and
 * the presenter is disposed when the view is destroyed.
 */
package com.cysania.alrarel2.ui.simagotchi.status

import android.animation.Animator
import android.animation.LayoutTransition
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSimagotchiContentBinding
import com.cysania.alrarel2.domain.entities.FileEntity
import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.simagotchi.cashout.CashbackBottomSheetFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class SimagotchiStatusFragment : Hilt_SimagotchiStatusFragment(), SimagotchiStatusView {

    companion object {
        const val TAG = "SimagotchiContentFragment"
        const val SIMAGOTCHI_STATUS = "SIMAGOTCHI_STATUS"

        /**
         * The entity may be null and is read back with getParcelable in onViewCreated, so it must
         * be a Parcelable type that bundleOf accepts.
         */
        fun newInstance(simagotchiStatusEntity: SimagotchiStatusEntity?, utmSource: String) =
            SimagotchiStatusFragment().apply {
                arguments = bundleOf(
                    SIMAGOTCHI_STATUS to simagotchiStatusEntity,
                    "utm_source" to utmSource,
                )
            }
    }

    @Inject
    lateinit var presenter: SimagotchiStatusPresenter

    override val analyticsScreenName = "SimagotchiStatusFragment"

    override val binding: FragmentSimagotchiContentBinding by viewBinding()

    override val layout = R.layout.fragment_simagotchi_content

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val baseContent: ViewGroup
        get() = binding.content

    override val basePresenter: BasePresenter
        get() = presenter

    /**
     * Falls back to an empty string when the argument is missing or is not a String. Being lazy,
     * it reads the arguments only on first access.
     */
    private val utmSource by lazy { arguments?.get("utm_source") as? String ?: "" }

    private lateinit var cashbackAdapter: SimagotchiCashbackAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_simagotchi_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached before any load call, so its callbacks already have a view to
        // call.
        presenter.attach(this)

        initViews()
        // Assigned before the load calls, so any use of the utm source during those calls sees the
        // argument value.
        presenter.utmSource = utmSource
        presenter.getSimagotchiInfo(arguments?.getParcelable(SIMAGOTCHI_STATUS))
        presenter.getCashbackHistory()
    }

    private fun initViews() {
        // Animation load failures are only printed, so a broken URL leaves the animation view
        // empty rather than failing the screen.
        binding.animationView.setFailureListener { it.printStackTrace() }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // A looped clip with infinite repeats does not end by itself, so mostly ONCE and
            // UNKNOWN clips advance the sequence here. Exceptions from the presenter are caught so
            // they do not escape the animator callback.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    presenter.getNextAnimation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        cashbackAdapter = SimagotchiCashbackAdapter()
        with(binding.cashbackRecyclerView) {
            adapter = cashbackAdapter
            layoutManager = LinearLayoutManager(requireActivity())
            // With nested scrolling off, the list moves with its enclosing scrolling container
            // instead of scrolling separately.
            isNestedScrollingEnabled = false
        }

        binding.mainContainer.isVerticalScrollBarEnabled = false

        // The spinner keeps showing until the presenter calls hideRefreshProgressBar.
        binding.swipeRefresh.setOnRefreshListener {
            presenter.refreshData()
        }
        binding.description.setOnClickListener {
            // Random request key identifies this popup's result
            val requestKey: String = Random().nextInt().toString()
            setFragmentResultListener(requestKey) { _, bundle ->
                bundle.getBoolean("IS_SUCCESSFUL")
            }
            PopupBottomFragment.Builder(requestKey, parentFragmentManager)
                .title(
                    getString(
                        R.string.cashback_wait_info
                    )
                )
                .actionSubmit(getString(R.string.ok))
                .buildAndShow()
        }

    }

    override fun showStatusAnimation(link: String, playType: FileEntity.PlayType) {
        // The layout must give linear a LayoutTransition, because that transition is used here
        // without a null check. CHANGING animates the resize when a new clip has different
        // dimensions.
        binding.linear.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.animationView.setAnimationFromUrl(link)
        // A repeat count of 0 plays the clip once, and UNKNOWN is treated the same as ONCE.
        when (playType) {
            FileEntity.PlayType.ONCE, FileEntity.PlayType.UNKNOWN -> binding.animationView.repeatCount =
                0
            FileEntity.PlayType.LOOPED -> binding.animationView.repeatCount =
                LottieDrawable.INFINITE
        }
        binding.animationView.playAnimation()
    }

    override fun showCashbackNotification(title: String) {
        binding.notificationContainer.visibility = View.VISIBLE
        binding.notificationTitle.text = title
        // This is the text-only banner: the button is hidden, so any click listener it still holds
        // stays unreachable.
        binding.notificationButton.visibility = View.GONE
    }

    override fun showNotification(
        title: CharSequence,
        actionText: String,
        actionlink: String,
        isActionVisible: Boolean
    ) {
        binding.notificationContainer.visibility = View.VISIBLE
        binding.notificationTitle.text = title
        binding.notificationButton.isVisible = isActionVisible
        binding.notificationButton.text = actionText
        // Each call replaces the previous listener, so the button opens the link from the most
        // recent call. A link that no installed app can handle is caught and printed.
        binding.notificationButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(actionlink)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun showNotificationTopUp(
        title: CharSequence,
        actionText: String,
        isActionVisible: Boolean
    ) {
        binding.notificationContainer.visibility = View.VISIBLE
        binding.notificationTitle.text = title
        binding.notificationButton.isVisible = isActionVisible
        binding.notificationButton.text = actionText
        // This reuses the same banner as showNotification but replaces its link handler with one
        // that opens the payment screen.
        binding.notificationButton.setOnClickListener {
            PayActivity.start(requireContext())
        }
    }

    override fun hideNotification() {
        binding.notificationContainer.visibility = View.GONE
    }

    /**
     * The content and the progress bar are toggled as a pair, so only one of them shows at a time.
     */
    override fun showProgressBar() {
        binding.mainContainer.isGone = true
        progressBar.isGone = false
    }

    override fun hideProgressBar() {
        binding.mainContainer.isGone = false
        progressBar.isGone = true
    }

    override fun hideRefreshProgressBar() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showCashbackHistory(cashbackList: List<SimagotchiCashbackEntity>) {
        binding.cashbackListContainer.isVisible = true
        cashbackAdapter.submitList(cashbackList)
    }

    override fun hideCashbackHistory() {
        binding.cashbackListContainer.isVisible = false
    }

    override fun showCashback(
        cashbackActive: String,
        cashbackWaiting: String,
        percent: String,
        isOutputAvailable: Boolean,
    ) {
        if (isOutputAvailable) {
            binding.cashbackButton.isVisible = true
            binding.cashbackButton.setOnClickListener {
                // The listener is re-registered on every click, and registering again for the same
                // key replaces the old one. It is tied to this fragment's lifecycle, so it goes
                // away with the fragment. The key matches the sheet's tag, and the result bundle
                // is passed straight to cashbackWithdraw.
                requireActivity().supportFragmentManager.setFragmentResultListener("CashbackBottomSheetFragment", this) { _, bundle ->
                    presenter.cashbackWithdraw(bundle)
                }
                CashbackBottomSheetFragment.newInstance()
                    .show(requireActivity().supportFragmentManager, "CashbackBottomSheetFragment")
            }
        } else {
            binding.cashbackButton.isVisible = false
        }
        // Each string resource is a format pattern with a slot for the given preformatted amount.
        binding.title.text = String.format(getString(R.string.available_bonus_cashback), cashbackActive)
        binding.description.text = String.format(getString(R.string.inactive_cash), cashbackWaiting)
        binding.cashbackPercentage.text = percent
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposal is paired with attach in onViewCreated, so a recreated view attaches the
        // presenter again.
        presenter.dispose()
    }


    /**
     * The message can be null when the caller has no text to show.
     */
    override fun showError(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
