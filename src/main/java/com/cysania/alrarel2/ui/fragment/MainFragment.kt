/*
 * Runs the main screen: a three-page pager (page 0 account or sign-in, page 1 home, page 2
 * support) kept in step with a tab bar, whose pages and starting tab depend on login state, launch
 * arguments and the presenter's account lookup. onCreate attaches the presenter, and onViewCreated
 * sets the locale, resets flags, registers the notification receiver and asks for permissions.
 * initViews then runs, either at once or from the permission result, and picks the adapter,
 * subscribes to RxBus, wires the listeners, and handles deep links, popups, eSIM setup and
 * one-shot launches. State is shared through presenter.sharedPreferences, and the presenter
 * answers through the MainView callbacks such as receivedAccountList, displayDot and
 * showReferralProgramDialog.
 */
package com.cysania.alrarel2.ui.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager.widget.ViewPager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAccountBinding
import com.cysania.alrarel2.databinding.FragmentHomeLoginBinding
import com.cysania.alrarel2.databinding.FragmentHomeNoLoginBinding
import com.cysania.alrarel2.databinding.FragmentMainBinding
import com.cysania.alrarel2.databinding.FragmentSupportBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.referral.ReferralStateEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter
import com.cysania.alrarel2.mvp.view.MainView
import com.cysania.alrarel2.ui.activity.ShakeAndWinActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.menu.MenuPagerAdapter
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.fragment.main.AccountFragment
import com.cysania.alrarel2.ui.fragment.main.HomeLoginFragment
import com.cysania.alrarel2.ui.fragment.main.HomeNoLoginFragment
import com.cysania.alrarel2.ui.fragment.main.SupportFragment
import com.cysania.alrarel2.ui.gifts.GiftsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.buildRatingLink
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
import com.cysania.alrarel2.utils.extensions.*
import com.cysania.alrarel2.utils.rxbus.EventIconLogin
import com.cysania.alrarel2.utils.rxbus.EventIconNoLogin
import com.cysania.alrarel2.utils.rxbus.EventLogin
import com.cysania.alrarel2.utils.rxbus.EventOpenCard
import com.cysania.alrarel2.utils.rxbus.EventRVLoginVP
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerTrue
import com.cysania.alrarel2.utils.rxbus.EventService
import com.cysania.alrarel2.utils.rxbus.EventSignIn
import com.cysania.alrarel2.utils.rxbus.EventSwipeViewPagerFalse
import com.cysania.alrarel2.utils.rxbus.EventSwipeViewPagerRVTrue
import com.cysania.alrarel2.utils.rxbus.EventSwipeViewPagerTrue
import com.cysania.alrarel2.utils.rxbus.MessageEvent
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.jetbrains.anko.browse

