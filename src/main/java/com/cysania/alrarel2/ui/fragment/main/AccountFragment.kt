/*
 * Drives the account screen: a list of sections (balances, payments, tariff, services,
 * notifications, and optionally SIMAGOTCHI_HOLDER and roaming entries) drawn by one AccountAdapter
 * in a RecyclerView inside a nested scroll view. The attached presenter loads the data and answers
 * through the AccountView callbacks. Each callback stores its payload in a field, then either
 * pushes it into the existing adapter or, if none exists yet, builds the adapter from all stored
 * fields. The presenter is attached in onCreate. onViewCreated sets up the adapter, the refresh
 * handler, the bus subscription and the notification receiver, and onDestroyView releases the last
 * two. Pop-ups get a fresh random request key each, and service, toolbar and pop-up actions start
 * other activities.
 */
package com.cysania.alrarel2.ui.fragment.main

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.FragmentAccountBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BALANCES_HOLDER
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.MYSERVICES_HOLDER
import com.cysania.alrarel2.mvp.commons.MYTARIFF_HOLDER
import com.cysania.alrarel2.mvp.commons.MY_ROAMING_HOLDER
import com.cysania.alrarel2.mvp.commons.NOTIFICATION_HOLDER
import com.cysania.alrarel2.mvp.commons.PAYMENTS_AND_CHARGES_HOLDER
import com.cysania.alrarel2.mvp.commons.SIMAGOTCHI_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.data.TurboServiceEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter
import com.cysania.alrarel2.mvp.view.AccountView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.cysania.alrarel2.ui.activity.TurboServiceActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.account.AccountAdapter
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity
import com.cysania.alrarel2.ui.rlah.RLAHActivity
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.ui.view.textdrawable.TextDrawable
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.buildRatingLink
import com.cysania.alrarel2.utils.mapReorderForSubscriberCode
import com.cysania.alrarel2.utils.extensions.NextFeeData
import com.cysania.alrarel2.utils.extensions.balancesChanged
import com.cysania.alrarel2.utils.extensions.areBalancesChanged
import com.cysania.alrarel2.utils.extensions.getAccountName
import com.cysania.alrarel2.utils.extensions.getAccountNickName
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentTariffPeriod
import com.cysania.alrarel2.utils.extensions.getNextFeeData
import com.cysania.alrarel2.utils.extensions.simagotchiAbility
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.isReorderForYourselfEnabled
import com.cysania.alrarel2.utils.extensions.mapForPeriod
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setAccountName
import com.cysania.alrarel2.utils.extensions.setCurrentTariff
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider1x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider2x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider3x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider4x1
import com.cysania.alrarel2.utils.extensions.updateWidgetProvider5x1
import com.cysania.alrarel2.utils.rxbus.EventAddedFragment
import com.cysania.alrarel2.utils.rxbus.EventSignIn
import com.cysania.alrarel2.utils.rxbus.EventUpdateNamePhone
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.Random
import javax.inject.Inject
import org.jetbrains.anko.browse

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(),
    AccountView {

    override val binding: FragmentAccountBinding by viewBinding()

    /**
     * Section list given to every adapter build and update. initMenuItems replaces it with a new
     * list each time, so an adapter only sees the new list once it is passed in again.
     */
    private var menuItems: MutableList<MainMenuEntity> = mutableListOf()

    @Inject lateinit var broadcastManager: LocalBroadcastManager

    @Inject
    lateinit var presenter: AccountPresenter

    /**
     * Set from outside before the view exists. When true, onViewCreated either hands it to the
     * presenter or shows a not-available pop-up, depending on a preference.
     */
    var reorderTariff: Boolean = false

    /**
     * Last services from receiveActivationServices, kept so that an adapter built later starts
     * with them.
     */
    private var mServicesList: List<ServiceAuthResponse.Services> = emptyList()

    /**
     * Last summary from receivedSummaryData. Until one arrives, adapters are built with a
     * default-constructed response.
     */
    private var mSummaryDataResponse: SummaryDataResponse = SummaryDataResponse()

    /**
     * Cached with unreadNotificationsAmount by receiveNotifications for later adapter builds.
     */
    private var notifications: List<NotificationEntity> = listOf()

    private var unreadNotificationsAmount = 0

    private var created = false

    private lateinit var accountAdapter: AccountAdapter

    /**
     * Set to true by the bus subscription when an EventAddedFragment with type 0 arrives.
     */
    private var isAddedFragment = false

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Read from preferences in onViewCreated and replaced by showTariffDate. Because it is
     * lateinit, it must be set before any adapter build, and every build passes it.
     */
    private lateinit var nextFeeData: NextFeeData

    /**
     * Rows of the balances section: the server balances with their icons resolved, plus at most
     * one synthetic Turbo entry and any VoliaBundle entries.
     */
    private var balancesList: MutableList<BalancesResponse.BalanceDetails> = mutableListOf()
    private var flagOpen = true

    /**
     * The bus subscription made with the current view, disposed with it in onDestroyView.
     */
    private var busSubscription: Disposable? = null

    override val baseContent: ViewGroup?
        get() = binding.frContentAccount

    override val basePresenter: BasePresenter?
        get() = presenter

    override val layout: Int
        get() = R.layout.fragment_account

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val analyticsScreenName: String = "AccountFragment"

    /**
     * Filled from the fragment arguments in onViewCreated, passed to every adapter build and
     * checked again by navigateFromDeeplink after services load.
     */
    var deeplinkNavigation = ""
    /**
     * Passed to every adapter build. It stays BALANCES_HOLDER unless set before the adapter is
     * built.
     */
    var defaultHolder: Int = BALANCES_HOLDER

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created. The launched activity's result is ignored.
     */
    private val multiSimResultListener = registerForActivityResult(MultiSimActivityContract()) {}

    /**
     * Service click dispatch. S_VAS_DATASIM1 and S_VAS_DATASIM2 both launch MultiSimActivity
     * through the launcher, and S_VAS_AUTOPAYMENT opens AutoPayActivity. Every other code goes to
     * onServiceClicked with a null action turned into an empty string. A null service does
     * nothing.
     */
    private var onMyServiceClickListener: (ServiceAuthResponse.Services?, String?) -> Unit = { service, action ->
        if (service != null) when (service.code) {
            "S_VAS_DATASIM1" -> {
                MultiSimActivity.start(multiSimResultListener)
            }
            "S_VAS_DATASIM2" -> {
                MultiSimActivity.start(multiSimResultListener)
            }
            "S_VAS_AUTOPAYMENT" -> {
                AutoPayActivity.start(requireContext())
            }
            else -> onServiceClicked(service, action.orEmpty())
        }
    }

    /**
     * Only S_VAS_CREDIT_SERVICE reacts. Inside that branch service is non-null because its code
     * matched, and any other code or a null service is ignored.
     */
    private var onMyServiceDetailsClickListener: (ServiceAuthResponse.Services?, String?) -> Unit = { service, action ->
        when (service?.code) {
            "S_VAS_CREDIT_SERVICE" -> {
                CreditMoneyActivity.start(binding.root.context, action.orEmpty(), service.code, service.type)
            }
        }
    }

    /**
     * Shows the message mapped from the response code and number in a one-button pop-up. Its
     * result listener is empty because the pop-up only needs to be acknowledged.
     */
    override fun onInvalidResponseCode(responseCode: Int, msisdn: String) {
        val messageString = mapReorderForSubscriberCode(responseCode, msisdn, requireActivity())
        // A random integer as request key keeps this dialog's result apart from other pop-ups on
        // the same fragment manager. Every pop-up in this class uses the same scheme.
        val requestKey = Random().nextInt().toString()
        // A listener must be registered under the key for the result to be consumed; this one
        // ignores it.
        setFragmentResultListener(requestKey) { _, _ -> }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(messageString)
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    /**
     * Compares the argument with two exact deep link strings; anything else, including the empty
     * default, does nothing. accountAdapter must already be initialized, since the property is
     * lateinit.
     */
    fun navigateFromDeeplink(deeplinkNavigation: String) {
        if (deeplinkNavigation == "app://www.carrier.example/gifts_pool/self_reorder") {
            accountAdapter.displayReorder()
        } else if (deeplinkNavigation == "myoperator://app/main/account/my_tariff") {
            accountAdapter.displayMyTariff()
        }
    }

    /**
     * Finishes the host activity, then starts MainActivity using it as the context.
     */
    override fun logout() {
        requireActivity().finish()
        MainActivity.start(requireActivity())
    }

    /**
     * Wraps the stored tariff period in the reorder sentence: reorder_for_yourself, then
     * for_period and the period, then reorder_earlier. presenter.reorderTariff runs only when the
     * returned bundle has IS_SUCCESSFUL set to true.
     */
    override fun onReorderClicked() {
        val buttonText = (requireActivity().getString(R.string.for_period) + " " + presenter.sharedPreferences.getCurrentTariffPeriod())
        val message = getString(R.string.reorder_for_yourself) + " " + buttonText + " " + getString(R.string.reorder_earlier)

        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL")
            if (result) {
                presenter.reorderTariff()
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(message)
            actionSubmit(getString(R.string.ok_reorder))
            actionCancel(getString(R.string.cancel_reorder))
        }.buildAndShow()
    }

    /**
     * Reloads balances with the true flag only when preferences mark them as changed. The header
     * name and number are refreshed on every start.
     */
    override fun onStart() {
        super.onStart()

        if (presenter.sharedPreferences.areBalancesChanged()) {
            presenter.getBalances(true)
        }
        updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the argument set by newInstance(String). Missing arguments or a missing key give
        // an empty string.
        deeplinkNavigation = arguments?.getString("deeplinkNavigation", "").orEmpty()
        // Runs before any adapter is built, because every build passes the lateinit nextFeeData.
        nextFeeData = presenter.sharedPreferences.getNextFeeData()
        this.let {
            // All setup below runs only while attached. If it is skipped, accountAdapter and
            // linearLayoutManager stay uninitialized, and later calls that use them directly would
            // throw.
            if (it.isAdded) {
                if (reorderTariff) {
                    // Only when reorder-for-yourself is enabled does the presenter receive the
                    // flag. Otherwise the user sees a not-available notice and the request is
                    // dropped.
                    if (presenter.sharedPreferences.isReorderForYourselfEnabled()) {
                        presenter.reorderTariff = reorderTariff
                    } else {
                        val requestKey = Random().nextInt().toString()
                        setFragmentResultListener(requestKey) { _, _ -> }
                        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                            title(getString(R.string.app_link_is_not_available))
                            actionSubmit(getString(R.string.ok))
                        }.buildAndShow()
                    }
                }

                binding.apply {
                    accountLogo.accountCard.setOnClickListener {
                        presenter.openProfile()
                    }
                    // The list sits inside a NestedScrollView, so its own nested scrolling is
                    // turned off and the outer view scrolls. Setting itemAnimator to null removes
                    // change animations when sections are updated.
                    recyclerAccount.setHasFixedSize(false)
                    linearLayoutManager = LinearLayoutManager(activity)
                    recyclerAccount.layoutManager = linearLayoutManager
                    recyclerAccount.isNestedScrollingEnabled = false
                    recyclerAccount.itemAnimator = null
                    linearLayoutManager.isSmoothScrollbarEnabled = true
                    nestedScroll.isSmoothScrollingEnabled = true

                    // Menu items must exist before the adapter, which receives the list.
                    initMenuItems()
                    // Built from every cached field, which at this point may still hold empty
                    // defaults that later callbacks fill in.
                    accountAdapter = AccountAdapter(
                        requireActivity(),
                        menuItems,
                        presenter,
                        balancesList,
                        nextFeeData,
                        mServicesList,
                        mSummaryDataResponse,
                        notifications,
                        unreadNotificationsAmount,
                        deeplinkNavigation,
                        defaultHolder, {
                            ControlBalancesActivity.start(
                                requireActivity()
                            )
                        }, onMyServiceClickListener, onMyServiceDetailsClickListener
                    )

                    recyclerAccount.adapter = accountAdapter
                    // Requests every section; results come back through the receive and show
                    // callbacks below.
                    presenter.getAllData()

                    // Without a network, the spinner is stopped at once and a toast is shown,
                    // because no request is made and so no callback would stop it.
                    refreshAccount.setOnRefreshListener {
                        if (requireActivity().isNetworkAvailable())
                            refreshData()
                        else {
                            binding.refreshAccount.isRefreshing = false
                            requireActivity().toast(requireActivity().getString(R.string.internet_connection))
                        }
                    }

                    // EventAddedFragment with type 0 sets isAddedFragment. EventUpdateNamePhone
                    // replaces the header only when both name and phone are non-empty, and the
                    // name's first character becomes the avatar letter.
                    busSubscription = RxBus.subscribe {
                        if (it is EventAddedFragment) {
                            if (it.type == 0)
                                isAddedFragment = true
                        }
                        if (it is EventUpdateNamePhone) {
                            if (it.name.isNotEmpty() && it.phone.isNotEmpty()) {
                                binding.accountLogo.tvNumberAccount.text = it.phone
                                binding.accountLogo.tvNameAccount.text = it.name
                                binding.accountLogo.tvFirstSymbolMain.text = it.name.substring(0, 1)
                            }
                        }
                    }
                }
            }
        }
        // Every notification_action local broadcast reloads notifications. It is registered here
        // and unregistered in onDestroyView, so it lives exactly as long as the view.
        broadcastManager.registerReceiver(notificationEventReceiver, IntentFilter("notification_action"))
        // Handles a deep link given at creation. It is repeated after services arrive in
        // receiveActivationServices.
        navigateFromDeeplink(deeplinkNavigation = deeplinkNavigation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before the view exists, lets the presenter serve the getAllData call
        // made in onViewCreated.
        presenter.attach(this)
    }

    /**
     * Notifies the adapter, then detaches and reattaches the adapter and layout manager, so the
     * RecyclerView drops its views and lays the list out again. getAllData(true) then reloads
     * every section. linearLayoutManager must already be set by onViewCreated.
     */
    private fun refreshData() {
        if (this::accountAdapter.isInitialized) {
            accountAdapter.notifyDataSetChanged()
        }
        binding.recyclerAccount.adapter = null
        binding.recyclerAccount.layoutManager = null
        binding.recyclerAccount.adapter = accountAdapter
        binding.recyclerAccount.layoutManager = linearLayoutManager
        presenter.getAllData(true)
        binding.refreshAccount.bringToFront()
    }

    /**
     * Fills the header from preferences and does nothing when no phone number is stored. With no
     * account name, the number serves as name and its first character as the letter, e.g. phone
     * "0501234567" and name "" give the letter "0".
     */
    private fun updateData() {
        val phone = presenter.sharedPreferences.getUserPhoneNumber()
        val name = presenter.sharedPreferences.getAccountName()
        if (phone.isNotEmpty()) {
            binding.accountLogo.apply {
                tvNumberAccount.text = phone
                tvNameAccount.text = if (name.isEmpty()) phone else name
                tvFirstSymbolMain.text = if (name.isEmpty()) phone.substring(0, 1) else name.substring(0, 1)
            }
        }
    }

    /**
     * Builds a new list each call. For example, the five base entries [balances, payments, tariff,
     * services, notifications] become [balances, payments, tariff, services, simagotchi,
     * notifications] with simagotchiAbility, and the roaming entry then goes before notifications,
     * giving seven entries.
     */
    private fun initMenuItems() {
        val itemTypes = mutableListOf(BALANCES_HOLDER, PAYMENTS_AND_CHARGES_HOLDER, MYTARIFF_HOLDER, MYSERVICES_HOLDER, NOTIFICATION_HOLDER)
        val icons = mutableListOf(
            requireActivity().resolveAttribute(R.attr.balances_icon),
            requireActivity().resolveAttribute(R.attr.payments_icon),
            requireActivity().resolveAttribute(R.attr.tariffs_icon),
            requireActivity().resolveAttribute(R.attr.services_icon),
            requireActivity().resolveAttribute(R.attr.notifications_icon)
        )

        // Each entry of R.array.item_account is paired by index with itemTypes and icons, so
        // the array may hold at most five strings; a sixth would throw IndexOutOfBoundsException.
        menuItems = resources.getStringArray(R.array.item_account).mapIndexed { index, item ->
            MainMenuEntity(item, itemTypes[index], icons[index])
        }.toMutableList()

        // Index 4 puts the entry just before the fifth base entry, which requires at least four
        // entries to exist.
        if (presenter.sharedPreferences.simagotchiAbility) {
            menuItems.add(4, MainMenuEntity(getString(R.string.simagotchi_title), SIMAGOTCHI_HOLDER, requireActivity().resolveAttribute(R.attr.simagotchi_icon)))
        }

        if (presenter.inRoaming == true) {
            // Inserting at lastIndex places roaming just before the final entry, e.g. at index 5
            // when six entries exist.
            menuItems.add(menuItems.lastIndex, MainMenuEntity(getString(R.string.rlah_my_roaming_title), MY_ROAMING_HOLDER, requireActivity().resolveAttribute(R.attr.rlah_icon)))
        }

        // The first and the final entry get the same colorTheme value, whatever was inserted
        // between them.
        menuItems[0].colorTheme = 3030
        menuItems[menuItems.lastIndex].colorTheme = 3030

        // The last two entries get isViewAllNeeded, so which sections these are shifts with the
        // insertions: services and notifications by default, simagotchi and notifications with
        // only simagotchiAbility, roaming and notifications when roaming is on.
        menuItems[menuItems.lastIndex - 1].isViewAllNeeded = true
        menuItems[menuItems.lastIndex].isViewAllNeeded = true

    }

    /**
     * An existing adapter is told to display the reorder. Otherwise a new adapter is built from
     * the cached fields and attached, and displayReorder is not called on it.
     */
    override fun receiveReorder() {
        if (this@AccountFragment::accountAdapter.isInitialized) {
            accountAdapter.displayReorder()
        } else {
            accountAdapter = AccountAdapter(
                requireActivity(),
                menuItems,
                presenter,
                balancesList,
                nextFeeData,
                mServicesList,
                mSummaryDataResponse,
                notifications,
                unreadNotificationsAmount,
                deeplinkNavigation,
                defaultHolder, {
                    ControlBalancesActivity.start(
                        requireActivity()
                    )
                }, onMyServiceClickListener, onMyServiceDetailsClickListener
            )

            binding.recyclerAccount.adapter = accountAdapter
        }
    }

    /**
     * Stores the summary. When simagotchiAbility is on, the menu items are rebuilt and a new
     * adapter is attached. The tariff code is then saved, and the tariff section at index 1 is
     * updated through whichever adapter is current. Without simagotchiAbility the adapter must
     * already exist, because the property is lateinit.
     */
    override fun receivedSummaryData(response: SummaryDataResponse) {
        mSummaryDataResponse = response
        if (presenter.sharedPreferences.simagotchiAbility) {
            initMenuItems()

            accountAdapter = AccountAdapter(
                requireActivity(),
                menuItems,
                presenter,
                balancesList,
                nextFeeData,
                mServicesList,
                mSummaryDataResponse,
                notifications,
                unreadNotificationsAmount,
                deeplinkNavigation,
                defaultHolder, {
                    ControlBalancesActivity.start(
                        requireActivity()
                    )
                }, onMyServiceClickListener, onMyServiceDetailsClickListener
            )
            binding.recyclerAccount.adapter = accountAdapter
        }

        presenter.sharedPreferences.setCurrentTariff(response.subscriber.tariff.code)

        accountAdapter.updateMyTariff(menuItems, response, 1)
    }

    /**
     * Stores the services. An existing adapter gets the flag, the services and a tariff update. A
     * newly built one gets only the flag, because it was built from mServicesList. The deep link
     * is then checked again, now that the adapter certainly exists.
     */
    override fun receiveActivationServices(
        services: List<ServiceAuthResponse.Services>,
        isShowTariffSubscription: Boolean

    ) {
        mServicesList = services

        if (this@AccountFragment::accountAdapter.isInitialized) {
            accountAdapter.isShowTariffSubscription = isShowTariffSubscription
            accountAdapter.updateActivationServices(menuItems, services)
            accountAdapter.updateMyTariff(isShowTariffSubscription)
        } else {
            accountAdapter = AccountAdapter(
                requireActivity(),
                menuItems,
                presenter,
                balancesList,
                nextFeeData,
                mServicesList,
                mSummaryDataResponse,
                notifications,
                unreadNotificationsAmount,
                deeplinkNavigation,
                defaultHolder, {
                    ControlBalancesActivity.start(
                        requireActivity()
                    )
                }, onMyServiceClickListener, onMyServiceDetailsClickListener
            )
            accountAdapter.isShowTariffSubscription = isShowTariffSubscription
            binding.recyclerAccount.adapter = accountAdapter
        }

        navigateFromDeeplink(deeplinkNavigation = deeplinkNavigation)
    }

    /**
     * Opens the subscription screen for the user's own number with the given services.
     */
    override fun showTariffSubscription(tariffSubscriptionServices: List<ServiceAuthResponse.Services>) {
        TariffSubscriptionActivity.start(
            requireContext(),
            TariffSubscriptionType.FOR_YOURSELF,
            tariffSubscriptionServices
        )
    }

    /**
     * Stops the refresh spinner. Each balance type is mapped to an icon attribute, and unknown
     * types get 0; for example, types [Seconds, X] get [the resolved minutes_icon, 0]. The icon is
     * set on the incoming objects themselves before they are copied into a new mutable list.
     */
    override fun receiveBalances(balances: List<BalancesResponse.BalanceDetails>) {

        binding.refreshAccount.isRefreshing = false

        balancesList = balances.map { item ->
            item.icon = when (item.type) {
                "Seconds" -> requireActivity().resolveAttribute(R.attr.minutes_icon)
                "TARIFF_SUBSCRIPTION_TYPE" -> requireActivity().resolveAttribute(R.attr.long_term_subs_icon)
                "SMS" -> requireActivity().resolveAttribute(R.attr.sms_icon)
                "Bytes" -> requireActivity().resolveAttribute(R.attr.internet_icon)
                "Bonuses" -> requireActivity().resolveAttribute(R.attr.bonuses_icon)
                else -> 0
            }
            item
        }.toMutableList()

        // When the presenter has a turbo group, a Turbo entry is appended. It is named after the
        // current turbo service, or the default string if that service is null.
        if (presenter.turboServicesGroup != null) {
            presenter.turboServiceEntity
                .let { addTurboButtonBalance(it?.serviceName) }
        }

        // Bundle balances from the presenter replace any earlier VoliaBundle entries.
        if (presenter.voliaBundleBalances.isNotEmpty()) {
            addVoliaBundle(presenter.voliaBundleBalances)
        }

        // Updates the balances section at index 1 of the adapter.
        displayIfAdapterInitialized(balances) {
            accountAdapter.updateBalances(menuItems, balancesList, 1)
        }
    }

    // Runs the block when the adapter exists, otherwise creates the adapter with the given balances.
    private fun displayIfAdapterInitialized(balances: List<BalancesResponse.BalanceDetails>, block: () -> Unit) {
        if (this::accountAdapter.isInitialized) {
            block()
            return
        }
        accountAdapter = AccountAdapter(
            requireActivity(),
            menuItems,
            presenter,
            balances,
            nextFeeData,
            mServicesList,
            mSummaryDataResponse,
            notifications,
            unreadNotificationsAmount,
            deeplinkNavigation,
            defaultHolder, {
                ControlBalancesActivity.start(
                    requireActivity()
                )
            }, onMyServiceClickListener, onMyServiceDetailsClickListener
        )
        binding.recyclerAccount.adapter = accountAdapter
    }

    /**
     * Removes every VoliaBundle entry before appending the new items. Repeated calls with
     * VoliaBundle-typed items therefore replace rather than duplicate. The types of the appended
     * items are not checked.
     */
    private fun addVoliaBundle(balances: List<BalancesResponse.BalanceDetails>) {
        balancesList.removeAll { item ->
            item.type == "VoliaBundle"
        }

        balancesList.addAll(balances)
    }

    private fun addTurboButtonBalance(serviceName: String?) {
        // Keeps at most one Turbo entry: if one already exists, returns without adding.
        if (balancesList.any { it.type == "Turbo" }) return
        balancesList.add(
            BalancesResponse.BalanceDetails().apply {
                type = "Turbo"
                icon = requireActivity().resolveAttribute(R.attr.turbo_icon)
                name = serviceName ?: getString(R.string.turbo_service_name)
            }
        )
    }

    /**
     * Stops the spinner, rebuilds the menu items and attaches a fresh adapter built from the
     * cached data. This adapter is set on the list but not assigned to accountAdapter.
     */
    override fun receiveNoConnection() {

        binding.refreshAccount.isRefreshing = false
        initMenuItems()
        binding.recyclerAccount.adapter = AccountAdapter(
            requireActivity(),
            menuItems,
            presenter,
            balancesList,
            nextFeeData,
            mServicesList,
            mSummaryDataResponse,
            notifications,
            unreadNotificationsAmount,
            deeplinkNavigation,
            defaultHolder, {
                ControlBalancesActivity.start(
                    requireActivity()
                )
            }, onMyServiceClickListener, onMyServiceDetailsClickListener
        )
    }

    override fun openProfile(masterPhoneNumber: String, hierarchyType: String) = ProfileActivity.start(requireActivity(), masterPhoneNumber, hierarchyType)

    /**
     * Caches the notifications and unread count for later adapter builds. It then clears the
     * balances-changed flag, so the next onStart does not reload balances.
     */
    override fun receiveNotifications(notifications: List<NotificationEntity>, unreadAmount: Int) {
        this.notifications = notifications
        this.unreadNotificationsAmount = unreadAmount

        if (this@AccountFragment::accountAdapter.isInitialized)
            accountAdapter.updateNotifications(menuItems, notifications, unreadAmount)
        else {
            accountAdapter = AccountAdapter(
                requireActivity(),
                menuItems,
                presenter,
                balancesList,
                nextFeeData,
                mServicesList,
                mSummaryDataResponse,
                notifications,
                unreadAmount,
                deeplinkNavigation,
                defaultHolder, {
                    ControlBalancesActivity.start(
                        requireActivity()
                    )
                }, onMyServiceClickListener, onMyServiceDetailsClickListener
            )
            binding.recyclerAccount.adapter = accountAdapter
        }

        presenter.sharedPreferences.balancesChanged(false)
    }

    /**
     * Sign-in is requested by publishing EventSignIn on RxBus rather than by starting an activity
     * here.
     */
    override fun openSignIn() = RxBus.publish(EventSignIn("SignIn"))

    override fun navigateEvnoRia() = EvnoRiaActivity.start(requireActivity())

    /**
     * Opens the screen first, then logs the analytics event with the current preferences.
     */
    override fun navigateSimagotchi() {
        SimagotchiActivityNew.start(requireContext())
        AnalyticsHelper.getInstance().sendSimagotchiAccountToSimagochiEvent(presenter.sharedPreferences)
    }

    /**
     * Casts the host to BaseActivity, so any other host throws ClassCastException. If no account
     * name is stored, it saves the nickname for the stored phone number, or the number itself when
     * that nickname is empty. A 30dp text drawable built over the toolbarAccountIcon drawable
     * becomes the navigation icon.
     */
    override fun setupToolbar() {
        val accountToolbar = requireActivity() as BaseActivity
        val sharedPreferences = presenter.sharedPreferences
        if (sharedPreferences.getAccountName().isEmpty()) {
            sharedPreferences.setAccountName(
                if (sharedPreferences.getAccountNickName(sharedPreferences.getUserPhoneNumber()).isEmpty())
                    sharedPreferences.getUserPhoneNumber()
                else sharedPreferences.getAccountNickName(sharedPreferences.getUserPhoneNumber())
            )
        }

        TextDrawable.Builder().apply {
            setWidth(accountToolbar.resources.getDimensionPixelSize(R.dimen._30dp))
            setHeight(accountToolbar.resources.getDimensionPixelSize(R.dimen._30dp))
            // The first character of the saved name, e.g. "Work" gives "W". "M" is used only if
            // the name is still empty.
            setText(
                sharedPreferences
                    .getAccountName()
                    .takeIf { it.isNotEmpty() }?.substring(0, 1) ?: "M"
            )
            setTextColor(accountToolbar.getAttrColor(R.styleable.dark_colors_textColor))
            setFontSize(accountToolbar.resources.getDimensionPixelSize(R.dimen._20dp))
            setColor(accountToolbar.resources.getColor(R.color.transparent_full))
            setDrawable(
                accountToolbar.resources.getDrawable(
                    accountToolbar.resolveAttribute(
                        R.attr.toolbarAccountIcon
                    )
                )
            )
        }.build().also {
            accountToolbar.setNavigationIcon(it)
            // Tapping the navigation icon asks the presenter to open the multi-account screen.
            accountToolbar.setNavigationOnClickListener { presenter.openMultiAccount() }
            with(accountToolbar) {
                setActionBtnIcon(accountToolbar.resolveAttribute(R.attr.refill_balance_icon))
                // Logs the wallet event, then opens PayActivity. Any exception while starting it
                // is caught and shown as the browser-not-found toast.
                setActionBtnClickListener {
                    AnalyticsHelper.getInstance()
                        .logEvent("Account_scrn_Wallet_btn")
                    try {
                        PayActivity.start(requireContext())
                    } catch (e: Exception) {
                        requireActivity().toast(requireActivity().getString(R.string.browser_not_found))
                    }
                }
            }
        }
    }

    override fun openMigration() {
        MigrationMultiAccountActivity.start(requireActivity())
    }

    override fun openMultiAccount() {
        AccountSettingsActivity.start(requireActivity())
    }

    override fun openSlaveProfile(phoneNumber: String) {
        ControlLimitProfileActivity.start(requireActivity(), phoneNumber)
    }

    /**
     * Reattaching the adapter and layout manager forces a fresh layout. Balances, services,
     * summary and credit limit are then requested again. Unlike refreshData, it does not notify
     * the adapter first. Both lateinit properties must already be set.
     */
    override fun resetAdapter() {
        binding.recyclerAccount.adapter = null
        binding.recyclerAccount.layoutManager = null

        binding.recyclerAccount.adapter = accountAdapter
        binding.recyclerAccount.layoutManager = linearLayoutManager

        presenter.getBalances()
        presenter.getActivationServices()
        presenter.getSummaryData()
        presenter.getCreditLimitInfo()
    }

    /**
     * Rebuilds the menu items. If no balances have arrived, balancesList becomes a new empty list
     * and no Turbo entry is added; otherwise one Turbo entry is appended if missing. The balances
     * section is then updated, or a new adapter is built.
     */
    override fun showTurboButton() {
        initMenuItems()

        if (balancesList.isEmpty()) {
            balancesList = mutableListOf()
        } else {
            presenter.turboServiceEntity.let {
                addTurboButtonBalance(it?.serviceName)
            }
        }

        if (this::accountAdapter.isInitialized) {
            accountAdapter.updateBalances(menuItems, balancesList, 1)
        } else {
            accountAdapter = AccountAdapter(
                requireActivity(),
                menuItems,
                presenter,
                balancesList,
                nextFeeData,
                mServicesList,
                mSummaryDataResponse,
                notifications,
                unreadNotificationsAmount,
                deeplinkNavigation,
                defaultHolder, {
                    ControlBalancesActivity.start(
                        requireActivity()
                    )
                }, onMyServiceClickListener, onMyServiceDetailsClickListener
            )

            binding.recyclerAccount.adapter = accountAdapter
        }
    }

    /**
     * Refreshes all five widget providers, then asks the presenter to update the account for the
     * stored phone number.
     */
    override fun updateWidget() {
        requireActivity().updateWidgetProvider1x1()
        requireActivity().updateWidgetProvider2x1()
        requireActivity().updateWidgetProvider3x1()
        requireActivity().updateWidgetProvider4x1()
        requireActivity().updateWidgetProvider5x1()

        presenter.updateAccountByPhone(presenter.sharedPreferences.getUserPhoneNumber())
    }

    /**
     * Opens payment with the OPLATA_LIGHT type and the order id. The mapped period is used both
     * inside the title string and as a separate argument.
     */
    override fun showTopUp(orderId: String, tariffPeriod: String, serviceEntity: ServiceEntity) {
        PayActivity.start(
            requireActivity(),
            PayActivity.PayType.OPLATA_LIGHT,
            orderId,
            getString(R.string.native_oplata_light_title, tariffPeriod.mapForPeriod(requireActivity())),
            tariffPeriod.mapForPeriod(requireActivity()),
            serviceEntity
        )
    }

    override fun showTurboServiceDetails(turboServiceEntity: TurboServiceEntity, tariffDate: String, period: String) = TurboServiceActivity.start(requireActivity(), turboServiceEntity, tariffDate, period)

    /**
     * Replaces the bundle entries in balancesList, then updates the balances section at index 1,
     * or builds the adapter from the given list.
     */
    override fun showVoliaBundle(balances: List<BalancesResponse.BalanceDetails>) {
        addVoliaBundle(balances)

        displayIfAdapterInitialized(balances) {
            accountAdapter.updateBalances(menuItems, balancesList, 1)
        }
    }

    /**
     * Scrolls the list to the position with a 50px offset. After the next layout pass, it animates
     * the outer scroll view over 800 ms to recyclerAccount.top + position * 200 + 200; for
     * example, position 2 with top 100 gives 100 + 400 + 200 = 700.
     */
    override fun scrollTOPosition(position: Int) {
        linearLayoutManager.scrollToPositionWithOffset(position, 50)
        binding.nestedScroll.post {
            // The posted block can run after the view is destroyed. Returning when view is null
            // keeps it from reading the binding.
            if (view == null) return@post
            val objAnim = ObjectAnimator.ofInt(
                binding.nestedScroll, "scrollY",
                binding.recyclerAccount.top + position * 200 + 200
            ).setDuration(800)
            objAnim.start()
        }
    }

    /**
     * Confirms the reorder in a one-button pop-up whose result is ignored.
     */
    override fun tariffReordered() {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, _ -> }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.tariff_reordered))
            actionSubmit(getString(R.string.ok))
        }.buildAndShow()
    }

    /**
     * When IS_SUCCESSFUL is true, opens the feedback form in WebActivity with a link built from
     * the language, phone number, device model, OS release and a fixed version string. Any other
     * result opens the store page in a browser.
     */
    override fun showRatingAppPopUp() {
        val requestKey = Random().nextInt().toString()

        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                val deviceModel = Build.MODEL
                val deviceVersion = Build.VERSION.RELEASE
                WebActivity.start(
                    requireActivity(),
                    getString(R.string.rating_app_form),
                    buildRatingLink(
                        "https://webview.carrier.example/feedback/feedback_form/",
                        presenter.sharedPreferences.getAppLanguage(),
                        presenter.sharedPreferences.getUserPhoneNumber(),
                        deviceModel,
                        deviceVersion,
                        "5.6.9"
                    ),
                    ""
                )
            } else requireActivity().browse("http://play.google.com/store/apps/details?id=com.life.my")
        }

        PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.rating_app_message))
            actionSubmit(getString(R.string.rating_stars))
            actionCancel(getString(R.string.rating_feedback))
        }.buildAndShow()
    }

    /**
     * Stores the next-fee data for future adapter builds, replacing a colorRes of 0 with the theme
     * text color. An existing adapter instead receives the raw colorRes, 0 included, for the
     * section at index 1.
     */
    override fun showTariffDate(visibility: Boolean, tariffDateTitle: String, tariffDate: String, colorRes: Int) {
        nextFeeData = NextFeeData(
            visibility,
            tariffDateTitle,
            tariffDate,
            if (colorRes == 0) requireActivity().getAttrColor(R.styleable.dark_colors_textColor) else colorRes
        )

        if (this@AccountFragment::accountAdapter.isInitialized) {
            accountAdapter.updateDate(
                menuItems,
                1,
                visibility,
                tariffDateTitle,
                tariffDate,
                colorRes
            )
        } else {
            accountAdapter = AccountAdapter(
                requireActivity(),
                menuItems,
                presenter,
                balancesList,
                nextFeeData,
                mServicesList,
                mSummaryDataResponse,
                notifications,
                unreadNotificationsAmount,
                deeplinkNavigation,
                defaultHolder, {
                    ControlBalancesActivity.start(
                        requireActivity()
                    )
                }, onMyServiceClickListener, onMyServiceDetailsClickListener
            )
            binding.recyclerAccount.adapter = accountAdapter
        }
    }

    /**
     * Skipped before the adapter exists, because onResume calls this on every resume and the
     * property is lateinit.
     */
    override fun showControlLines() {
        if (!(this::accountAdapter.isInitialized)) return
        accountAdapter.showControlLines()
    }

    override fun navigateMain() {
        MainActivity.start(requireActivity())
    }

    override fun showError() {
        // Delegates to the shared error display with the code -2.
        showErrorMessageByResponseCode(-2)
    }

    override fun navigateRoaming() {
        RLAHActivity.start(requireActivity())
    }

    /**
     * Always hides the progress bar. Only when presenter.inRoaming is true are the menu items
     * rebuilt (adding the roaming entry), roaming shown or a new adapter built, and the
     * balances-changed flag cleared. A null or false value stops after hiding the progress bar.
     */
    override fun updateRoamingCountry() {
        hideProgressBar()
        if (presenter.inRoaming == true) {
            initMenuItems()
            if (this@AccountFragment::accountAdapter.isInitialized) {
                accountAdapter.showRoaming(menuItems)
            } else {
                accountAdapter = AccountAdapter(
                    requireActivity(),
                    menuItems,
                    presenter,
                    balancesList,
                    nextFeeData,
                    mServicesList,
                    mSummaryDataResponse,
                    notifications,
                    unreadNotificationsAmount,
                    deeplinkNavigation,
                    defaultHolder, { ControlBalancesActivity.start(requireActivity()) },
                    onMyServiceClickListener,
                    onMyServiceDetailsClickListener
                )
                binding.recyclerAccount.adapter = accountAdapter
            }
            presenter.sharedPreferences.balancesChanged(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, after onStart.
        showControlLines()
    }

    /**
     * A service without a webview URL opens the native description. Otherwise the link is built
     * with the platform ANDROID, and "&oplata=1&state=" plus the state is appended when oplata is
     * "1" and the state is grace or preprocessing; e.g. state grace ends the URL with
     * "&oplata=1&state=grace". The analytics event is sent in both cases.
     */
    private fun onServiceClicked(service: ServiceAuthResponse.Services, action: String) {
        if (service.webviewUrl.isEmpty()) {
            ServiceDescriptionActivity.start(requireActivity(), service, action)
        } else {
            val requestUrl = buildString {
                append(buildLink(service.webviewUrl, action, service.code, service.type, "ANDROID"))
                if (service.oplata == "1" && (service.serviceState == "grace" || service.serviceState == "preprocessing")) {
                    append("&oplata=1")
                    append("&state=")
                    append(service.serviceState)
                }
            }
            WebActivity.start(requireActivity(), service.name, requestUrl, service.webviewUrl)
        }

        sendFirebaseEvent(service.name)
    }

    /**
     * Logs event_my_service_details_opened with the service name and view_type set to web_view,
     * through an AppAnalytics instance created on the activity.
     */
    private fun sendFirebaseEvent(serviceName: String) {
        val bundle = Bundle()
        bundle.putString("name", serviceName)
        bundle.putString("view_type", "web_view")
        AppAnalytics(requireActivity()).logEvent("event_my_service_details_opened", bundle)
    }

    /**
     * Ignores the intent's contents; every broadcast triggers a notifications reload.
     */
    private val notificationEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.getNotifications()
        }
    }

    /**
     * Releases what onViewCreated registered, so neither the receiver nor the bus callback reaches
     * this fragment after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        broadcastManager.unregisterReceiver(notificationEventReceiver)
        busSubscription?.dispose()
    }

    override fun updateBalancesCredit(isCreditLimitInfo: Boolean) {
        // Dropped when the adapter does not exist yet.
        if (!this::accountAdapter.isInitialized) return
        accountAdapter.updateBalancesCredit(isCreditLimitInfo)
    }

    /**
     * Gives every item a bottom offset of -50px, so each next item is drawn 50px over the one
     * above it.
     */
    inner class OverlapDecoration : RecyclerView.ItemDecoration() {

        private val vertOverlap = -50

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, vertOverlap)
        }

    }

    companion object {
        fun newInstance() = AccountFragment()
        /**
         * Stores the deep link under the key that onViewCreated reads.
         */
        fun newInstance(deeplinkNavigation: String) = AccountFragment().apply {
            arguments = bundleOf("deeplinkNavigation" to deeplinkNavigation)
        }
    }
}
