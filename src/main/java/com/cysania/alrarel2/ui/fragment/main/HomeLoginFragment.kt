/*
 * Shows the signed-in home screen: a menu list whose cards hold tariffs, services, devices and
 * other sections, a banner pager above it, and buttons that open many other screens. The presenter
 * is attached in onCreate, and onViewCreated asks it for all data. The presenter then answers
 * through the HomeLoginView callbacks here. Each data callback rebuilds menuItems, stores the
 * response in a field, and pushes both into HomeLoginAdapter, building that adapter first if it
 * does not exist yet. Cross-screen signals come in through RxBus events and a local "location"
 * broadcast. Both are registered with the view and released in onDestroyView.
 */
package com.cysania.alrarel2.ui.fragment.main

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentHomeLoginBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.InAppEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.APPLICATIONS_HOLDER
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.DEVICE_HOLDER
import com.cysania.alrarel2.mvp.commons.GIFTS_HOLDER
import com.cysania.alrarel2.mvp.commons.LOCATION_REQUEST_CODE
import com.cysania.alrarel2.mvp.commons.ROAMING_HOLDER
import com.cysania.alrarel2.mvp.commons.SERVICES_HOLDER
import com.cysania.alrarel2.mvp.commons.SHAKE_HOLDER
import com.cysania.alrarel2.mvp.commons.TARIFFS_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.Attribute
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter
import com.cysania.alrarel2.mvp.view.HomeLoginView
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.activity.LocationChooseActivity
import com.cysania.alrarel2.ui.activity.LteReadLinesActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.cysania.alrarel2.ui.activity.ShakeAndWinActivity
import com.cysania.alrarel2.ui.activity.SignInActivity
import com.cysania.alrarel2.ui.activity.TurboServiceActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.main.HomeLoginAdapter
import com.cysania.alrarel2.ui.adapter.main.holder.banners.BannerPagerAdapter
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivityContract
import com.cysania.alrarel2.ui.gifts.GiftsActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.rlah.RLAHActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.ui.view.textdrawable.TextDrawable
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.buildLinkDeviceBanners
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.mapReorderForSubscriberCode
import com.cysania.alrarel2.utils.ShortcutsHelper
import com.cysania.alrarel2.utils.extensions.NextFeeData
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.mapForPeriod
import com.cysania.alrarel2.utils.extensions.openBrowser
import com.cysania.alrarel2.utils.extensions.putNextFeeData
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.areBalancesChanged
import com.cysania.alrarel2.utils.extensions.getAccountName
import com.cysania.alrarel2.utils.extensions.getAccountNickName
import com.cysania.alrarel2.utils.extensions.getCurrentTariffPeriod
import com.cysania.alrarel2.utils.extensions.getUserLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isGiftsAvailable
import com.cysania.alrarel2.utils.extensions.isMaster
import com.cysania.alrarel2.utils.extensions.isServiceFlag
import com.cysania.alrarel2.utils.extensions.isShakeAndWinEnabled
import com.cysania.alrarel2.utils.extensions.isTariffFlag
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setAccountName
import com.cysania.alrarel2.utils.extensions.setContractUser
import com.cysania.alrarel2.utils.extensions.setDeviceLanguage
import com.cysania.alrarel2.utils.extensions.setFreeMigration
import com.cysania.alrarel2.utils.extensions.setLteStatus
import com.cysania.alrarel2.utils.extensions.setServiceFlag
import com.cysania.alrarel2.utils.extensions.setShouldUpdateUserData
import com.cysania.alrarel2.utils.extensions.setTariffFlag
import com.cysania.alrarel2.utils.extensions.setUserLanguage
import com.cysania.alrarel2.utils.extensions.setUsimType
import com.cysania.alrarel2.utils.extensions.setVersionBuild
import com.cysania.alrarel2.utils.extensions.shouldUpdateUserData
import com.cysania.alrarel2.utils.rxbus.EventAddedFragment
import com.cysania.alrarel2.utils.rxbus.EventOpenCard
import com.cysania.alrarel2.utils.rxbus.EventSTSwipePagerFalse
import com.cysania.alrarel2.utils.rxbus.EventStopAutoScrollLogin
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.alrarel.deeplink_shared_library.DeeplinkManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.Random
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Hilt injects the presenter through the generated Hilt_HomeLoginFragment base. The fragment acts
 * as the presenter's HomeLoginView, so navigation and rendering requests from the presenter all
 * arrive as overrides in this class.
 */
