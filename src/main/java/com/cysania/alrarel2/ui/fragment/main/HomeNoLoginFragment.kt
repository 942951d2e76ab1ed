/*
 * Shows the home screen for users who are not signed in: a banner pager on top, a service menu
 * below, and toolbar buttons for the profile and wallet. Data loads as a chain of presenter calls
 * and view callbacks: onViewCreated requests banners, receivedBanners requests tariffs,
 * receivedTariffs requests services, receivedServices requests devices, and receiveDevices builds
 * the menu from all three stored responses. The fragment and the presenter share the current
 * banner position, which showNextBanner reads on resume and when the page becomes visible. The
 * cached account list decides whether the profile and Shake and Win actions open sign-in or
 * multi-account settings.
 */
package com.cysania.alrarel2.ui.fragment.main

import com.cysania.alrarel2.mvp.commons.APPLICATIONS_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.BaseFragment
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentHomeNoLoginBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.DEVICE_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.GO_TO_ALRAREL
import com.cysania.alrarel2.mvp.commons.SERVICES_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.SHAKE_NO_HOLDER
import com.cysania.alrarel2.mvp.commons.TARIFFS_NO_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceNoAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffsResponse
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter
import com.cysania.alrarel2.mvp.view.HomeNoLoginView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.nologin.BannerPagerAdapter
import com.cysania.alrarel2.ui.adapter.nologin.HomeNoLoginAdapter
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.payments.PayActivityContract
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.ShortcutsHelper
import com.cysania.alrarel2.utils.deviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setAppLanguage
import com.cysania.alrarel2.utils.extensions.setDeviceLanguage
import com.cysania.alrarel2.utils.extensions.setShouldOpenShakeAndWin
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.rxbus.EventAddedFragment
import com.cysania.alrarel2.utils.rxbus.EventLogin
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.EventSignIn
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.alrarel.deeplink_shared_library.DeeplinkManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeNoLoginFragment : Hilt_HomeNoLoginFragment(), HomeNoLoginView {


    override val binding: FragmentHomeNoLoginBinding by viewBinding<FragmentHomeNoLoginBinding>()

    override val analyticsScreenName: String = "HomeNoLoginFragment"


    /**
     * Set to true when the bus publishes an EventAddedFragment of type 3, and reset to false when
     * the profile button opens sign-in.
     */
    private var isAddedFragment = false

    /**
     * Holds the pager listener so that a banner reload can remove the old one before adding a new
     * one; otherwise each refresh would add another listener that publishes and logs every page
     * change again.
     */
    private var bannerPageListener: ViewPager.OnPageChangeListener? = null

    @Inject
    lateinit var presenter: HomeNoLoginPresenter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching first means the presenter calls made in onViewCreated report back to this
        // view.
        presenter.attach(this)
        // Dynamic app shortcuts exist only from API 25 (N_MR1), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            requireActivity().let { ShortcutsHelper.dropShortcuts(it) }
        }
    }

    private fun initBanners() {
        setupBannersSize()
    }


    /**
     * Sizes the pager and the fallback image to the full display width with a 4:3 height, for
     * example 1080 px wide gives 810 px high.
     */
    private fun setupBannersSize() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.let { display ->
            display.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            binding?.vpBannersNoLogin?.layoutParams = ConstraintLayout.LayoutParams(
                width, (width * 0.75).toInt()
            )
            binding?.ivBanner?.layoutParams = ConstraintLayout.LayoutParams(
                width, (width * 0.75).toInt()
            )
        }
    }

    /**
     * Moves the pager one page forward from the position the presenter recorded, without smooth
     * scrolling. It returns early if the presenter is not injected yet or no position was
     * recorded. It wraps to 0 past the last page: with 3 pages, position 2 gives 3, which exceeds
     * 2, so the next item is 0. With no adapter, the count falls back to 1, so the next item is
     * always 0.
     */
    private fun showNextBanner() {
        if (!::presenter.isInitialized) return
        val currentBannerPos = presenter.currentBannerPosition ?: return
        if (binding?.vpBannersNoLogin?.visibility == View.VISIBLE) {
            var nextItem = currentBannerPos + 1
            if (nextItem > (binding?.vpBannersNoLogin?.adapter?.count
                    ?: 1) - 1
            ) {
                nextItem = 0
            }
            binding?.vpBannersNoLogin?.setCurrentItem(nextItem, false)
        }
    }

    /**
     * Hooks the base fragment reads: the content container, the presenter, the layout resource and
     * the progress bar.
     */
    override val baseContent: ViewGroup?
        get() {
            return binding?.contentNoLogin
        }

    override val basePresenter: BasePresenter
        get() {
            return presenter
        }

    override val layout: Int
        get() {
            return R.layout.fragment_home_no_login
        }

    override val progressBar: ProgressBar?
        get() {
            return binding?.pBar
        }

    var flagOpen = true

    /**
     * Registered while the fragment is being constructed, since activity result launchers must
     * exist before the fragment starts. If the payment flow reports an authorized user, the
     * fragment replaces the current activity with MainActivity.
     */
    private val payActivityLauncher = registerForActivityResult(PayActivityContract()) {
        if (it.isUserAuth) {
            requireActivity().finish()
            MainActivity.start(requireContext())
        }
    }

    /**
     * A negative bottom offset of 50 px pulls each following item up by that amount, so adjacent
     * rows overlap.
     */
    inner class OverlapDecoration : RecyclerView.ItemDecoration() {
        private val vertOverlap = -50

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.set(0, 0, 0, vertOverlap)
        }
    }

    /**
     * Requests tariffs before handling the banners, so the menu chain continues whether or not
     * banners arrived. A null or empty list shows the static image instead of the pager.
     */
    override fun receivedBanners(response: BannerResponse) {
        presenter.getTariffs()
        when {
            response.banners.isNullOrEmpty() -> {
                binding?.vpBannersNoLogin?.visibility = View.GONE
                binding?.ivBanner?.visibility = View.VISIBLE
            }

            !response.banners.isNullOrEmpty() -> {
                // Stops before requireActivity, which would throw if the fragment is no longer
                // attached.
                if (!isAdded) return
                // A single banner is logged here as view 1. With more banners, each selected page
                // logs its own number from onPageSelected.
                if (response.banners.size == 1) {
                    AnalyticsHelper.getInstance()
                        .logEvent(String.format("Banner_%s_Unauth_view", "1"))
                }
                // Sorts by descending priority, so the highest priority banner is page 0.
                val banners =
                    response.banners.sortedByDescending { it.priority }
                binding?.ivBanner?.visibility = View.GONE
                binding?.vpBannersNoLogin?.visibility = View.VISIBLE
                binding?.vpBannersNoLogin?.adapter =
                    BannerPagerAdapter(requireActivity(), banners)

                // Removes the listener left by an earlier load so that only one listener stays
                // active.
                bannerPageListener?.let { binding?.vpBannersNoLogin?.removeOnPageChangeListener(it) }
                binding?.vpBannersNoLogin?.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    // Pages 0, 1 and the last page publish EventSTSwipePagerFalse, and the other
                    // pages publish EventSTSwipePagerTrue. With 5 banners, pages 0, 1 and 4 give
                    // false and pages 2 and 3 give true; with 3 or fewer banners, every page gives
                    // false. The analytics name uses a one-based number, so page 0 logs
                    // Banner_1_Unauth_view.
                    override fun onPageSelected(position: Int) {
                        presenter.currentBannerPosition = position
                        if (position == 0) {
                            RxBus.publish(EventSTSwipePagerFalse("false"))
                        } else if (position == 1) {
                            RxBus.publish(EventSTSwipePagerFalse("false"))
                        } else if (position == response.banners.size - 1) {
                            RxBus.publish(EventSTSwipePagerFalse("false"))
                        } else {
                            RxBus.publish(EventSTSwipePagerTrue("true"))
                        }
                        AnalyticsHelper.getInstance()
                            .logEvent(String.format("Banner_%s_Unauth_view", (position + 1).toString()))
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                }.also { bannerPageListener = it })
                // Resets both the pager and the presenter's position, so showNextBanner counts
                // from the first page of the new list.
                binding?.vpBannersNoLogin?.currentItem = 0
                presenter.currentBannerPosition = 0
            }
        }
    }

    /**
     * With no saved accounts, the fragment asks for sign-in, stores a flag to open Shake and Win
     * afterwards, and shows a popup. The popup's result is keyed by a random request key. With
     * accounts, the choice is left to the presenter.
     */
    override fun navigateToShakeAndWin() {
        if (multAccountList.isEmpty()) {
            openSignIn()
            presenter.sharedPreferences.setShouldOpenShakeAndWin(true)
            val requestKey = Random().nextInt().toString()
            setFragmentResultListener(requestKey) { _, bundle ->
                val isSignIn: Boolean = bundle.getBoolean("IS_SUCCESSFUL")
            }
            PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                message(getString(R.string.sign_in_pop_up))
                actionSubmit(getString(R.string.ok))
                buildAndShow()
            }
        } else if (multAccountList.isNotEmpty()) {
            presenter.openMultiAccount()
        }
    }

    override fun openMultiAccount() {
        AccountSettingsActivity.start(requireActivity())
    }

    override fun openMigration() {
        MigrationMultiAccountActivity.start(requireActivity())
    }

    /**
     * Advances the banner each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        showNextBanner()
        with(DeeplinkManager) {
            // The popup flag is cleared before publishing, so a pending action that needs
            // authorization sends EventLogin only once.
            if (isRequiredAuthorizationHandleAction() && requiredAuthorizationHandlePopUp) {
                lifecycleScope.launch {
                    requiredAuthorizationHandlePopUp = false
                    RxBus.publish(EventLogin("login"))
                }
            }
        }
    }

    /**
     * Passed unchanged to HomeNoLoginAdapter each time the menu is rebuilt.
     */
    var defaultHolder = -1

    /**
     * Places the row 50 px below the list top, then animates the outer NestedScrollView to
     * recyclerView.top plus 120 per position plus 520. For example, position 2 gives top + 760.
     * The duration is 540 * 2 / 1.35 = 800 ms. It depends on linearLayoutManager, which
     * onViewCreated assigns.
     */
    override fun scrollTOPosition(position: Int) {
        val n = 50
        linearLayoutManager.scrollToPositionWithOffset(position, n)
        binding?.nestedScroll?.post(Runnable {
            ObjectAnimator.ofInt(
                binding?.nestedScroll, //targeted NestedScrollView
                "scrollY",
                binding!!.recyclerView.top + (120 * position) + 520
            ).setDuration((540 * 2 / 1.35).toLong()).start()
        })
    }

    override fun openSignIn() {
        RxBus.publish(EventSignIn("SignIn"))
    }

    /**
     * The profile button opens sign-in when no accounts are cached and multi-account settings
     * otherwise. The wallet button logs an event and opens the payment flow through
     * payActivityLauncher.
     */
    override fun setupToolbar() {
        val toolbarActivity = requireActivity() as BaseActivity
        toolbarActivity.setNavigationIcon(toolbarActivity.resolveAttribute(R.attr.profile_noauth_icon))
        toolbarActivity.setNavigationOnClickListener{
            if (multAccountList.isEmpty()) {
                openSignIn()
                isAddedFragment = false
            } else {
                presenter.openMultiAccount()
            }
        }
        toolbarActivity.setActionBtnIcon(toolbarActivity.resolveAttribute(R.attr.refill_balance_icon))
        toolbarActivity.setActionBtnClickListener {
            AnalyticsHelper.getInstance().logEvent("Home_scrn_Wallet_btn")
            payActivityLauncher.launch(PayInput())
        }
    }

    /**
     * Start as empty responses so the adapter always receives non-null objects, even if a step
     * returned nothing useful.
     */
    private var mTariffsResponse: TariffsResponse = TariffsResponse()
    private var mServiceNoAuthResponse: ServiceNoAuthResponse = ServiceNoAuthResponse()
    private var mDeviceResponse: DeviceResponse = DeviceResponse()

    override fun receivedTariffs(tariffsResponse: TariffsResponse) {
        mTariffsResponse = tariffsResponse
        presenter.getServices()
    }

    override fun receivedServices(serviceNoAuthResponse: ServiceNoAuthResponse) {
        mServiceNoAuthResponse = serviceNoAuthResponse
        presenter.getDevices()
    }

    /**
     * Last step of the chain. The titles come from the item_no_login array, and each index picks
     * the matching type from serviceIds and icon from iconServices. The array must therefore hold
     * at most six entries, or mapIndexed goes past the end of these lists; fewer entries simply
     * give fewer rows.
     */
    override fun receiveDevices(response: DeviceResponse) {
        mDeviceResponse = response
        val serviceIds =
            listOf(GO_TO_ALRAREL, TARIFFS_NO_HOLDER, SERVICES_NO_HOLDER, DEVICE_NO_HOLDER, SHAKE_NO_HOLDER, APPLICATIONS_NO_HOLDER)

        val iconServices = requireActivity().let {
            listOf(
                it.resolveAttribute(R.attr.mnp_icon),
                it.resolveAttribute(R.attr.tariffs_icon),
                it.resolveAttribute(R.attr.services_icon),
                it.resolveAttribute(R.attr.web_shop_icon),
                it.resolveAttribute(R.attr.shake_and_win_icon),
                it.resolveAttribute(R.attr.apps_icon)
            )
        }


        val services = resources.getStringArray(R.array.item_no_login)

        val servicesEntity = services.mapIndexed { index, string ->
            MainMenuEntity(
                title = string,
                type = serviceIds[index],
                icon = iconServices[index]
            )
        }


        binding?.recyclerView?.adapter = HomeNoLoginAdapter(
            requireActivity(),
            servicesEntity,
            mTariffsResponse,
            mServiceNoAuthResponse,
            mDeviceResponse,
            presenter,
            defaultHolder
        )
        // Ends the refresh spinner that a pull-to-refresh started, since getBanners leads to this
        // callback.
        binding?.srRefresh?.isRefreshing = false
        binding?.srRefresh?.bringToFront()
    }

    /**
     * Empty until receivedAccountList runs, so early taps on profile or Shake and Win lead to
     * sign-in.
     */
    private var multAccountList: List<MultiAccountEntity> = arrayListOf()

    override fun receivedAccountList(accountList: List<MultiAccountEntity>) {
        multAccountList = accountList
        val toolbarActivity = requireActivity() as BaseActivity
        toolbarActivity.setNavigationIcon(toolbarActivity.resolveAttribute(R.attr.profile_noauth_icon))
    }

    /**
     * When the page becomes visible to the user, the banner moves one step forward, the same as on
     * resume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            showNextBanner()
        }
    }

    /**
     * Requests the account list, then inside the isAdded branch stores the device language on
     * every call and sets the app language only when none is saved. It then starts the data chain
     * with getBanners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getAccountsList()
        if (isAdded) {
            with(presenter.sharedPreferences) {
                setDeviceLanguage(deviceLanguage)
                if (getAppLanguage().isNullOrEmpty()) {
                    setAppLanguage(deviceLanguage)
                }

                presenter.getBanners()

                binding?.eSimView?.setOnClickListener {
                    BuyEsimActivity.start(requireActivity())
                }
                binding?.recyclerView?.setHasFixedSize(false)
                binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
                // The layout manager is kept in a field because scrollTOPosition uses it later.
                // Nested scrolling is turned off so the list scrolls as part of the outer
                // NestedScrollView.
                linearLayoutManager = LinearLayoutManager(requireActivity())
                binding?.recyclerView?.layoutManager = linearLayoutManager
                binding?.recyclerView?.isNestedScrollingEnabled = false
                linearLayoutManager.isSmoothScrollbarEnabled = true
                binding?.nestedScroll?.isSmoothScrollingEnabled = true

                // A refresh reruns the whole chain from banners. Offline, the spinner stops at
                // once and a toast is shown.
                binding?.srRefresh?.setOnRefreshListener {
                    if (requireActivity().isNetworkAvailable()) {
                        presenter.getBanners()
                    } else {
                        binding?.srRefresh?.isRefreshing = false
                        requireActivity().toast(getString(R.string.internet_connection))
                    }
                }


                // The subscription goes into the presenter's disposables, so it is disposed along
                // with the presenter's other streams.
                presenter.disposables.add(RxBus.subscribe {
                    if (it is EventAddedFragment) {
                        if (it.type == 3) {
                            isAddedFragment = true
                        }
                    }
                })
            }
        }
        initBanners()
        // Hidden when the presenter reports no eSIM support.
        binding?.eSimView?.isGone = !presenter.isSupportEsim()


        // Runs after the view and listeners are set up, so any deferred deeplink action finds the
        // screen ready.
        DeeplinkManager.onDelayedHandleAction()
    }

    /**
     * Opens the link stored in the mnpLink string in a custom tab, then logs the event.
     */
    override fun goToAlrarel() {
        requireActivity().showCustomTabs(getString(R.string.mnpLink))
        AnalyticsHelper.getInstance().logEvent("MAIN_SCREEN_JOIN_ALRAREL")
    }

    override fun navigatePromoDetails() {
        WebActivity.start(
            requireActivity(),
            getString(R.string.promo_details),
            getString(R.string.shake_win_promo),
            getString(R.string.shake_win_promo)
        )
    }

    companion object {
        fun newInstance() = HomeNoLoginFragment()

        /**
         * Packs the widget selection into the arguments, which the lazy properties below read
         * back. Bundle.getInt returns 0 for a missing key, so widgetId and widgetType are null
         * only when there are no arguments at all.
         */
        fun newInstance(
            widgetType: Int, widgetId: Int, selectedName: String, selectedPhone: String
        ): HomeNoLoginFragment {
            return HomeNoLoginFragment().apply {
                arguments = bundleOf(
                    "selected_widget_type" to widgetType,
                    "selected_widget_id" to widgetId,
                    "selected_phone" to selectedPhone,
                    "selected_name" to selectedName
                )
            }
        }
    }

    private val widgetId: Int? by lazy {
        arguments?.getInt("selected_widget_id")
    }
    private val widgetType: Int? by lazy {
        arguments?.getInt("selected_widget_type")
    }
    private val selectedPhone: String? by lazy {
        arguments?.getString("selected_phone")
    }
    private val selectedName: String? by lazy {
        arguments?.getString("selected_name")
    }

}
