/*
 * Shows a phone number's balances in three selectable lists (internet, minutes and SMS) and lets
 * the user save the chosen set. The presenter is attached in onCreate. In onActivityCreated the
 * fragment asks the presenter for balances, builds one adapter per list, and wires up the save
 * button and pull-to-refresh. The presenter then calls back into the view methods to fill the
 * lists and report selection changes. previousListBalances holds the last loaded or saved
 * selection, and the save button is enabled only while the current selection differs from it.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentBalancesSettingsBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter
import com.cysania.alrarel2.mvp.view.BalancesSettingsView
import com.cysania.alrarel2.ui.adapter.balances.BalancesSettingsAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.toastCustom
import com.cysania.alrarel2.utils.viewbinding.CacheViewBindingProvider
import com.cysania.alrarel2.utils.viewbinding.ViewBindingInitializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class BalancesSettingsFragment : Hilt_BalancesSettingsFragment(), BalancesSettingsView {
	
	@Inject
	lateinit var presenter: BalancesSettingsPresenter
	
	override val baseContent: ViewGroup
		get() = binding.balancesContent
	override val basePresenter: BasePresenter
		get() = presenter
	override val binding by CacheViewBindingProvider(
		ViewBindingInitializer(this),
		FragmentBalancesSettingsBinding::class.java
	)
	
	override val analyticsScreenName: String = "BalancesSettingsFragment"
	
	override val layout = R.layout.fragment_balances_settings
	
	override val progressBar: ProgressBar?
		get() = binding.pBarBalances
	
	/**
	 * Baseline selection that the current selection is compared against. It is replaced whenever
	 * balances are loaded or saved.
	 */
	private val previousListBalances = mutableListOf<BalancesResponse.BalanceDetails>()
	
	private var smsAdapter: BalancesSettingsAdapter? = null
	private var minutesAdapter: BalancesSettingsAdapter? = null
	private var internetAdapter: BalancesSettingsAdapter? = null
	
	/**
	 * Evaluated on first access, so it keeps the adapter references that exist at that moment.
	 * Later reassignments of the three fields are not reflected here.
	 */
	private val adapters: List<BalancesSettingsAdapter?> by lazy {
		listOf(internetAdapter, minutesAdapter, smsAdapter)
	}
	
	
	/**
	 * Sets the title and a back icon taken from the current theme's back_icon attribute.
	 */
	override fun setupToolbar() {
		super.setupToolbar()
		(requireActivity() as BaseActivity).apply {
			setToolbarTitle(R.string.choose_balances)
			setNavigationIcon(
				resolveAttribute(
					R.attr.back_icon
				)
			)
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		presenter.attach(this)
	}
	
	/**
	 * Also stops the swipe-refresh spinner, so a pull-to-refresh ends together with the progress
	 * bar.
	 */
	override fun hideProgressBar() {
		super.hideProgressBar()
		binding.swipeRefreshSettings.isRefreshing = false
	}
	
	override fun noInternetConnection(){
		binding.swipeRefreshSettings.isRefreshing = false
		requireActivity().toast(requireActivity().getString(R.string.internet_connection))
	}
	
	override fun showViews() {
		binding.contentConstraint.visibility = View.VISIBLE
	}
	
	
	/**
	 * INVISIBLE keeps the content's layout space, unlike GONE.
	 */
	override fun hideViews() {
		binding.contentConstraint.visibility = View.INVISIBLE
		binding.swipeRefreshSettings.isRefreshing = false
	}
	
	/**
	 * List equality compares elements in order, so the same balances in a different order still
	 * count as a change.
	 */
	override fun onBalanceSelected(selectedList: List<BalancesResponse.BalanceDetails>) {
		binding.btnSave.setEnabledStylish(
			selectedList != previousListBalances
		)
		// Counts the selected entries whose type is in the presenter's settingsMeasureList. The
		// toast fires only at exactly four, for example 4 matches shows it and 5 matches does not.
		val smsList = selectedList.filter {
			presenter.settingsMeasureList.contains(it.type)
		}
		if (smsList.size == 4) {
			requireActivity().toastCustom(
				getString(R.string.maximum_balances)
			)
		}
	}
	
	override fun onBalancesRemoved(selectedList: List<BalancesResponse.BalanceDetails>) {
		binding.btnSave.setEnabledStylish(
			selectedList != previousListBalances
		)
	}
	
	override fun onMaxBalancesSelected() {
		requireActivity().toastCustom(
			getString(R.string.maximum_balances)
		)
	}
	
	/**
	 * The saved selection becomes the new baseline, so the button stays disabled until the
	 * selection changes again.
	 */
	override fun onBalancesSaved(selectedList: List<BalancesResponse.BalanceDetails>) {
		previousListBalances.clear()
		previousListBalances.addAll(selectedList)
		binding.btnSave.setEnabledStylish(
			false
		)
	}
	
	override fun receiveSMS(smsList: List<BalancesResponse.BalanceDetails>) {
		// An empty list leaves the placeholder text visible and the adapter's contents unchanged.
		if (smsList.isNotEmpty()) {
			binding.tvSMSNull.visibility = View.GONE
			smsAdapter?.submitList(smsList)
		}
	}
	
	override fun receiveMinutes(minutesList: List<BalancesResponse.BalanceDetails>) {
		if (minutesList.isNotEmpty()) {
			binding.tvMinutsNull.visibility = View.GONE
			minutesAdapter?.submitList(minutesList)
		}
	}
	
	override fun receiveInternet(internetList: List<BalancesResponse.BalanceDetails>) {
		if (internetList.isNotEmpty()) {
			binding.tvInternetNull.visibility = View.GONE
			internetAdapter?.submitList(internetList)
		}
	}
	
	/**
	 * Redraws every row in all three lists, for example after the presenter changes selection
	 * state.
	 */
	override fun updateAdapters() {
		adapters.forEach {
			it?.notifyDataSetChanged()
		}
	}
	
	/**
	 * Both branches end with the baseline replaced by the received list.
	 */
	override fun receiveAllBalances(list: List<BalancesResponse.BalanceDetails>) {
		if (previousListBalances.isEmpty()) {
			previousListBalances.addAll(list)
		} else {
			previousListBalances.clear()
			previousListBalances.addAll(list)
		}
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The first load passes true as the second argument, while a pull-to-refresh calls
		// getBalances without it.
		presenter.getBalances(phoneNumber, true)
		initRecyclerAdapters()
		with(binding) {
			btnSave.setOnClickListener {
				presenter.saveBalancesLocally(phoneNumber)
			}
			swipeRefreshSettings.setOnRefreshListener {
				presenter.getBalances(phoneNumber)
			}
		}
	}
	
	/**
	 * All three adapters share one presenter, so selections made in any list reach the same
	 * presenter.
	 */
	private fun initRecyclerAdapters() {
		BalancesSettingsAdapter(
			presenter
		).also { btsa ->
			with(binding) {
				recyclerViewInternet.layoutManager = LinearLayoutManager(requireActivity())
				recyclerViewInternet.adapter = btsa
			}
			internetAdapter = btsa
		}
		BalancesSettingsAdapter(
			presenter
		).also { btsa ->
			with(binding) {
				recyclerViewMinuts.layoutManager = LinearLayoutManager(requireActivity())
				recyclerViewMinuts.adapter = btsa
			}
			minutesAdapter = btsa
		}
		BalancesSettingsAdapter(
			presenter
		).also { btsa ->
			with(binding) {
				recyclerViewSMS.layoutManager = LinearLayoutManager(requireActivity())
				recyclerViewSMS.adapter = btsa
			}
			smsAdapter = btsa
		}
	}
	
	/**
	 * Read from the "phoneNumber" argument that newInstance sets. Falls back to an empty string if
	 * the argument is missing or is not a String.
	 */
	private val phoneNumber: String by lazy {
		arguments?.get("phoneNumber") as? String ?: ""
	}

	/**
	 * Creates the fragment with the phone number stored in its arguments so that phoneNumber can
	 * read it back.
	 */
	companion object {
		@JvmStatic
		fun newInstance(phoneNumber: String) =
			BalancesSettingsFragment().apply {
				arguments = bundleOf(
					"phoneNumber" to phoneNumber
				)
			}
	}
	
}