/**
 * Hilt fragment; the presenter is injected before onCreate, which attaches this fragment to it as
 * its MainView.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(), MainView {

    /**
     * Injected presenter. It also owns the shared preferences and the broadcast manager that the
     * whole fragment reads from and writes to.
     */
    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Four secondary bindings, each paired with a non-null getter. They are inflated in every
     * onCreateView and cleared in onDestroy, so a getter throws if it is read before the first
     * onCreateView or after onDestroy. The tab listeners read them to toggle visibility.
     */
    private var _bindingAccount: FragmentAccountBinding? = null
    private val bindingAccount get() = _bindingAccount!!

    private var _bindingHomeLogin: FragmentHomeLoginBinding? = null
    private val bindingHomeLogin get() = _bindingHomeLogin!!

    private var _bindingHomeNoLogin: FragmentHomeNoLoginBinding? = null
    private val bindingHomeNoLogin get() = _bindingHomeNoLogin!!

    private var _bindingSupport: FragmentSupportBinding? = null
    private val bindingSupport get() = _bindingSupport!!

    /**
     * The bus subscription of the current view, made in initViews and disposed in onDestroyView.
     */
    private var busSubscription: Disposable? = null

    override val analyticsScreenName: String = "MainEsimFragment"

    /**
     * Binding of the fragment's own layout, which holds the pager, the tab bar, the content
     * container and the progress bar returned to the base class.
     */
    override val binding: FragmentMainBinding by viewBinding()

    /**
     * Preference key under which onSaveInstanceState copies the current app language.
     */
    private val appLanguageKey: String = "appLanguage"
    /**
     * Starts true and is set false only when receivedAccountList gets a master account that needs
     * no auth. While it is true, reselecting the home tab offline leaves the refresh view alone.
     */
    private var flagOpenAddFragment = true
    /**
     * Read once from the arguments. initViews shows the rating popup only when this is exactly the
     * string "true" and the user is logged in.
     */
    private val isRatingApp by lazy {
        arguments?.getString("isRatingApp")
    }

    /**
     * Null when the fragment has no arguments, and false when the key is missing, so initViews
     * tests it with == true.
     */
    private val needToShowReferralDialog by lazy {
        arguments?.getBoolean("NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG")
    }

    /**
     * Launch arguments, each keyed by a name that one of the companion factories writes. A factory
     * sets only its own keys, so the others keep the defaults shown, for example widgetId 0 and
     * tabPosition -1 (which means no tab was requested).
     */
    private val widgetId by bundleExtra("selected_widget_id", 0)
    private val selectedPhone by bundleExtra("selected_phone", "")
    private val selectedName by bundleExtra("selected_name", "")
    private val widgetType by bundleExtra("selected_widget_type", 0)
    private val isNeedAuth by bundleExtra("is_need_auth", false)
    private val isAddUser by bundleExtra("add_user", false)
    private val deeplinkNavigation by bundleExtra("deeplinkNavigation", "")
    private val eSimMsisdn by bundleExtra("ESIM_MSISDN", "")
    private val eSimToken by bundleExtra("ESIM_TOKEN", "")
    private val msisdn by bundleExtra("MSISDN", "")
    private val checkBalance by bundleExtra("CHECK_BALANCE", false)
    private val tabPosition by bundleExtra("TAB_POSITION", -1)
    private val itemPosition by bundleExtra("ITEM_POSITION", -1)
    private val reorder by bundleExtra("REORDER_TARIFF", false)

    /**
     * Created once and reused. Every read of loginAdapter adds this same instance as page 0, so
     * the deep-link handling and the tab/item defaults act on whatever account page the pager
     * currently holds.
     */
    private val accountFragment by lazy { AccountFragment.newInstance(deeplinkNavigation) }

    /**
     * Registered in onViewCreated for the "notification_action" broadcast and unregistered in
     * onDestroyView. Each broadcast only asks the presenter to check again for unread
     * notifications.
     */
    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            presenter.isThereUnreadNotification()
        }
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * constructed, which the Activity Result API requires. The result is ignored; the referral
     * popups only launch it.
     */
    private val referralLauncher = registerForActivityResult(
        ReferralActivityContract()
    ) {
        //  do nothing
    }

    override val layout: Int = R.layout.fragment_main

    /**
     * The getter always returns the injected presenter, so the backing field's null is never seen
     * by the base class.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter

    override val baseContent: ViewGroup? get() = binding.contentMain

    override val progressBar: ProgressBar? get() = binding.pBar

    /**
     * Attaching here, before any view exists, lets the presenter's callbacks and the onResume
     * checks rely on an attached view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    /**
     * Inflates the four secondary bindings without attaching them to the container. The view
     * actually returned comes from the base class.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _bindingAccount = FragmentAccountBinding.inflate(LayoutInflater.from(container?.context), container, false)
        _bindingHomeLogin = FragmentHomeLoginBinding.inflate(LayoutInflater.from(container?.context), container, false)
        _bindingHomeNoLogin = FragmentHomeNoLoginBinding.inflate(LayoutInflater.from(container?.context), container, false)
        _bindingSupport = FragmentSupportBinding.inflate(LayoutInflater.from(container?.context), container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * One-shot launch: the flag is cleared before AutoPayActivity starts, so it opens once. If the
     * user is not logged in, the flag stays set for a later initViews.
     */
    private fun checkDelayedAutoPayOpening() {
        val sharedPreferences = presenter.sharedPreferences
        if (sharedPreferences.getShouldOpenAutoPay() && sharedPreferences.isUserLogin()) {
            sharedPreferences.setShouldOpenAutoPay(false)
            AutoPayActivity.delayedStartFromPayActivity(requireActivity())
        }
    }

    /**
     * Clears the secondary bindings only here, not in onDestroyView, so they live from
     * onCreateView until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        _bindingAccount = null
        _bindingHomeLogin = null
        _bindingHomeNoLogin = null
        _bindingSupport = null
        super.onDestroy()
    }

    /**
     * Undoes what onViewCreated and initViews set up for this view: the notification receiver and
     * the RxBus subscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.broadcastManager.unregisterReceiver(notificationReceiver)
        busSubscription?.dispose()
    }

    /**
     * Called after the request made in getPermissions. initViews runs whatever the request code or
     * grants are, so the screen is built even if every permission is denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        initViews()
    }

    /**
     * Runs on every resume, so the multi-account migration check, the account count (used by the
     * tab-0 listener) and the referral launch check all stay current.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkMultiAccountMigration()
        presenter.checkAccountsCount()
        presenter.launchReferralProgram()
    }

    /**
     * Besides the normal state saving, it persists the current app language into shared
     * preferences under appLanguageKey.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val lang = presenter.sharedPreferences.getAppLanguage()
        presenter.sharedPreferences.edit {
            putString(appLanguageKey, lang)
        }
    }

    /**
     * Presenter callback with the master account. A master that needs no auth gets the logged-in
     * pages and clears flagOpenAddFragment. A master that needs auth gets the sign-in pages. Both
     * of these open home (tab 1). With no master, the sign-in pages open on tab 0. Adapter swaps
     * are skipped once the fragment has no activity.
     */
    override fun receivedAccountList(accountMaster: MultiAccountEntity?) {
        if (accountMaster != null) {
            if (!accountMaster.isNeedAuth) {
                activity?.let {
                    binding.vpMenuScreens.setAdapter(loginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_account_icon))
                }
                flagOpenAddFragment = false
            } else {
                activity?.let {
                    binding.vpMenuScreens.setAdapter(noLoginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_login_icon))
                }
            }
            // Reached for both non-null cases, whatever the adapter, and even if the activity
            // check above skipped the swap.
            openTabMenu(1)
        } else {
            activity?.let {
                binding.vpMenuScreens.setAdapter(noLoginAdapter)
                binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_login_icon))
                openTabMenu(0)
            }
        }
    }

    /**
     * Order matters here: the locale and flags are set before the tabs are given icons and ids,
     * and the permission step, which may call initViews at once, comes before the receiver is
     * registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // Context.dataDir exists only from API 24 (N), so on older versions the old WebView
            // directories are not cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val appDataDir = it.dataDir
                presenter.clearOldWebViewDirectories(appDataDir)
            }
            LocalHelper.setLocale(it, presenter.sharedPreferences.getAppLanguage())
        }
        // Resets both preference flags every time the view is created, before any page reads them.
        presenter.sharedPreferences.enableReorderForYourself(false)
        presenter.sharedPreferences.simagotchiAbility = false
        if (presenter.sharedPreferences.isUserLogin()) {
            binding.tabsMenu.getTabAt(0)?.setIcon(requireActivity().resolveAttribute(R.attr.tab_account_icon))
        } else {
            binding.tabsMenu.getTabAt(0)?.setIcon(requireActivity().resolveAttribute(R.attr.tab_login_icon))
        }
        setIds()
        getPermissions()
        presenter.broadcastManager.registerReceiver(
            notificationReceiver,
            IntentFilter("notification_action")
        )
    }

    /**
     * Builds a new logged-in adapter on every read, with pages account, home and support. Example:
     * tabPosition 0 with itemPosition 3 sets the shared account page's defaultHolder to 3.
     * tabPosition 1 with itemPosition 3 sets the home page's defaultHolder instead, but only when
     * no widget is selected.
     */
    private val loginAdapter: MenuPagerAdapter
        get() {
            val adapter = MenuPagerAdapter(childFragmentManager)
            if (tabPosition == 0) {
                accountFragment.defaultHolder = itemPosition
                accountFragment.reorderTariff = reorder
            }
            adapter.addItem(accountFragment, resources.getString(R.string.account))

            // widgetId 0 means no widget was chosen, so the plain home page is used. Otherwise the
            // widget type, id, name and phone from the arguments go to the home page, and
            // itemPosition is ignored.
            val homeFragment = if (widgetId == 0) {
                HomeLoginFragment.newInstance().apply {
                    if (tabPosition == 1) defaultHolder = itemPosition
                }
            } else {
                HomeLoginFragment.newInstance(widgetType, widgetId, selectedName, selectedPhone)
            }
            adapter.addItem(homeFragment, resources.getString(R.string.home))

            adapter.addItem(SupportFragment.newInstance(), resources.getString(R.string.support))
            return adapter
        }

    /**
     * Builds a new signed-out adapter on every read, with pages sign-in, home and support, and the
     * same home/widget choice as loginAdapter.
     */
    private val noLoginAdapter: MenuPagerAdapter
        get() {
            val adapter = MenuPagerAdapter(childFragmentManager)
            // The sign-in page gets the widget arguments only when both add_user is set and a
            // widget id is present. Example: add_user true with widgetId 0 gives the plain sign-in
            // page.
            val signInFragment = if (isAddUser && widgetId != 0) {
                SignInFragment.newInstance(isAddUser, widgetId, widgetType)
            } else {
                SignInFragment.newInstance()
            }

            adapter.addItem(signInFragment, resources.getString(R.string.login))

            val homeFragment = if (widgetId == 0) {
                HomeNoLoginFragment.newInstance().apply {
                    if (tabPosition == 1) defaultHolder = itemPosition
                }

            } else {
                HomeNoLoginFragment.newInstance(widgetType, widgetId, selectedName, selectedPhone)
            }
            adapter.addItem(homeFragment, resources.getString(R.string.home_no_login))

            adapter.addItem(SupportFragment.newInstance(), resources.getString(R.string.support_no_login))
            return adapter
        }

    /**
     * Checks both location permissions and notification permission. If any one is not granted it
     * makes a single request with request code 16 and leaves initViews to
     * onRequestPermissionsResult; otherwise it calls initViews directly.
     */
    private fun getPermissions() {
        val context = requireActivity()
        val locationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionToNotify = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)

        // POST_NOTIFICATIONS is added to the request only on API 33 and above.
        val requiredPermissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (locationPermission != PackageManager.PERMISSION_GRANTED || coarsePermission != PackageManager.PERMISSION_GRANTED || permissionToNotify != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(requiredPermissions, 16)
        } else initViews()
    }

    /**
     * Reads the hosting activity's intent data as a string and matches it by substring. Only the
     * first matching branch runs, and links that match no branch are ignored.
     */
    private fun handleAppLink() {
        val deepLink = activity?.intent?.data?.toString()
        deepLink?.let {
            when {
                it.contains("app://www.alrarel.ua/gifts_pool/self_reorder")
                        || it.contains("mylifecell://app/main/account/my_tariff") -> {
                    activity?.let {
                        openTabMenu(0)
                        accountFragment.deeplinkNavigation
                        // After a one-second timer on the main thread, the link goes to the
                        // account page. Any exception from that call is printed and does not
                        // propagate.
                        Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                try {
                                    accountFragment.navigateFromDeeplink(deepLink)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                    }
                }

                // This link only switches to the account tab; no further navigation is passed to
                // the page.
                it.contains("account/reorder_balance") -> {
                    activity?.let {
                        openTabMenu(0)
                    }
                }

                it.contains("mylifecell://app/main/home/my_rewards") -> {
                    startActivity(Intent(requireContext(), GiftsActivity::class.java))
                }

            }
        }
    }

    /**
     * Builds the screen state. It runs once the permission step finishes, and can run again on the
     * same view if permissions are requested later. Each run picks the adapter and starting tab,
     * replaces the bus subscription, adds the pager and tab listeners, then handles popups, the
     * deep link, eSIM install and the one-shot launches, in that order.
     */
    private fun initViews() {
        presenter.isThereUnreadNotification()
        binding.vpMenuScreens.setSwipeDisableEnable(true)
        // Only the first true branch runs, so launch arguments beat stored login state. Example:
        // isAddUser true with isNeedAuth false goes to the sign-in pages even for a logged-in
        // user.
        when {
            // Widget launch that needs auth: the adapter choice is left to the presenter, which
            // answers through receivedAccountList.
            isNeedAuth && widgetId != 0 -> {
                presenter.getAccountMaster()
            }

            isAddUser -> {
                activity?.let {
                    binding.vpMenuScreens.setAdapter(noLoginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_login_icon))
                    openTabMenu(0)

                }
            }

            checkBalance -> {
                activity?.let {
                    binding.vpMenuScreens.setAdapter(loginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_account_icon))
                    openTabMenu(0)
                }
            }

            // An explicit tab request opens that tab on whichever adapter matches the login state.
            // The adapter getters also apply itemPosition to the requested page.
            tabPosition != -1 -> {
                if (presenter.sharedPreferences.isUserLogin()) {
                    binding.vpMenuScreens.setAdapter(loginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_account_icon))
                } else {
                    binding.vpMenuScreens.setAdapter(noLoginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_login_icon))
                }
                openTabMenu(tabPosition)
            }

            // A current-user flag without a login is cleared, and the presenter is asked for the
            // master account, which then decides the adapter through receivedAccountList.
            presenter.sharedPreferences.isCurrentUser() && !presenter.sharedPreferences.isUserLogin() -> {
                presenter.sharedPreferences.setCurrentUser(false)
                presenter.getAccountMaster()
            }

            presenter.sharedPreferences.isUserLogin() -> {
                activity?.let {
                    binding.vpMenuScreens.setAdapter(loginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_account_icon))
                    openTabMenu(0)
                }
            }

            // For a signed-out user, a non-zero no-login web-view marker opens home. On the first
            // visit (marker 0) the next branch opens sign-in and sets the marker to 1, so later
            // visits land on home.
            !presenter.sharedPreferences.isUserLogin() && presenter.sharedPreferences.getWebViewNoLoginUser() != 0 -> {
                activity?.let {
                    binding.vpMenuScreens.setAdapter(noLoginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_login_icon))
                    openTabMenu(1)
                }
            }

            !presenter.sharedPreferences.isUserLogin() && presenter.sharedPreferences.getWebViewNoLoginUser() == 0 -> {
                activity?.let {
                    binding.vpMenuScreens.setAdapter(noLoginAdapter)
                    binding.tabsMenu.getTabAt(0)!!.setIcon(requireActivity().resolveAttribute(R.attr.tab_login_icon))
                    openTabMenu(0)
                }
                presenter.sharedPreferences.setWebViewNoLoginUser(1)
            }
        }

        // A second initViews on the same view, from the permission callback, replaces the
        // subscription instead of adding another.
        busSubscription?.dispose()
        busSubscription = RxBus.subscribe {
            // Events that arrive after the view is gone are dropped before any binding is touched.
            view ?: return@subscribe
            when (it) {
                is EventLogin -> {
                    activity?.let {
                        // After the pager's running transaction: a page's onResume publishes it from inside one.
                        binding.vpMenuScreens.post { openTabMenu(0) }
                    }
                }
                is MessageEvent -> presenter.sharedPreferences.setTariffFlag(true)
                is EventService -> presenter.sharedPreferences.setServiceFlag(true)
                is EventIconLogin -> {
                    activity?.let {
                        openTabMenu(1)
                    }
                }
                is EventIconNoLogin -> {
                    activity?.let {
                        openTabMenu(1)
                    }
                }
                is EventSignIn -> {
                    activity?.let {
                        openTabMenu(0)
                    }
                }
                is EventOpenCard -> openTabMenu(1)
                is EventSwipeViewPagerFalse -> binding.vpMenuScreens.setSwipeDisableEnable(false)
                is EventSwipeViewPagerTrue -> binding.vpMenuScreens.setSwipeDisableEnable(true)
                is EventSwipeViewPagerRVTrue -> binding.vpMenuScreens.setSwipeDisableEnable(true)
                is EventRVLoginVP -> binding.vpMenuScreens.setSwipeDisableEnable(true)
                is EventSTSwipePagerTrue -> binding.vpMenuScreens.setSwipeDisableEnable(true)
                is EventSTSwipePagerFalse -> binding.vpMenuScreens.setSwipeDisableEnable(false)
            }
        }

        // Each pager page change selects the matching tab, which runs the tab listener below;
        // pager and tabs stay in step both ways.
        binding.vpMenuScreens.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Any change in scroll state hides the soft keyboard.
            override fun onPageScrollStateChanged(state: Int) {
                requireActivity().hideKeyboard()
            }

            override fun onPageSelected(position: Int) {
                val tabSelected = binding.tabsMenu.getTabAt(position)
                tabSelected!!.select()
            }

        })

        // Tab selection moves the pager without animation, keeps up to 3 offscreen pages, makes
        // the matching page's refresh or scroll view visible and logs an analytics event.
        binding.tabsMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {

                    0 -> {
                        // Redirect: a signed-out user with onboarding migration pending and at
                        // least one stored account is sent to home instead, and the migration
                        // screen opens. Selecting tab 1 from here runs this listener again for
                        // position 1.
                        if (presenter.sharedPreferences.isOnBoardingMigrationMultiAccounts() && !presenter.sharedPreferences.isUserLogin() && presenter.accountsCount > 0) {
                            binding.tabsMenu.getTabAt(1)?.select()
                            MigrationMultiAccountActivity.start(requireActivity())
                        } else {
                            binding.vpMenuScreens.offscreenPageLimit = 3
                            binding.vpMenuScreens.setCurrentItem(0, false)
                            if (presenter.sharedPreferences.isUserLogin()) {
                                bindingAccount.refreshAccount.isVisible = true
                                AnalyticsHelper.getInstance().sendSimagotchiAccountEvent(presenter.sharedPreferences)
                                AnalyticsHelper.getInstance().logEvent("Account_scrn_open")
                            } else {
                                bindingHomeNoLogin.srRefresh.isVisible = true
                            }
                        }
                    }

                    // Home reveals its refresh view and logs an event only when the network is
                    // available.
                    1 -> {
                        binding.vpMenuScreens.setCurrentItem(1, false)
                        binding.vpMenuScreens.offscreenPageLimit = 3
                        if (requireActivity().isNetworkAvailable()) {

                            if (presenter.sharedPreferences.isUserLogin()) {
                                bindingHomeLogin.refreshHome.isVisible = true
                                AnalyticsHelper.getInstance().logEvent("Home_scrn_open_auth")
                            } else {
                                bindingHomeNoLogin.srRefresh.isVisible = true
                                AnalyticsHelper.getInstance().logEvent("Home_scrn_open_unauth")
                            }
                        }
                    }

                    2 -> {
                        binding.vpMenuScreens.setCurrentItem(2, false)
                        binding.vpMenuScreens.offscreenPageLimit = 3
                        bindingSupport.nestedScrollSupport.isVisible = true
                        AnalyticsHelper.getInstance().logEvent("Support_scrn_open_auth")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting a tab brings the pager back to that page and shows its refresh or scroll
            // view again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                when (tab.position) {

                    0 -> {
                        binding.vpMenuScreens.setCurrentItem(0, false)
                        if (presenter.sharedPreferences.isUserLogin()) {
                            bindingAccount.refreshAccount.isVisible = true
                        } else {
                            bindingHomeNoLogin.srRefresh.isVisible = true
                        }
                    }

                    1 -> {
                        binding.vpMenuScreens.setCurrentItem(1, false)
                        if (requireActivity().isNetworkAvailable()) {
                            if (presenter.sharedPreferences.isUserLogin()) {
                                bindingHomeLogin.refreshHome.isVisible = true
                            } else {
                                bindingHomeNoLogin.srRefresh.isVisible = true
                            }
                        } else {
                            // Offline, the home refresh view is shown only after
                            // receivedAccountList has cleared flagOpenAddFragment.
                            if (!flagOpenAddFragment) {
                                if (presenter.sharedPreferences.isUserLogin()) {
                                    bindingHomeLogin.refreshHome.isVisible = true
                                } else {
                                    bindingHomeNoLogin.srRefresh.isVisible = true
                                }
                            }
                        }
                    }

                    2 -> {
                        binding.vpMenuScreens.setCurrentItem(2, false)
                        bindingSupport.nestedScrollSupport.isVisible = true
                    }
                }
            }
        })
        // For a logged-in user, the rating popup takes precedence: the referral success popup is
        // shown only when no rating request is present.
        if (presenter.sharedPreferences.isUserLogin()) {
            if (!isRatingApp.isNullOrEmpty() && isRatingApp == "true") {
                showPopUpRating()
            } else if (needToShowReferralDialog == true) {
                showSuccessActionReferralPopUp()
            }
        }
        handleAppLink()
        // eSIM install runs only when all three eSIM arguments are non-empty and the device is on
        // API 28 (P) or later. Otherwise it is skipped without notice.
        if (eSimMsisdn.isNotEmpty() && eSimToken.isNotEmpty() && msisdn.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                installESim(eSimMsisdn, eSimToken, msisdn)
            }
        }

        openShakeAndWinIfNeeded()
        checkDelayedAutoPayOpening()
    }

    /**
     * Passes the eSIM number, token and number on to eSimPresenter's activation-link download.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun installESim(eSimMsisdn: String, token: String, msisdn: String) {
        eSimPresenter.downloadESimActivationLink(eSimMsisdn, token, msisdn)
    }

    /**
     * Selects the first tab, records the sign-in flag in preferences and hides the progress bar.
     */
    private fun navigateToSignIn() {
        binding.tabsMenu.getTabAt(0)?.select()
        presenter.sharedPreferences.setSignIn(true)
        hideProgressBar()
    }

    /**
     * One-shot launch like checkDelayedAutoPayOpening: the flag is cleared before the activity
     * starts, and it stays set while the user is signed out.
     */
    private fun openShakeAndWinIfNeeded() {
        val sharedPreferences = presenter.sharedPreferences
        if (sharedPreferences.getShouldOpenShakeAndWin() && sharedPreferences.isUserLogin()) {
            sharedPreferences.setShouldOpenShakeAndWin(false)
            ShakeAndWinActivity.start(requireActivity())
        }
    }

    /**
     * Sets the toolbar logo and its handlers on the host, which must be a BaseActivity or the cast
     * throws.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setLogo(resolveAttribute(R.attr.logo_new))
            setLogoClickListener {
                // On home, each tap spins the logo a full turn over 1000 ms. The stored animFlag
                // alternates the direction (+360, then -360, and so on) and is saved after every
                // tap. On any other page a tap opens home.
                if(this@MainFragment.binding.vpMenuScreens.currentItem == 1) {
                    if (presenter.sharedPreferences.animFlag)
                        it.animate().rotationBy(360f).duration = 1000
                    else
                        it.animate().rotationBy(-360f).duration = 1000
                    presenter.sharedPreferences.animFlag = !presenter.sharedPreferences.animFlag
                } else{
                    openTabMenu(1)
                }
            }
            // On home a long press brings the logo back to rotation 0 over 1000 ms; elsewhere it
            // opens home. Returning true consumes the long press.
            setLogoLongClick {
                if(this@MainFragment.binding.vpMenuScreens.currentItem == 1) {
                    it.animate().rotation(0f).duration = 1000
                } else{
                    openTabMenu(1)
                }
                true
            }
        }
    }

    /**
     * Passes the fixed code -2 to the base class's error display.
     */
    override fun showError() {
        showErrorMessageByResponseCode(-2)
    }

    /**
     * Shows or hides the host activity's badge; driven by the presenter's unread-notification
     * check.
     */
    override fun displayDot(available: Boolean) {
        (requireActivity() as BaseActivity).showBadge(available)
    }

    /**
     * Moves the pager without animation, then selects the tab. The pager's page listener also
     * selects that tab, so this select reaches onTabReselected when the tab is already selected.
     */
    private fun openTabMenu(tab: Int) {
        binding.vpMenuScreens.setCurrentItem(tab, false)
        binding.tabsMenu.getTabAt(tab)?.select()
    }

    /**
     * Assigns view ids to the three tabs. Tab 0's id follows the login state at the time of the
     * call.
     */
    private fun setIds() {
        binding.tabsMenu[0].id
        binding.tabsMenu.getTabAt(0)?.id = if (presenter.sharedPreferences.isUserLogin()) R.id.accountTab else R.id.loginTab
        binding.tabsMenu.getTabAt(1)?.id = R.id.homeTab
        binding.tabsMenu.getTabAt(2)?.id = R.id.supportTab
    }

    /**
     * The rating flag is cleared first, so the popup appears once per request. A random request
     * key ties the result listener to this popup alone. A true "IS_SUCCESSFUL" opens the store
     * page in a browser; false opens the feedback form in WebActivity with the app language, user
     * phone, device model and OS release in the link.
     */
    private fun showPopUpRating() {
        presenter.sharedPreferences.setRatingApp(false)
        val REQUEST_KEY = Random().nextInt().toString()
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                requireActivity().browse("http://play.google.com/store/apps/details?id=com.life.my")
            } else {
                WebActivity.start(
                    requireActivity(), getString(R.string.rating_app_form), buildRatingLink(
                        "https://feedback.example/feedback/feedback_form/",
                        presenter.sharedPreferences.getAppLanguage(),
                        presenter.sharedPreferences.getUserPhoneNumber(),
                        Build.MODEL,
                        Build.VERSION.RELEASE,
                        "5.6.9"
                    ),"")
            }
        }
        // The listener above has to be registered before the popup is shown and can return its
        // result.
        PopupBottomFragment.Builder(REQUEST_KEY, parentFragmentManager).apply {
            title(getString(R.string.rating_app_message))
            actionSubmit(getString(R.string.rating_stars))
            actionCancel(getString(R.string.rating_feedback))
            buildAndShow()
        }
    }

    /**
     * Stores the current time as the last referral-dialog time, then shows the popup. A true
     * "IS_SUCCESSFUL_FLAG" logs an event and opens the referral screen with default input; false
     * only logs an event.
     */
    private fun showSuccessActionReferralPopUp() {
        presenter.sharedPreferences.setReferralDialogLastTime(System.currentTimeMillis())
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL_FLAG")) {
                AnalyticsHelper.getInstance().logEvent("REFERRAL_SUCCESS_ACTION_DIALOG_TO_REFERRAL")
                referralLauncher.launch(ReferralInput())
            } else {
                AnalyticsHelper.getInstance().logEvent("REFERRAL_SUCCESS_ACTION_DIALOG_TO_HOME")
            }
        }

        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            image(R.drawable.ic_referral_star_big)
            title(getString(R.string.referral_dialog_title), 16f)
            message(getString(R.string.referral_dialog_message))
            actionSubmit(getString(R.string.details_referral))
            actionCancel(getString(R.string.main_referral))
            buildAndShow()
        }
    }

    /**
     * Presenter callback. Confirming launches the referral screen with the entity's state and
     * tariff code and the link owner. Declining asks the presenter to update the referral program
     * state instead.
     */
    override fun showReferralProgramDialog(
        referralStateEntity: ReferralStateEntity,
        refLinkOwner: String
    ) {
        val requestKey = Random().nextInt().toString()

        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL_FLAG")) {
                referralLauncher.launch(
                    ReferralInput(
                        referralStateEntity.state,
                        referralStateEntity.tariffCode,
                        refLinkOwner
                    )
                )
            } else {
                presenter.updateReferralProgramState()
            }
        }

        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.referral_program))
            message(getString(R.string.ref_message))
            actionSubmit(getString(R.string.yes_continue))
            actionCancel(getString(R.string.no_thanks))
            buildAndShow()
        }
    }

    /**
     * Factories. Each writes only its own argument keys, and those keys decide which initViews
     * branch and adapter apply. Example: newInstanceWidget sets no is_need_auth, so with add_user
     * true it reaches the isAddUser branch.
     */
    companion object {

        fun newInstanceWidget(widgetId: Int, widgetType: Int, isAddUser: Boolean) =
            MainFragment().apply {
                arguments = bundleOf(
                    "selected_widget_id" to widgetId,
                    "selected_widget_type" to widgetType,
                    "add_user" to isAddUser
                )
            }

        fun newInstanceDeppLink(deeplinkNavigation: String) =
            MainFragment().apply {
                arguments = bundleOf(
                    "deeplinkNavigation" to deeplinkNavigation
                )
            }

        fun newInstanceWithAccountBalances() =
            MainFragment().apply {
                arguments = bundleOf(
                    "CHECK_BALANCE" to true
                )
            }

        fun newInstance(
            eSimMsisdn: String,
            token: String,
            msisdn: String
        ) =
            MainFragment().apply {
                arguments = bundleOf(
                    "ESIM_MSISDN" to eSimMsisdn,
                    "ESIM_TOKEN" to token,
                    "MSISDN" to msisdn
                )
            }

        fun newInstance(isRating: String) =
            MainFragment().apply {
                arguments = bundleOf(
                    "isRatingApp" to isRating
                )
            }

        /**
         * Passing false gives the same result as no arguments, because the referral popup is shown
         * only on true.
         */
        fun newInstance(needToShowReferralDialog: Boolean): MainFragment {
            return MainFragment().apply {
                arguments = bundleOf(
                    "NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG" to needToShowReferralDialog
                )
            }
        }

        fun newInstance(
            widgetId: Int,
            widgetType: Int,
            selectedPhone: String,
            selectedName: String,
            isNeedAuth: Boolean
        ) =
            MainFragment().apply {
                arguments = bundleOf(
                    "selected_widget_id" to widgetId,
                    "selected_widget_type" to widgetType,
                    "selected_phone" to selectedPhone,
                    "selected_name" to selectedName,
                    "is_need_auth" to isNeedAuth
                )
            }

        fun newInstance(
            tabPosition: Int,
            itemPosition: Int,
            reorderTariff: Boolean
        ) =
            MainFragment().apply {
                arguments = bundleOf(
                    "TAB_POSITION" to tabPosition,
                    "ITEM_POSITION" to itemPosition,
                    "REORDER_TARIFF" to reorderTariff
                )
            }

        /**
         * With no arguments, initViews falls through to the branches driven by stored login state.
         */
        fun newInstance() = MainFragment()
    }

}
