/*
 * Lets the user pick which account balances a home-screen widget shows, grouped into internet,
 * minutes, SMS and money sections. The fragment attaches the presenter in onCreate and asks it for
 * the widget's item in onViewCreated. balancesListReceived stores the full balance list and
 * requests the balances already stored for this widget. receiveWidgetItemList then marks the
 * stored ones as selected and hands each measure group to its own adapter. The save button goes
 * through the presenter, and the resulting callbacks build WidgetMultiEntity rows from the balance
 * adapter's selected items, save them, refresh the widget and reopen the settings screen.
 */
package com.cysania.alrarel2.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChooseBalancesBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.mvp.view.WidgetChooseBalancesView
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity
import com.cysania.alrarel2.ui.adapter.widget.WidgetSelectBonusPackagesAdapter
import com.cysania.alrarel2.ui.adapter.widget.WidgetSelectInternetPackagesAdapter
import com.cysania.alrarel2.ui.adapter.widget.WidgetSelectMinutsPackagesAdapter
import com.cysania.alrarel2.ui.adapter.widget.WidgetSelectSMSPackagesAdapter
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.refreshWidgetById
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toastCustom
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf
import javax.inject.Inject

/**
 * Hilt injects the presenter when the fragment attaches, so it is already set when onCreate calls
 * attach on it.
 */