@AndroidEntryPoint
class HomeLoginFragment :
    Hilt_HomeLoginFragment(),
    HomeLoginView {

    /**
     * Passed to every HomeLoginAdapter this class builds. It is also compared with SHAKE_HOLDER in
     * initMenuItems. It is public and starts at -1, so whoever creates the fragment can set it
     * before the view is built.
     */
    var defaultHolder: Int = -1
    /**
     * Built in onViewCreated. A data callback can run before that, so displayIfAdapterInitialized
     * and receiveTariffsLocationNotFound can also build it. Readers check isInitialized before
     * touching it.
     */
    private lateinit var homeLoginAdapter: HomeLoginAdapter
    /**
     * Kept as a field so pull-to-refresh and resetAdapter can reattach the same instance. The
     * scroll helpers also call scrollToPositionWithOffset on it.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    override val analyticsScreenName: String = "HomeLoginFragment"

    /**
     * Hilt fills this during onAttach, so it can be used from onCreate on. showNextBanner still
     * checks isInitialized because it can run from setUserVisibleHint.
     */
    @Inject
    lateinit var presenter: HomeLoginPresenter
    /**
     * Set to true only by an EventAddedFragment with type 1, and reset to false on each
     * pull-to-refresh.
     */
    private var isAddedFragment = false
    /**
     * initMenuItems runs on every data callback. This flag keeps the "link not available" popup to
     * one showing per fragment instance.
     */
    private var isShakeAndWinPopupShown = false
    /** The bus subscription made with the current view, disposed with it in onDestroyView. */
    private var busSubscription: Disposable? = null
    /**
     * The getter ignores the stored field and always returns the injected presenter, so the base
     * class works with the same presenter this fragment attaches.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter
    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * this is a property initializer. The result callback does nothing with the result.
     */
    private val multiSimResultListener = registerForActivityResult(MultiSimActivityContract()) {
    }

    /**
     * The last tariff response. It is passed to each newly built adapter and reset to an empty
     * object on pull-to-refresh.
     */
    private var tariffAuthResponse: TariffAuthResponse = TariffAuthResponse()
    /**
     * The last service list. navigateToService filters it for multi-SIM codes, and it is reset to
     * an empty list on refresh.
     */
    private var services: MutableList<ServiceAuthResponse.Services> = mutableListOf()
    /**
     * The last device response. It is handed to the adapter constructor and to updateDevices.
     */
    private var deviceResponse: DeviceResponse = DeviceResponse()
    /**
     * Rebuilt from resources by each initMenuItems call. A new list is created each time, so the
     * adapter receives it again through every update call.
     */
    private var menuItems = mutableListOf<MainMenuEntity>()

    companion object {
        fun newInstance() = HomeLoginFragment()
        // Builds the fragment with the four selection values stored under fixed argument keys.
        fun newInstance(
            widgetType: Int,
            widgetId: Int,
            selectedName: String,
            selectedPhone: String,
        ) = HomeLoginFragment().apply {
            arguments = bundleOf(
                "selected_widget_type" to widgetType,
                "selected_widget_id" to widgetId,
                "selected_phone" to selectedPhone,
                "selected_name" to selectedName,
            )
        }
        // The service code that navigateToService routes to AutoPayActivity instead of to the
        // generic service screens.
        const val AUTO_PAY_CODE = "S_VAS_AUTOPAYMENT"
    }

    override val binding: FragmentHomeLoginBinding by viewBinding()

    override val layout = R.layout.fragment_home_login

    /**
     * If the adapter already exists, this runs the given update. Otherwise it builds the adapter
     * from the current fields and attaches it, and the update is skipped because the constructor
     * already receives the same data. Callers therefore assign the field first. For example,
     * receiveDevices stores deviceResponse before calling here, so a new adapter starts with those
     * devices.
     */
    private fun displayIfAdapterInitialized(actionIfInitialized: () -> Unit) {
        if (this::homeLoginAdapter.isInitialized) {
            actionIfInitialized.invoke()
        }
        else {
            homeLoginAdapter = HomeLoginAdapter(
                requireActivity(),
                menuItems,
                presenter,
                tariffAuthResponse,
                services,
                deviceResponse,
                defaultHolder,
            )
            binding.recyclerView.adapter = homeLoginAdapter
        }
    }

    /**
     * Lazy, so it is created on first use, when the injected presenter exists. Clicking a banner
     * passes that banner to presenter.openBanner.
     */
    private val bannerPagerAdapter: BannerPagerAdapter by lazy {
        BannerPagerAdapter(presenter) { presenter.openBanner(it) }
    }

    /**
     * The data request is issued before the list is set up. Responses arrive later through the
     * receive callbacks, which check whether the adapter is initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getAllData()
        // Everything in this block needs the hosting activity, so it runs only while the fragment
        // is attached.
        if (isAdded) {
            binding.eSimView.setOnClickListener {
                BuyEsimActivity.start(requireActivity())
            }
            // The presenter decides what happens next. It can answer with showTransferSimToEsim.
            binding.transferToEsimView.setOnClickListener { presenter.transferSimToEsim() }
            // Runs before the adapter below is built, so the adapter starts with a filtered menu
            // list.
            initMenuItems()
            binding.recyclerView.apply {
                setHasFixedSize(false)
                // With no item animator, updates to expanded or collapsed cards redraw at once
                // without change animations.
                itemAnimator = null
            }
            linearLayoutManager = LinearLayoutManager(requireActivity())
            binding.recyclerView.apply {
                layoutManager = linearLayoutManager
                // The list sits inside nestedScroll, which does the scrolling. The scroll helpers
                // animate that outer view's scrollY, not the list.
                isNestedScrollingEnabled = false
            }

            linearLayoutManager.isSmoothScrollbarEnabled = true
            binding.nestedScroll.isSmoothScrollingEnabled = true

            // A fresh adapter replaces any adapter an earlier data callback may have built, and
            // starts from the current cached responses.
            homeLoginAdapter = HomeLoginAdapter(
                requireActivity(),
                menuItems,
                presenter,
                tariffAuthResponse,
                services,
                deviceResponse,
                defaultHolder,
            )

            binding.recyclerView.adapter = homeLoginAdapter

            // Check if user forced to open by RxBUS
            if (presenter.sharedPreferences.isTariffFlag()) homeLoginAdapter.expand(1)
            // These flags are written by the EventOpenCard handling below and stored in
            // preferences, so a card opened through the bus stays expanded when the view is
            // rebuilt. Index 1 is the tariff card and index 2 is the service card, the same
            // indexes the bus handler uses.
            if (presenter.sharedPreferences.isServiceFlag()) homeLoginAdapter.expand(2)
            // Writes the literal build string to preferences on every view creation.
            presenter.sharedPreferences.setVersionBuild("5.6.9")

            // Pull-to-refresh clears the cached responses and asks for everything again. Without a
            // network connection it only stops the spinner and shows a toast.
            binding.refreshHome.setOnRefreshListener {
                isAddedFragment = false
                val activity = requireActivity()
                if (requireActivity().isNetworkAvailable()) {
                    // The tariff card is collapsed before reloading, so the refreshed data is not
                    // shown inside a card that was left open.
                    homeLoginAdapter.collapse(1)
                    tariffAuthResponse = TariffAuthResponse()
                    services = mutableListOf()
                    deviceResponse = DeviceResponse()
                    // Detaching and reattaching the adapter and layout manager makes the
                    // RecyclerView drop its current item views and bind them again. resetAdapter
                    // does the same.
                    binding.recyclerView.adapter = null
                    binding.recyclerView.layoutManager = null
                    binding.recyclerView.adapter = homeLoginAdapter
                    binding.recyclerView.layoutManager = linearLayoutManager
                    presenter.getAllData(true)
                } else {
                    // No request is made in this branch, so the spinner has to be stopped here;
                    // nothing else would end it.
                    binding.refreshHome.isRefreshing = false
                    activity.toast(activity.getString(R.string.internet_connection))
                }
            }
            // Adding the subscription to the presenter's disposables ties its lifetime to the
            // presenter's disposal; it is also disposed with the view in onDestroyView.
            presenter.disposables.add(
                RxBus.subscribe {
                    // Only two event types are acted on. An EventOpenCard card value other than
                    // "tariff" or "service" is ignored.
                    when (it) {
                        is EventAddedFragment ->
                            if (it.type == 1) isAddedFragment = true
                        is EventOpenCard ->
                            when (it.card) {
                                "tariff" -> {
                                    presenter.sharedPreferences.setTariffFlag(true)
                                    homeLoginAdapter.expand(1)
                                }
                                "service" -> {
                                    presenter.sharedPreferences.setServiceFlag(true)
                                    homeLoginAdapter.expand(2)
                                }
                            }
                    }
                }.also { busSubscription = it },
            )
        }

        // Runs outside the isAdded check, so the banner size is set on every view creation.
        initBanners()

        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        // Each view creation registers the receiver once, and onDestroyView unregisters it once,
        // so the two stay paired across view rebuilds.
        localBroadcastManager.registerReceiver(newLocationReceiver, IntentFilter("location"))
        // The eSIM purchase entry is shown only when the presenter reports eSIM support.
        binding.eSimView.isVisible = presenter.isSupportEsim()
    }

    /**
     * Registered as a property for the same reason as the multi-SIM launcher. The transfer result
     * is not used here.
     */
    private val transferEsimResultListener = registerForActivityResult(TransferEsimActivityContract()) {
    }

    /**
     * When a "location" broadcast arrives, the progress bar is shown and tariffs are reloaded with
     * true, the same reload onActivityResult starts after a location is chosen.
     */
    private val newLocationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showProgressBar()
            presenter.getTariffs(true)
        }
    }

    /**
     * Entry i of the item_login string array is paired with itemTypes[i] and iconsRes[i]. The
     * array must therefore list at most seven names, in this order. The last two built items are
     * flagged for "view all" before any removal. With all seven entries, gifts unavailable and a
     * non-master account, the result is tariffs, services, device, shake, applications. Shake and
     * applications keep the flag.
     */
    private fun initMenuItems() {
        val itemTypes = listOf(
            TARIFFS_HOLDER,
            SERVICES_HOLDER,
            ROAMING_HOLDER,
            DEVICE_HOLDER,
            GIFTS_HOLDER,
            SHAKE_HOLDER,
            APPLICATIONS_HOLDER
        )
        val activity = requireActivity()
        // Icons are resolved from theme attributes, so they follow the active theme. Their order
        // must match itemTypes.
        val iconsRes = listOf(
            activity.resolveAttribute(R.attr.tariffs_icon),
            activity.resolveAttribute(R.attr.services_icon),
            activity.resolveAttribute(R.attr.rlah_icon),
            activity.resolveAttribute(R.attr.web_shop_icon),
            activity.resolveAttribute(R.attr.gifts_icon),
            activity.resolveAttribute(R.attr.shake_and_win_icon),
            activity.resolveAttribute(R.attr.apps_icon)
        )
        // menuItems is built with toMutableList; the adapter takes it as a MutableList.
        menuItems = resources.getStringArray(R.array.item_login)
            .mapIndexed { index, name -> MainMenuEntity(name, itemTypes[index], iconsRes[index]) }
            .toMutableList()
        // This needs at least two items. Because it runs before the removals below, the flag stays
        // on the items that were last in the full list.
        menuItems[menuItems.lastIndex - 1].isViewAllNeeded = true
        menuItems[menuItems.lastIndex].isViewAllNeeded = true
        // Each removal loop deletes the first item of its type and stops, since the type appears
        // once in the built list.
        if (!presenter.sharedPreferences.isShakeAndWinEnabled()) {
            for (i in 0..menuItems.size) {
                // shake and win item
                if (menuItems[i].type == SHAKE_HOLDER) {
                    menuItems.removeAt(i)
                    break
                }
            }
            // If the caller asked for the shake-and-win section while it is disabled, an
            // informational popup is shown, only once thanks to isShakeAndWinPopupShown.
            if (defaultHolder == SHAKE_HOLDER && !isShakeAndWinPopupShown) {
                isShakeAndWinPopupShown = true
                // A random request key ties this popup to its result listener. The listener
                // ignores the result because the popup has only an OK action.
                val requestId = Random().nextInt().toString()
                setFragmentResultListener(requestId) { _, _ -> }
                PopupBottomFragment.Builder(requestId, parentFragmentManager).apply {
                    title(getString(R.string.app_link_is_not_available))
                    actionSubmit(getString(R.string.ok))
                }.buildAndShow()
            }
        }
        // The gifts section is shown only when the preferences report gifts as available.
        if (!presenter.sharedPreferences.isGiftsAvailable()) {
            for (i in 0..menuItems.size) {
                // gifts item
                if (menuItems[i].type == GIFTS_HOLDER) {
                    menuItems.removeAt(i)
                    break
                }
            }
        }
        // The roaming section is kept only for master accounts.
        if (!presenter.sharedPreferences.isMaster()) {
            for (i in 0..menuItems.size) {
                // roaming item
                if (menuItems[i].type == ROAMING_HOLDER) {
                    menuItems.removeAt(i)
                    break
                }
            }
        }
    }

    /**
     * App shortcuts exist from Android 7.1 (N_MR1), so older devices skip the setup.
     */
    private fun setUpAppShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutsHelper.setUpShortcuts(requireActivity())
        }
    }

    /**
     * The response code and number are mapped to a user-facing message, which is shown in a
     * one-button bottom popup.
     */
    override fun onInvalidResponseCode(responseCode: Int, msisdn: String) {
        val message = mapReorderForSubscriberCode(responseCode, msisdn, requireActivity())

        val requestId = Random().nextInt().toString()
        setFragmentResultListener(requestId) { _, _ -> }
        PopupBottomFragment.Builder(requestId, parentFragmentManager).apply {
            title(message)
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    /**
     * Releases what onViewCreated registered. Disposing the bus subscription here stops events
     * from reaching a binding that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(newLocationReceiver)
        busSubscription?.dispose()
    }

    /**
     * Rebinds the list like pull-to-refresh does, but keeps the cached responses and the card
     * expansion state before reloading all data.
     */
    override fun resetAdapter() {
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = homeLoginAdapter
        binding.recyclerView.layoutManager = linearLayoutManager
        presenter.getAllData(true)
    }

    /**
     * After saved user settings are cleared, the host activity is finished and MainActivity is
     * started. finish() does not detach the fragment immediately, so requireActivity still returns
     * the host here.
     */
    override fun badToken() {
        presenter.sharedPreferences.resetUserSettings()
        requireActivity().finish()
        MainActivity.start(requireActivity())
    }

    /**
     * Attaching here, before onViewCreated calls getAllData, gives the presenter a view to answer.
     * The language, eSIM report and shortcut setup run once per fragment creation, not per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.sharedPreferences.setDeviceLanguage(getDeviceLanguage())
        presenter.sendEsimInfo()
        setUpAppShortcuts()
    }

    /**
     * On each resume the banner pager advances one page and the toolbar is rebuilt. The update
     * flag is cleared before the summary request, so one flagged change causes one reload.
     */
    override fun onResume() {
        super.onResume()
        showNextBanner()
        setupToolbar()
        showControlLines()
        if (presenter.sharedPreferences.shouldUpdateUserData()) {
            presenter.sharedPreferences.setShouldUpdateUserData(false)
            presenter.getSummaryData(true)
        }
    }

    /**
     * Balances reload only when preferences mark them as changed. In-app messages are checked on
     * every start.
     */
    override fun onStart() {
        super.onStart()
        if (presenter.sharedPreferences.areBalancesChanged()) {
            presenter.getBalances(true)
        }
        presenter.checkInApps()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // LOCATION_REQUEST_CODE is the request code used in navigateToChooseLocation.
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.getTariffs(true)
        }
    }

    /**
     * The menu is rebuilt first, so the adapter gets the current filtered list together with the
     * devices.
     */
    override fun receiveDevices(deviceResponse_: DeviceResponse) {
        initMenuItems()
        deviceResponse = deviceResponse_
        displayIfAdapterInitialized {
            homeLoginAdapter.updateDevices(menuItems, this.deviceResponse, 1)
        }
    }

    /**
     * An empty tariff list with a non-empty current tariff code selects the contract layout. An
     * empty list with an empty code still goes to updateTariffs, with no tariffs. For example,
     * tariffs [] and current code "A" go to updateTariffsContract.
     */
    override fun receiveTariffs(mTariffsAuthResponse: TariffAuthResponse) {
        tariffAuthResponse = mTariffsAuthResponse
        initMenuItems()
        displayIfAdapterInitialized {
            if (tariffAuthResponse.tariffs.isEmpty() && tariffAuthResponse.current.code != "") {
                homeLoginAdapter.updateTariffsContract(
                    menuItems,
                    mTariffsAuthResponse,
                )
            } else {
                homeLoginAdapter.updateTariffs(
                    menuItems,
                    mTariffsAuthResponse.tariffs,
                    1,
                )
            }
        }
    }

    /**
     * Always uses the contract layout, whatever the tariff list contains.
     */
    override fun receiveTariffsNoMigration(mTariffsAuthResponse: TariffAuthResponse) {
        tariffAuthResponse = mTariffsAuthResponse
        initMenuItems()
        displayIfAdapterInitialized {
            homeLoginAdapter.updateTariffsContract(
                menuItems,
                mTariffsAuthResponse,
            )
        }
    }

    /**
     * Only stores the next-fee display values in preferences. Nothing on screen changes here.
     */
    override fun getTariffFeeDate(
        visibility: Boolean,
        tariffDateTitle: String,
        tariffDate: String,
        colorRes: Int,
    ) {
        presenter.sharedPreferences.putNextFeeData(
            NextFeeData(visibility, tariffDateTitle, tariffDate, colorRes),
        )
    }

    /**
     * Same flow as displayIfAdapterInitialized, written out inline with the location-not-found
     * update.
     */
    override fun receiveTariffsLocationNotFound(mTariffsAuthResponse: TariffAuthResponse) {
        tariffAuthResponse = mTariffsAuthResponse
        initMenuItems()
        if (this::homeLoginAdapter.isInitialized) {
            homeLoginAdapter.updateTariffsLocationNotFound(
                menuItems,
                mTariffsAuthResponse,
            )
        } else {
            homeLoginAdapter = HomeLoginAdapter(
                requireActivity(),
                menuItems,
                presenter,
                tariffAuthResponse,
                services,
                deviceResponse,
                defaultHolder,
            )
            binding.recyclerView.adapter = homeLoginAdapter
        }
    }

    /**
     * The incoming list is copied into a new mutable list, so later changes to the caller's list
     * do not reach the cache.
     */
    override fun receivedServices(services: List<ServiceAuthResponse.Services>) {
        initMenuItems()
        this.services = services.toMutableList()

        displayIfAdapterInitialized {
            homeLoginAdapter.updateServices(menuItems, this.services)
        }
    }

    /**
     * Stops a running pull-to-refresh and shows the no-banner placeholder instead of the pager.
     */
    override fun receiveNoConnection() {
        binding.refreshHome.isRefreshing = false
        initMenuItems()
        binding.apply {
            ivNoBanners.isVisible = true
            vpBanners.isVisible = false
        }
    }

    /**
     * Banners are shown sorted by priority, highest first. An empty response shows the placeholder
     * instead. Every call registers another page-change callback on the pager.
     */
    override fun receivedBanners(response: BannerResponse, responseCode: Int) {
        val banners1 = response.banners
        if(banners1.isNotEmpty()) {
            val banners = banners1?.sortedByDescending{it.priority}
            binding.apply {
                ivNoBanners.isVisible = false
                vpBanners.isVisible = true
                vpBanners.adapter = bannerPagerAdapter
            }
            bannerPagerAdapter.setData(banners ?: listOf())
            if(response.banners?.size == 1){
                // When there is a single banner, no page change will ever be selected, so its view
                // event is logged here instead.
                AnalyticsHelper.getInstance().logEvent(String.format("Banner_%s_Auth_view", "1"))
            }
            binding.vpBanners.registerOnPageChangeCallback(object:
                ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {  }

                // Each selection is saved in the presenter, for showNextBanner, and logged with a
                // 1-based number, so page 0 logs Banner_1_Auth_view. An EventSTSwipePagerFalse is
                // published for pages 0, 1 and the last one. With four banners, pages 0, 1 and 3
                // publish it and page 2 does not.
                override fun onPageSelected(position: Int) {
                    presenter.setCurrentBannerPosition(position)

                    if(position == 0){
                        RxBus.publish(EventSTSwipePagerFalse("false"))
                    } else if (position == 1) {
                        RxBus.publish(EventSTSwipePagerFalse("false"))
                    }else if (position == response.banners?.size?.minus(1)){
                        RxBus.publish(EventSTSwipePagerFalse("false"))
                    }
                    AnalyticsHelper.getInstance().logEvent(String.format("Banner_%s_Auth_view", position.plus(1).toString()))
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })

            // The pager is reset to the first page and the presenter's stored position is reset
            // with it.
            binding.vpBanners.currentItem = 0
            presenter.setCurrentBannerPosition(0)
        }else{
            binding.apply {
                ivNoBanners.isVisible = true
                vpBanners.isVisible = false
            }
        }
    }

    /**
     * Called by the presenter, possibly after the view is gone, hence the check. The animation is
     * posted to run later, and the view is checked again when it runs. The target is
     * recyclerView.top + position * 90 + 600 px, so position 2 with top 400 scrolls to 1180 over
     * 800 ms.
     */
    override fun scrollTOPosition(position: Int) {
        if (view == null) return
        linearLayoutManager.scrollToPositionWithOffset(position, 50)
        binding.nestedScroll.post {
            if (view != null) {
                ObjectAnimator.ofInt(
                    binding.nestedScroll,
                    "scrollY",
                    binding.recyclerView.top + position * 90 + 600
                ).setDuration(800).start()
            }
        }
    }

    /**
     * Same target as scrollTOPosition, with a 300 px list offset. The outer scroll waits 350 ms,
     * and the view is checked again when it fires.
     */
    override fun scrollToPositionFlag(position: Int) {
        if (view == null) return
        linearLayoutManager.scrollToPositionWithOffset(position, 300)
        binding.nestedScroll.postDelayed({
            if (view != null) {
                ObjectAnimator.ofInt(
                    binding.nestedScroll,
                    "scrollY",
                    binding.recyclerView.top + position * 90 + 600
                ).setDuration(800).start()
            }
        }, 350)
    }

    override fun showTurboServiceDetails(
        turboServiceEntity: TurboServiceEntity,
        tariffDate: String,
        period: String,
    ) {
        TurboServiceActivity.start(requireActivity(), turboServiceEntity, tariffDate, period)
    }

    /**
     * When the fragment becomes visible, the banner pager advances one page, as it does in
     * onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            showNextBanner()
        }
    }

    /**
     * When no account name is saved, one is derived and stored first: the nickname for the user's
     * phone number, or the phone number itself if there is no nickname. The toolbar icon shows the
     * first character of that name, for example "H" for "Home".
     */
    override fun setupToolbar() {
        val activity = requireActivity() as BaseActivity

        val sharedPreferences = presenter.sharedPreferences
        if (sharedPreferences.getAccountName().isEmpty()) {
            val newName = if (sharedPreferences.getAccountNickName(
                    sharedPreferences.getUserPhoneNumber(),
                ).isEmpty()
            ) {
                sharedPreferences.getUserPhoneNumber()
            } else {
                sharedPreferences.getAccountNickName(sharedPreferences.getUserPhoneNumber())
            }
            sharedPreferences.setAccountName(newName)
        }

        // set toolbar
        val ab = TextDrawable.Builder()
        ab.setWidth(activity.resources.getDimensionPixelSize(R.dimen._30dp))
        ab.setHeight(activity.resources.getDimensionPixelSize(R.dimen._30dp))

        // An empty name becomes null, so the chain falls back to "M" instead of calling substring
        // on an empty string.
        val text = sharedPreferences.getAccountName().ifEmpty { null }?.substring(0, 1) ?: "M"
        val color = activity.getAttrColor(R.styleable.dark_colors_textColor)
        ab.setText(text)
        ab.setTextColor(color)
        ab.setFontSize(activity.resources.getDimensionPixelSize(R.dimen._20dp))
        ab.setColor(activity.resources.getColor(R.color.transparent_full))
        ab.setDrawable(activity.resources.getDrawable(activity.resolveAttribute(R.attr.toolbarAccountIcon)))
        val drawable = ab.build()

        // The navigation icon opens account switching through the presenter. The action button
        // logs an analytics event and opens the payment screen.
        activity.apply {
            setNavigationIcon(drawable)
            setNavigationOnClickListener { presenter.openMultiAccount() }
            setActionBtnIcon(resolveAttribute(R.attr.refill_balance_icon))
            setActionBtnClickListener {
                AnalyticsHelper.getInstance().logEvent("Home_scrn_Wallet_btn")
                PayActivity.start(requireContext())
            }
        }
    }

    override fun navigateToShakeAndWin() {
        ShakeAndWinActivity.start(requireActivity())
    }

    /**
     * The string passed to DiiaActivity selects which flow it opens. The next method passes the
     * registration value.
     */
    override fun navigateToDiiaIdentification() {
        DiiaActivity.start(requireContext(), "POSSIBILITY_DIYA_IDENTIFICATION")
    }

    override fun navigateToDiiaRegistration() {
        DiiaActivity.start(requireContext(), "POSSIBILITY_DIYA_REGISTRATION")
    }

    /**
     * Also a presenter callback, so it checks that the adapter exists before using it.
     */
    override fun showControlLines() {
        if (this::homeLoginAdapter.isInitialized) {
            homeLoginAdapter.showControlLines()
        }
    }

    override val baseContent get() = binding.contentHomeLogin
    override val progressBar get() = binding.pBar
    override fun navigateToRoaming() {
        startActivity(Intent(requireContext(), RLAHActivity::class.java))
    }

    /**
     * DATASIM codes go to the multi-SIM screen, the auto-pay code goes to AutoPayActivity, and
     * every other service goes to a browser, a web view or a description screen.
     */
    override fun navigateToService(service: ServiceAuthResponse.Services) {
        when (service.code) {
            "S_VAS_DATASIM2", "S_VAS_DATASIM1" -> {
                // Dates are shown as day.month.year.
                val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
                val services = services.filter {
                    MultiSimActivity.multiSimCodes.contains(it.code)
                }
                // One set of parameters is built per multi-SIM service. If parsing or formatting
                // its next payment date throws, that service gets an empty date text.
                val servicesJson = services.map {
                    MultiSimActivityContract.MultiSimParams(
                        it.name,
                        it.description,
                        it.ssiLink,
                        it.getPriceAndPeriod(requireContext()),
                        try {
                            requireActivity().getString(R.string.next_payment_service) + " " + formatter.print(
                                DateTime(it.nextPaymentDate),
                            )
                        } catch (e: Exception) {
                            ""
                        },
                        it.code,
                    )
                }
                MultiSimActivity.start(multiSimResultListener)
            }
            AUTO_PAY_CODE -> {
                AutoPayActivity.start(requireContext())
            }
            else -> {
                // Server states are mapped to the state code passed on: active or grace become
                // "0", inactive becomes "1", "prepocessing" (spelled as the server sends it)
                // becomes "2", and any other state becomes an empty code.
                val state = when (service.serviceState) {
                    "active", "grace" -> "0"
                    "inactive" -> "1"
                    "prepocessing" -> "2"
                    else -> ""
                }
                val twiceTheKindLink = getString(R.string.twice_the_kind_link)
                // The order of checks matters. A service whose ssiLink equals the
                // twice_the_kind_link string opens in the browser even if it has a web-view URL.
                // Otherwise a non-empty webviewUrl wins over the description screen.
                if (service.ssiLink == twiceTheKindLink) {
                    requireActivity().openBrowser(twiceTheKindLink)
                } else if (service.webviewUrl.isNotEmpty()) {
                    val url = buildLink(service.webviewUrl, state, service.code, service.type, "ANDROID")
                    WebActivity.start(requireActivity(), service.name, url, service.webviewUrl)
                } else {
                    ServiceDescriptionActivity.start(requireActivity(), service, state)
                }
            }
        }
    }

    override fun navigateToAllServices() {
        AllServicesActivity.start(requireActivity())
    }

    override fun navigateGifts() {
        // Tracking is requested before the gifts screen opens.
        presenter.trackRewords()
        startActivity(Intent(requireContext(), GiftsActivity::class.java))
    }

    /**
     * The promo link is passed both as the page to load and as the second URL argument.
     */
    override fun navigatePromoDetails() {
        val promoLink = getString(R.string.shake_win_promo)
        WebActivity.start(
            requireActivity(),
            getString(R.string.promo_details),
            promoLink,
            promoLink,
        )
    }
    override fun navigateLte() {
        LteReadLinesActivity.start(requireActivity())
    }

    override fun navigateToChooseLocation() {
        // The result is handled in onActivityResult under LOCATION_REQUEST_CODE.
        startActivityForResult(
            Intent(requireActivity(), LocationChooseActivity::class.java),
            LOCATION_REQUEST_CODE,
        )
    }

    /**
     * A retry skips the banner request, so banners are fetched only on a first summary load.
     * Preferences are updated before the deeplink manager runs its pending actions, so those
     * actions see current values.
     */
    override fun summaryDataReceived(response: SummaryDataResponse, retry: Boolean) {
        if (!retry) {
            presenter.getBanners()
        }
        // Attribute names are matched ignoring case. If an attribute repeats, the last one in the
        // list decides the stored value.
        for (attribute in response.subscriber.attributesList) {
            if (attribute.name.equals(
                    Attribute.Name.DEVICE_LTE_SUPPORT,
                    ignoreCase = true,
                )
            ) {
                presenter.sharedPreferences.setLteStatus(attribute.value)
            }
            saveSimType(attribute)

            if (attribute.name.equals(
                    Attribute.Name.CONVERSATION_LANGUAGE,
                    ignoreCase = true,
                ) &&
                attribute.value != presenter.sharedPreferences.getUserLanguage()
            ) {
                presenter.sharedPreferences.setUserLanguage(attribute.value)
            }
        }

        val bundleFreeMigration = response.subscriber.bundleFreeMigration.amount
        // isNotBlank already excludes the empty string. An amount of "50" sets free migration,
        // while "0", "" or "  " clear it.
        if (bundleFreeMigration.isNotEmpty() && bundleFreeMigration != "0" && bundleFreeMigration.isNotBlank()) {
            presenter.sharedPreferences.setFreeMigration(true)
        } else {
            presenter.sharedPreferences.setFreeMigration(false)
        }

        val balanceList = response.subscriber.contract.balanceList
        val activationDate = response.subscriber.contract.activationDate
        val lineNumber = response.subscriber.contract.lineNumber
        // A subscriber counts as a contract user only when there is at least one balance and both
        // the activation date and line number are non-empty.
        if((balanceList.isNotEmpty()) && (activationDate != "") && (lineNumber != "")){
            presenter.sharedPreferences.setContractUser(true)
        } else{
            presenter.sharedPreferences.setContractUser(false)
        }
        DeeplinkManager.onDelayedHandleAction()
        DeeplinkManager.onRequiredAuthorizationHandleAction()
    }

    /**
     * SIM and ESIM store false and USIM stores true. Any other value, or any other attribute name,
     * leaves the stored USIM flag unchanged.
     */
    private fun saveSimType(attribute: SummaryDataResponse.Attribute) {
        if (attribute.name.equals(
                Attribute.Name.SIM_TYPE,
                ignoreCase = true,
            )
        ) {
            val value = attribute.value
            if (value == Attribute.TypeSim.SIM) {
                presenter.sharedPreferences.setUsimType(false)
            } else if (value ==
                Attribute.TypeSim.USIM
            ) {
                presenter.sharedPreferences.setUsimType(true)
            } else if (
                value ==
                Attribute.TypeSim.ESIM
            ) {
                presenter.sharedPreferences.setUsimType(false)
            }
        }
    }

    /**
     * The host must be a BaseActivity. The same cast is used in setupToolbar.
     */
    override fun openInApp(inAppEntity: InAppEntity) {
        (requireActivity() as BaseActivity).showInApp(inAppEntity)
    }

    /**
     * Banner auto-scroll is stopped through the bus before the custom tab opens the device-banner
     * link.
     */
    override fun showBannerContentInWebView(url: String) {
        RxBus.publish(EventStopAutoScrollLogin(true))
        val requestUrl = buildLinkDeviceBanners(url, "ANDROID")
        requireActivity().showCustomTabs(requestUrl)
    }

    /**
     * The transfer screen is opened through the launcher registered at construction.
     */
    override fun showTransferSimToEsim(mainBalanceAmount: Double, isAlreadyTransfer: Boolean) {
        TransferEsimActivity.start(
            transferEsimResultListener,
            mainBalanceAmount,
            isAlreadyTransfer,
        )
    }

    override fun openDeeplink(deeplink: String) {
        requireActivity().showCustomTabs(deeplink)
    }

    /**
     * Shows or hides the SIM-to-eSIM transfer entry wired in onViewCreated.
     */
    override fun showTransferEsim(isTransferEsimVisible: Boolean) {
        binding.transferToEsimView.isVisible = isTransferEsimVisible
    }

    override fun showRegistrationBanner() {
        bannerPagerAdapter.showRegistrationBanner()
    }

    override fun showIdentificationBanner() {
        bannerPagerAdapter.showIdentificationBanner()
    }

    override fun openMigration() {
        MigrationMultiAccountActivity.start(requireActivity())
    }

    override fun openSignIn() {
        SignInActivity.start(requireActivity())
    }

    override fun openMultiAccount() {
        AccountSettingsActivity.start(requireActivity())
    }

    /**
     * The confirmation text combines the current tariff period with two fixed phrases. The tariff
     * is reordered only when the popup returns IS_SUCCESSFUL as true, so cancelling does nothing.
     */
    override fun onReorderClicked() {
        val tariffPeriod = presenter.sharedPreferences.getCurrentTariffPeriod()
        val periodString = tariffPeriod.mapForPeriod(requireActivity())
        val phrase = getString(R.string.reorder_for_yourself) + " " + periodString + " " +
            getString(R.string.reorder_earlier)
        // Each popup gets its own random request key, so this listener reacts only to this popup's
        // result.
        val requestId = Random().nextInt().toString()
        setFragmentResultListener(requestId) { _, bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                presenter.reorderTariff()
            }
        }
        PopupBottomFragment.Builder(requestId, parentFragmentManager).apply {
            title(phrase)
            actionSubmit(getString(R.string.ok_reorder))
            actionCancel(getString(R.string.cancel_reorder))
        }.buildAndShow()
    }

    /**
     * Confirms a finished reorder with a single OK action. The result is not used.
     */
    override fun tariffReordered() {
        val requestId = Random().nextInt().toString()
        setFragmentResultListener(requestId) { _, _ -> }
        PopupBottomFragment.Builder(requestId, parentFragmentManager).apply {
            title(getString(R.string.tariff_reordered))
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    /**
     * The tariff period is mapped to display text twice, once inside the title and once as its own
     * argument.
     */
    override fun showTopUp(orderId: String, tariffPeriod: String, serviceEntity: ServiceEntity) {
        PayActivity.start(
            requireActivity(), PayActivity.PayType.OPLATA_LIGHT, orderId, getString(
                R.string.native_oplata_light_title,
                tariffPeriod.mapForPeriod(requireActivity())
            ),
            tariffPeriod.mapForPeriod(requireActivity()), serviceEntity
        )
    }

    private fun initBanners() {
        setupBannersSize()
    }

    /**
     * The banner height is set to three quarters of the screen width, for example 1080 px wide
     * gives 810 px high. The placeholder and the pager get the same size. Nothing changes if the
     * fragment has no activity.
     */
    private fun setupBannersSize() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.let { display ->
            display.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val scale = 0.75
            val height = (width * scale).toInt()

            binding.apply {
                ivNoBanners.layoutParams = ConstraintLayout.LayoutParams(
                    width,
                    height
                )
                vpBanners.layoutParams = ConstraintLayout.LayoutParams(
                    width,
                    height
                )
            }
        }
    }

    /**
     * Advances the pager one page without animation and wraps past the last page. With three
     * banners and position 2 saved, next is 3, which is greater than 2, so page 0 is shown.
     * Without an adapter the count defaults to 1, so any next page wraps to 0. Nothing happens if
     * the presenter has no saved position or the pager is hidden.
     */
    private fun showNextBanner() {
        if (this::presenter.isInitialized) {
            presenter.getCurrentBannerPosition()?.let { currentPosition ->
                if (binding.vpBanners.isVisible) {
                    val nextPosition = currentPosition + 1
                    binding.vpBanners.setCurrentItem(
                        if (nextPosition > (binding.vpBanners.adapter?.itemCount
                                    ?: 1) - 1
                        ) 0 else nextPosition,
                        false,
                    )
                }
            }
        }
    }
}
