/*
 * Fragment that shows one account's data as a RecyclerView list, driven by a Hilt-injected
 * presenter that is attached in onCreate. On view creation it reads the phone number and hierarchy
 * type from the navigation arguments and passes them to the presenter. It also wires the adapter,
 * buttons and pull-to-refresh, then asks for credit limit info. The presenter answers through the
 * view overrides, which either fill the adapter (balances, menu items, tariff, date, credit flag)
 * or navigate by nav-graph actions or activity starts. A pull-to-refresh reruns the
 * argument-driven load, and returning from the all-balances screen reloads balances.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentControlLimitAccessAccountBinding
import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.ui.activity.MobileCareActivity
import com.cysania.alrarel2.ui.activity.ReorderActivity
import com.cysania.alrarel2.ui.activity.TariffsActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.multiAccount.LimitAccessAccountAdapter
import com.cysania.alrarel2.ui.adapter.multiAccount.MyTariffItem
import com.cysania.alrarel2.ui.contract.AllBalancesActivityContract
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ControlLimitAccessAccountFragment :
    Hilt_ControlLimitAccessAccountFragment(), ControlLimitAccessAccountView {

    /**
     * Attached in onCreate, before onViewCreated calls into it, so every presenter call from the
     * view happens on an attached presenter.
     */
    @Inject
    lateinit var presenter: ControlLimitAccessAccountPresenter

    override val analyticsScreenName: String
        get() = "ControlLimitAccessAccountFragment"

    override val binding: FragmentControlLimitAccessAccountBinding by viewBinding()


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. The returned result is ignored, and balances are simply fetched
     * again.
     */
    private val balancesActivityLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(AllBalancesActivityContract(), {
            presenter.getUserBalances()
        })


    /**
     * Does nothing when the fragment has no arguments. The swipe-refresh listener reuses it, so a
     * refresh reloads data for the same phone number and hierarchy type.
     */
    private fun getData() {
        arguments?.let {
            val phoneNumber = ControlLimitAccessAccountFragmentArgs.fromBundle(it).phoneNumber
            val hierarchyType =
                ControlLimitAccessAccountFragmentArgs.fromBundle(it).hierarchyType
            // Gives the adapter the phone number before the presenter starts loading, so the
            // adapter has it when the presenter's results arrive.
            adapter.phoneNumber = phoneNumber
            presenter.getUserData(phoneNumber, hierarchyType)
        }
    }


    /**
     * Created once per fragment instance, so it already exists when getData runs before
     * initAdapter. initAdapter reattaches it to the RecyclerView on each view creation.
     */
    private val adapter = LimitAccessAccountAdapter()
    override fun getTariffFeeDate(
        visibility: Boolean,
        tariffDateTitle: String,
        tariffDate: String,
        colorRes: Int
    ) {
        // Passes the values straight to the adapter, which owns how the date row is shown.
        adapter.updateDate(visibility, tariffDateTitle, tariffDate, colorRes)
    }

    private fun initAdapter() {
        binding.recyclerAccount.setHasFixedSize(false)
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerAccount.layoutManager = linearLayoutManager
        binding.recyclerAccount.isNestedScrollingEnabled = false
        // A null item animator turns off the default change animations when adapter items are
        // updated.
        binding.recyclerAccount.itemAnimator = null
        linearLayoutManager.isSmoothScrollbarEnabled = true
        binding.recyclerAccount.adapter = adapter
        // Clicks reach the presenter as the adapter reports them (a position plus a map), and the
        // presenter decides which open or navigate callback follows.
        adapter.onClickListener = { pos, map ->
            presenter.onClickItem(pos, map)
        }
    }

    override fun initMenuItems() {
        val balancesIcon =
            requireActivity().resolveAttribute(R.attr.balances_icon)
        val tariffsIcon =
            requireActivity().resolveAttribute(R.attr.tariffs_icon)
        val servicesIcon =
            requireActivity().resolveAttribute(R.attr.services_icon)
        val iconList = mutableListOf(balancesIcon, tariffsIcon, servicesIcon)

            // Matched by index with iconList and the string array. An array longer than three
            // entries makes itemTypes[index] throw.
            val itemTypes =
                mutableListOf(1999, 3008, 3012)

            val itemLimitAccessAccount =
                resources.getStringArray(R.array.item_limit_access_account)

            // Pairs each string by index with a type and an icon. For example, entry 0 becomes a
            // MainMenuEntity with type 1999 and the balances icon.
            val dataList = itemLimitAccessAccount.mapIndexed {index,item ->
                    MainMenuEntity(
                        item,
                        itemTypes[index],
                        iconList[index],
                    )
                }.toMutableList()

                presenter.initMenuItems(dataList)
    }

    override fun navigateToProfile(phoneNumber: String, name: String, hierarchyType: String) {
        findNavController().navigate(
            ControlLimitAccessAccountFragmentDirections.actionControlLimitAccessAccountFragmentToControlLimitProfileFragment(
                phoneNumber
            )
        )
    }

    override fun navigateToReorder(phoneNumber: String) {
        ReorderActivity.start(requireActivity(), phoneNumber, true)
    }

    override fun navigateToSettings(phoneNumber: String) {
        findNavController().navigate(
            ControlLimitAccessAccountFragmentDirections.actionControlLimitAccessAccountFragmentToControlLimitSettingsFragment(
                phoneNumber
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The network check only shows a toast, and loading still goes ahead without a connection.
        if (!requireActivity().isNetworkAvailable()) {
            requireActivity().toast(getString(R.string.internet_connection))
        }

        getData()
        initAdapter()
        binding.btProfile.setOnClickListener {
            presenter.navigateToProfile()
        }
        binding.btSettings.setOnClickListener {
            presenter.navigateToSettings()
        }
        binding.swipeRefresh.setOnRefreshListener {
            getData()
        }
        // Runs once per view creation and not on pull-to-refresh, and its result comes back
        // through updateBalancesCredit.
        presenter.getCreditLimitInfo()
    }

    override fun openActionView(phoneNumber: String) {
        PayActivity.start(requireContext(), phoneNumber = phoneNumber)
    }

    override fun openAllBalances(phoneNumber: String) {
        balancesActivityLauncher.launch(phoneNumber)
    }

    override fun openMobileCare(phoneNumber: String) {
        MobileCareActivity.startFromMaster(requireActivity(), phoneNumber = phoneNumber)
    }

    override fun openTariffActivity(item: MyTariffItem) {
        // Adds only the non-empty tariff fields as extras, so the receiving activity finds an
        // empty field absent rather than an empty string. The "action" and "is_slave" extras are
        // always set.
        val intent = Intent(context, TariffsActivity::class.java)

        item.let {

            if (item.name.isNotEmpty()) {
                intent.putExtra("name", item.name)
            }
            if (item.description.isNotEmpty()) {
                intent.putExtra("description", item.description)
            }
            if (item.pictureUrl.isNotEmpty()) {
                intent.putExtra("image", item.pictureUrl)
            }
            if (item.code.isNotEmpty()) {
                intent.putExtra("code", item.code)
            }
        }

        intent.putExtra("action", "0")
        intent.putExtra("is_slave", true)
        requireActivity().startActivity(intent)
    }

    override fun openWebActivity(
        name: String,
        url: String,
        webViewUrl: String,
        fromMaster: Boolean?,
        msisdnB: String?
    ) {
        WebActivity.start(
            requireActivity(),
            name,
            url,
            webViewUrl,
            fromMaster = fromMaster,
            msisdnB = msisdnB
        )
    }

    override fun setBalances(balances: List<BalancesResponse.BalanceDetails>) {

        // defineIcon is called on each item for its effect, and the same instances are passed on,
        // so the adapter gets the original objects.
        adapter.setBalanceItems(balances.map {
            it.defineIcon(requireActivity())
            it
        })
    }

    override fun setItems(items: List<MainMenuEntity>) {
        adapter.setNewItems(items)
    }

    override fun setMyTariff(myTariffItem: MyTariffItem) {
        adapter.setMyTariffItem(myTariffItem)
    }

    override fun setUserData(phoneNumber: String, name: String, accountTypeId: Int) {
        binding.tvNameAccount.text = name
        // accountTypeId is a string resource id, so the Int overload of setText resolves it to
        // text.
        binding.tvTypeAccount.setText(accountTypeId)
        binding.tvPhoneNumberAccount.text = phoneNumber
        // The guard avoids the StringIndexOutOfBoundsException that substring(0, 1) throws on an
        // empty string. For example, "Account" gives "A" and "" gives "".
        binding.tvFirstSymbolMain.text = if (name.isNotEmpty()) name.substring(0, 1) else ""
        // The screen title comes from the account name here, because titleId returns null.
        setTitle(name)
    }

    override fun showReorder(isShown: Boolean) {
        adapter.displayReorder(isShown)
    }

    override fun showToast(stringId: Int) {
        requireActivity().toast(getString(stringId))
    }

    override fun updateBalancesCredit(creditLimitInfo: CreditLimitInfoEntity) {
        // Only the exact, case-sensitive status "ACTIVE" enables credit money, and any other
        // status gives false.
        adapter.setCreditMoneyAvailable(creditLimitInfo.creditStatus == "ACTIVE")
    }

    /**
     * These overrides supply the presenter, content container, progress bar and layout resource to
     * the base fragment.
     */
    override val basePresenter: BasePresenter?
        get() = presenter


    override val baseContent: ViewGroup?
        get() = binding.content

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override val layout: Int
        get() = R.layout.fragment_control_limit_access_account

    /**
     * Besides the base behaviour, this requests a new layout of the content and stops the
     * swipe-refresh spinner that a pull started.
     */
    override fun hideProgressBar(){
        super.hideProgressBar()
        binding.content.requestLayout()
        binding.swipeRefresh.isRefreshing = false
    }

    override val titleId: Int?
        get() {
        // Returning null means no title comes from a resource, and setUserData sets the title from
        // the account name instead.
        return null
    }
}