@AndroidEntryPoint
class WidgetSelectBalancesFragment : Hilt_WidgetSelectBalancesFragment(),
    WidgetChooseBalancesView {

    companion object {
        /**
         * The bundle keys written here must match the ones the lazy properties below read, or
         * those reads fail.
         */
        fun newInstance(widgetId: Int, widgetType: Int, phoneNumber: String, name: String): WidgetSelectBalancesFragment {
            return WidgetSelectBalancesFragment().apply {
                arguments = bundleOf(
                    "widgetId" to widgetId,
                    "widgetType" to widgetType,
                    "phoneNumber" to phoneNumber,
                    "name" to name
                )
            }
        }
    }

    @Inject
    lateinit var presenter: WidgetChooseBalancesPresenter

    /**
     * getInt yields 0 for a missing key, so the not-null assertion on widgetId and widgetType only
     * throws when the fragment has no arguments bundle at all.
     */
    private val widgetId by lazy { arguments?.getInt("widgetId")!! }
    private val widgetType by lazy { arguments?.getInt("widgetType")!! }
    /**
     * getString returns null for a missing key, so phoneNumber and name throw unless the fragment
     * was built with newInstance.
     */
    private val phoneNumber by lazy { arguments?.getString("phoneNumber")!! }
    private val name by lazy { arguments?.getString("name")!! }

    override val layout: Int
        get() = R.layout.fragment_choose_balances
    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val baseContent: ViewGroup?
        get() = binding.content
    /**
     * The getter ignores the backing field, so reads always return the injected presenter,
     * whatever was assigned.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter
    override val analyticsScreenName: String
        get() = "WidgetSelectBalancesFragment"

    override val binding: FragmentChooseBalancesBinding by viewBinding<FragmentChooseBalancesBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before the view exists, lets the presenter's callbacks reach this view
        // as soon as onViewCreated starts requesting data.
        presenter.attach(this)
    }

    /**
     * Empty until balancesListReceived replaces it with the response's list, and
     * receiveWidgetItemList reads it, so that callback must come first.
     */
    private var mListOfAvailableBalances: MutableList<BalancesResponse.BalanceDetails> = mutableListOf()
    private val mListOfAvailableBalancesInternet : MutableList<BalancesResponse.BalanceDetails> = mutableListOf()
    private val mListOfAvailableBalancesMinuts : MutableList<BalancesResponse.BalanceDetails> = mutableListOf()
    private val mListOfAvailableBalancesSMS : MutableList<BalancesResponse.BalanceDetails> = mutableListOf()
    private val mListOfAvailableBalancesBalance : MutableList<BalancesResponse.BalanceDetails> = mutableListOf()

    /**
     * Each receive method recreates its adapter on every call, even when the section ends up
     * empty, and updateAdapters and responseRemoveList check isInitialized before touching one.
     */
    private lateinit var internetAdapter : WidgetSelectInternetPackagesAdapter
    private lateinit var smsAdapter : WidgetSelectSMSPackagesAdapter
    private lateinit var minutsAdapter : WidgetSelectMinutsPackagesAdapter
    private lateinit var balanceAdapter : WidgetSelectBonusPackagesAdapter

    @SuppressLint("CheckResult")
    private fun receiveInternet(item: MutableList<BalancesResponse.BalanceDetails>) {
        // Clearing first keeps a second call from appending the same balances twice to the list
        // the previous adapter may still hold.
        mListOfAvailableBalancesInternet.clear()
        for (i in item) {
            if (i.measure == "Bytes" || i.measure == "Megabytes") {
                mListOfAvailableBalancesInternet.add(i)
            }
        }
        binding.recyclerViewInternet.setHasFixedSize(false)
        binding.recyclerViewInternet.isNestedScrollingEnabled = false
        binding.recyclerViewInternet.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets both the filtered section list and the full list the section was
        // filtered from, plus the presenter and widget type.
        internetAdapter = WidgetSelectInternetPackagesAdapter(requireActivity(), mListOfAvailableBalancesInternet, item, presenter, widgetType)
        // With no internet balances the adapter is created but never attached, and the list is
        // swapped for the empty-section text.
        if (mListOfAvailableBalancesInternet.isNotEmpty()){
            binding.recyclerViewInternet.adapter = internetAdapter
        }else{
            binding.recyclerViewInternet.isVisible = false
            binding.tvInternetNull.isVisible = true
        }
    }
    /**
     * Same steps as receiveInternet, keeping balances measured in Minutes or Seconds.
     */
    private fun receiveMinutes(item: MutableList<BalancesResponse.BalanceDetails>) {
        mListOfAvailableBalancesMinuts.clear()
        for (i in item) {
            if (i.measure == "Minutes" || i.measure == "Seconds") {
                mListOfAvailableBalancesMinuts.add(i)
            }
        }
        binding.recyclerViewMinuts.setHasFixedSize(false)
        binding.recyclerViewMinuts.isNestedScrollingEnabled = false
        binding.recyclerViewMinuts.layoutManager = LinearLayoutManager(requireActivity())
        minutsAdapter = WidgetSelectMinutsPackagesAdapter(requireActivity(), mListOfAvailableBalancesMinuts, item, presenter, widgetType)
        if (mListOfAvailableBalancesMinuts.isNotEmpty()){
            binding.recyclerViewMinuts.adapter = minutsAdapter
        }else{
            binding.recyclerViewMinuts.isVisible = false
            binding.tvMinutsNull.isVisible = true
        }
    }
    /**
     * Keeps SMS and MMS balances, and unlike the other three its adapter is built without an
     * activity context.
     */
    private fun receivedSMS(item: MutableList<BalancesResponse.BalanceDetails>) {
        mListOfAvailableBalancesSMS.clear()
        for (i in item) {
            if (i.measure == "SMS" || i.measure == "MMS") {
                mListOfAvailableBalancesSMS.add(i)
            }
        }
        binding.recyclerViewSMS.setHasFixedSize(false)
        binding.recyclerViewSMS.isNestedScrollingEnabled = false
        binding.recyclerViewSMS.layoutManager = LinearLayoutManager(requireActivity())
        smsAdapter = WidgetSelectSMSPackagesAdapter(mListOfAvailableBalancesSMS, item, presenter, widgetType)
        if (mListOfAvailableBalancesSMS.isNotEmpty()){
            binding.recyclerViewSMS.adapter = smsAdapter
        }else{
            binding.recyclerViewSMS.isVisible = false
            binding.tvSMSNull.isVisible = true
        }
    }
    /**
     * Only balances measured in UAH reach balanceAdapter, the adapter whose selected items the
     * save callbacks turn into stored rows.
     */
    private fun receivedBalance(item: MutableList<BalancesResponse.BalanceDetails>) {
        mListOfAvailableBalancesBalance.clear()
        for (i in item) {
            if (i.measure == "UAH") {
                mListOfAvailableBalancesBalance.add(i)
            }
        }
        binding.recyclerViewBalance.setHasFixedSize(false)
        binding.recyclerViewBalance.isNestedScrollingEnabled = false
        binding.recyclerViewBalance.layoutManager = LinearLayoutManager(requireActivity())
        balanceAdapter = WidgetSelectBonusPackagesAdapter(requireActivity(), mListOfAvailableBalancesBalance, item, presenter, widgetType)
        if (mListOfAvailableBalancesBalance.isNotEmpty()){
            binding.recyclerViewBalance.adapter = balanceAdapter
        }else{
            binding.recyclerViewBalance.isVisible = false
            binding.tvBalanceNull.isVisible = true
        }
    }

    /**
     * Starts the settings screen before refreshing the widget and finishing the host activity, so
     * the user lands on settings rather than leaving the flow.
     */
    override fun navigateToWidgetSettingsScreen() {
        WidgetSettingsActivity.start(requireActivity(), widgetId, widgetType, phoneNumber, name)
        this@WidgetSelectBalancesFragment.requireActivity().refreshWidgetById(widgetType, widgetId)
        requireActivity().finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.widget_choose_balances)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            // Back returns to the settings screen and closes this activity without refreshing the
            // widget.
            setNavigationOnClickListener {
                WidgetSettingsActivity.start(requireActivity(), widgetId, widgetType, phoneNumber, name)
                requireActivity().finish()
            }
        }
    }

    override fun onMaxBalanceSelected() {
        requireActivity().toastCustom(getString(R.string.maximum_balances))
    }

    /**
     * The save button appears only once balances have arrived, and the stored widget balances are
     * requested only after the full list is in place.
     */
    override fun balancesListReceived(balancesResponse: BalancesResponse) {
        binding.btnSave.isVisible = true
        mListOfAvailableBalances = balancesResponse.balanceDetails
        presenter.getWidgetBalancesById(widgetId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested once the view exists, since the callbacks it leads to write into the binding.
        presenter.selectItemByWidgetId(widgetId, phoneNumber, widgetType, name)

        // Widget types outside 1 to 5 leave the limit text empty.
        binding.tvMaxWidgetBalances.text = when (widgetType) {
            1 -> getString(R.string.widget_max_1)
            2 -> getString(R.string.widget_max_2)
            3 -> getString(R.string.widget_max_3)
            4 -> getString(R.string.widget_max_4)
            5 -> getString(R.string.widget_max_5)
            else -> ""
        }
        // Saving is delegated to the presenter, which answers through the callbacks further down.
        binding.btnSave.setOnClickListener {
            presenter.selectNumberById(widgetId)
        }
    }

    /**
     * The widget is refreshed first, then the settings screen opens only for widget types 1 to 5;
     * the login check leads to that same step in both branches, and this activity is not finished
     * here.
     */
    override fun receiveBackgroundSave() {
        requireActivity().refreshWidgetById(widgetType, widgetId)
        if (presenter.sharedPreferences.isUserLogin() && presenter.sharedPreferences.getUserPhoneNumber().isNotBlank()) {
            if (widgetType in 1..5) {
                WidgetSettingsActivity.start(requireActivity(), widgetId, widgetType, phoneNumber, name)
            }
        } else {
            if (widgetType in 1..5) {
                WidgetSettingsActivity.start(requireActivity(), widgetId, widgetType, phoneNumber, name)
            }
        }
    }

    /**
     * Splits the available balances into the four sections, first flagging those already stored
     * for this widget so their adapters show them as chosen.
     */
    override fun receiveWidgetItemList(widgetList: List<WidgetMultiEntity>) {
        // With nothing stored, every available balance is shown and none is flagged.
        if (widgetList.isEmpty()) {
            receiveMinutes(mListOfAvailableBalances)
            receiveInternet(mListOfAvailableBalances)
            receivedSMS(mListOfAvailableBalances)
            receivedBalance(mListOfAvailableBalances)
        } else {
            // For widget type t, one of the size branches fires only when the stored count is
            // between 1 and t, and it adds each available balance exactly once. With type 3 and
            // two stored codes X and Y, every balance is added and X and Y are flagged. With four
            // stored rows for type 3, or a type outside 1 to 5, no branch fires and all four
            // sections show their empty text.
            val balancesList: MutableList<BalancesResponse.BalanceDetails> = mutableListOf()
            for (i in mListOfAvailableBalances) {
                when (widgetType) {
                    1 -> {
                        if (widgetList.size == 1) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    // The flag is set on the shared objects in
                                    // mListOfAvailableBalances and is never cleared here, so it
                                    // persists into later calls.
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                    }
                    2 -> {
                        if (widgetList.size == 1) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 2) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                    }
                    3 -> {
                        if (widgetList.size == 1) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 2) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 3) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                    }
                    4 -> {
                        if (widgetList.size == 1) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 2) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 3) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 4) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                    }
                    5 -> {
                        if (widgetList.size == 1) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 2) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 3) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 4) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                        if (widgetList.size == 5) {
                            for (w in widgetList) {
                                if (i.code == w.code) {
                                    i.isSelected = true
                                }
                            }
                            balancesList.add(i)
                        }
                    }
                }
            }
            // The sections are filled from balancesList, so with no size branch matching, all four
            // adapters receive an empty list.
            receiveMinutes(balancesList)
            receiveInternet(balancesList)
            receivedSMS(balancesList)
            receivedBalance(balancesList)
        }
    }

    /**
     * true gives the yellow button with black text, false the grey one; only the look changes, and
     * the click listener stays active either way.
     */
    override fun activatedButton(flag: Boolean) {
        if (flag) {
            binding.btnSave.setTextColor(resources.getColor(R.color.black))
            binding.btnSave.background = resources.getDrawable(R.drawable.rounded_button_yellow)
        } else {
            binding.btnSave.setTextColor(resources.getColor(R.color.grey_button))
            binding.btnSave.background = resources.getDrawable(R.drawable.rounded_button_gray)
        }
    }

    /**
     * With no selected item in the balance adapter, the flow goes straight to
     * receiveBackgroundSave. Otherwise each selected code becomes a row holding only the widget id
     * and code, which is passed to saveBackground.
     */
    override fun receiveBackgroundRemoved() {
        val list: MutableList<WidgetMultiEntity> = mutableListOf()
        if (balanceAdapter.getItems().count { it.isSelected } == 0) {
            receiveBackgroundSave()
        } else {
            for (i in balanceAdapter.getItems()) {
                if (i.isSelected) {
                    list.add(WidgetMultiEntity().apply {
                        widgetSystemId = widgetId
                        code = i.code
                    })
                }
            }
            presenter.saveBackground(list)
        }
    }

    /**
     * Builds full rows for the selected money balances, copying theme, phone number, transparency
     * and account name from the first stored row. items must therefore be non-empty whenever
     * something is selected, or items[0] throws.
     */
    override fun responseRemoveList(items: List<WidgetMultiEntity>) {
        val list: MutableList<WidgetMultiEntity> = mutableListOf()
        // Returns silently when the balance section was never built, so nothing is saved or
        // refreshed.
        if (::balanceAdapter.isInitialized) {
            // Nothing selected skips saving and goes straight to refreshing the widget and
            // reopening settings.
            if (balanceAdapter.getItems().count { it.isSelected } == 0) {
                receiveBackgroundSave()
            } else {
                for (i in balanceAdapter.getItems()) {
                    if (i.isSelected) {
                        list.add(WidgetMultiEntity().apply {
                            widgetSystemId = widgetId
                            widget_type = widgetType
                            theme = items[0].theme
                            phone_number = items[0].phone_number
                            transparency = items[0].transparency
                            code = i.code
                            account_name = items[0].account_name
                            // Every row starts at position 0; the real positions are assigned
                            // below once the order is known.
                            position = 0
                        })
                    }
                }

                val newList = mutableListOf<WidgetMultiEntity>()
                val mutateList = mutableListOf<WidgetMultiEntity>()
                var index = 0

                // Already stored balances keep their order; newly selected ones go after them
                items.forEach { widgetMultiEntity ->
                    val index2 = index++

                    val selected = list.find { it.code == widgetMultiEntity.code }

                    // Positions follow the order of items: stored codes [A, B, C] with selected
                    // rows for C, D and A give A position 0 and C position 1, while B, no longer
                    // selected, is dropped.
                    selected?.let { widgetSelected ->
                        widgetSelected.position = newList.size
                        newList.add(widgetSelected)
                    }
                }
                // Selected rows with no match in items, such as D in that example, are collected
                // in selection order.
                val bank = mutableListOf<WidgetMultiEntity>()
                list.forEach {
                    if (!newList.contains(it)) {
                        bank.add(it)
                    }
                }
                mutateList.addAll(bank)
                // Numbering continues after the kept rows, so D gets position 2 and the final list
                // is A, C, D.
                index = newList.size

                mutateList.forEach {
                    it.position = index++
                }

                newList.addAll(mutateList)

                // Handed to the presenter with positions 0 to n−1 matching list order.
                presenter.saveSelectedBalances(newList)
            }
        }
    }

    /**
     * Redraws every section that has been built after selection flags change; sections not yet
     * created are skipped.
     */
    override fun updateAdapters() {
        if (::minutsAdapter.isInitialized) {
            minutsAdapter.notifyDataSetChanged()
        }
        if (::internetAdapter.isInitialized) {
            internetAdapter.notifyDataSetChanged()
        }
        if (::smsAdapter.isInitialized) {
            smsAdapter.notifyDataSetChanged()
        }
        if (::balanceAdapter.isInitialized) {
            balanceAdapter.notifyDataSetChanged()
        }
    }
}
