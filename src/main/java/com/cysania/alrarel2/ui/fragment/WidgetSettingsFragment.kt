/*
 * Lets the user configure one widget, identified by widgetId: its theme, its transparency and the
 * ordered list of balances it shows. On view creation the presenter is asked for the widget's
 * stored item. Its callbacks feed the theme radio group, the transparency seek bar and the
 * drag-sortable balance list, and receiveSortedBalances matches stored entities against the
 * balances that balancesListReceived loaded. Every edit re-checks whether the state differs from
 * the presenter's previous values, and the save button is enabled only then. Before leaving to add
 * balances, the current theme and transparency are parked in the presenter so they can be restored
 * on return.
 */
package com.cysania.alrarel2.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentWidgetSettingsBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.REQUEST_CODE_WIDGET_BALANCES
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.presenter.widget.PreviousWidgetSettings
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter
import com.cysania.alrarel2.mvp.view.WidgetSettingsView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity
import com.cysania.alrarel2.ui.activity.WidgetBalancesActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.ui.widget.BalancesDragManagerAdapter
import com.cysania.alrarel2.ui.widget.BalancesRecyclerAdapter
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.makeDisable
import com.cysania.alrarel2.utils.extensions.makeEnable
import com.cysania.alrarel2.utils.extensions.refreshWidgetById
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.toastCustom
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

/**
 * Implements WidgetSettingsView so that the presenter attached in onCreate can push loaded data
 * and save results back through the override callbacks below.
 */
@AndroidEntryPoint
class WidgetSettingsFragment : Hilt_WidgetSettingsFragment(), WidgetSettingsView {
    @Inject lateinit var presenter: WidgetSettingsPresenter
    /**
     * Arguments are read lazily on first use and cast to non-null types, so the fragment must be
     * built through newInstance; a missing bundle or key makes the cast of null throw.
     */
    private val widgetId by lazy { arguments?.getInt("widgetId") as Int }
    private val widgetType by lazy { arguments?.getInt("widgetType") as Int }
    private val phoneNumber by lazy { arguments?.getString("phoneNumber") as String }
    private val isOneUser by lazy { arguments?.getBoolean("IS_ONE_USER") as Boolean }
    private val name by lazy { arguments?.getString("name") as String }
    override val analyticsScreenName = "WidgetSettingsFragment"

    override val binding: FragmentWidgetSettingsBinding by viewBinding()

    override val layout = R.layout.fragment_widget_settings

    /**
     * Transparency percentage that is sent on save and compared with
     * presenter.previousTransparency. The seek bar shows its complement, so the default 100
     * corresponds to progress 0.
     */
    private var mTransparencyValue = 100

    /**
     * Filled by balancesListReceived. Until then receiveSortedBalances has nothing to match widget
     * entities against and builds no positions.
     */
    private var mListOfAvailableBalances: List<BalancesResponse.BalanceDetails> =
        emptyList()

    /**
     * Created in onViewCreated. initTheme, the save click and receiveSortedBalances all read it,
     * so they rely on that having run first.
     */
    private lateinit var balancesRecyclerAdapter: BalancesRecyclerAdapter

    /** Selected widget theme: "light" or "dark", empty until a theme is selected. */
    private var widgetTheme = ""

    /**
     * Works as a sticky flag: onSettingsChanged only ever sets it to true and only the save click
     * clears it. A deletion therefore keeps isChangeOccurred true through later theme or
     * transparency edits.
     */
    private var balancesDeleted = false

    /**
     * Swaps the seek bar for the progress indicator while loading; hideProgressBar reverses the
     * swap.
     */
    override fun showProgressBar() {
        super.showProgressBar()

        binding.apply {
            pBar.visibility = View.VISIBLE
            seekBar.visibility = View.GONE
        }
    }

    override fun hideProgressBar() {
        super.hideProgressBar()

        binding.apply {
            pBar.visibility = View.GONE
            seekBar.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before onViewCreated issues its first request.
        presenter.attach(this)
    }

    /**
     * The custom getter ignores the backing field, so reads always return the injected presenter
     * and the null initializer is never seen.
     */
    override var basePresenter: BasePresenter? = null
        get() = presenter

    override val baseContent: ViewGroup get() = binding.content

    override val progressBar: ProgressBar get() = binding.pBar

    /**
     * Drives the save button from the computed flag. The deletion flag is only raised here, never
     * lowered.
     */
    override fun onSettingsChanged(isChanged: Boolean, balancesDeleted: Boolean) {
        if (isChanged) enableSaveButton() else disableSaveButton()
        if (balancesDeleted) this.balancesDeleted = true
    }

    /**
     * The host activity must be a BaseActivity or the cast throws. Back navigation starts the
     * account selection screen with the same id, type and phone, then finishes the current
     * activity.
     */
    override fun setupToolbar() {
        requireActivity().run {
            (this as BaseActivity).apply {
                setToolbarTitle(R.string.widget_setting)
                setNavigationIcon(this.resolveAttribute(R.attr.back_icon))
                setNavigationOnClickListener {
                    startActivity(Intent(requireActivity(), WidgetAccountSelectionActivity::class.java).apply {
                        putExtra("widgetId", widgetId)
                        putExtra("widgetType", widgetType)
                        putExtra("phoneNumber", phoneNumber)
                    })
                    requireActivity().finish()
                }
            }
        }
    }

    private fun enableSaveButton() {
        binding.saveWidgetBtn.setEnabledStylish(true)
    }

    private fun disableSaveButton() {
        binding.saveWidgetBtn.setEnabledStylish(false)
    }

    /**
     * Called with the widget's stored entity. Theme and transparency are applied first so that
     * widgetTheme and mTransparencyValue already hold the shown values when the change check
     * compares them.
     */
    override fun initTheme(item: WidgetMultiEntity) {
        // Selecting previous or default selected theme.
        initThemeSelection(item.theme)
        initTransparencySeekbar(item.transparency)
        // Disable apply button if item is not changed and previous settings wins.
        val isChanged = presenter.previousWidgetBalances != balancesRecyclerAdapter.items
                || isChangeOccurred()
        // Any difference in the balance list, or a pending theme, transparency or deletion change,
        // enables save.
        onSettingsChanged(isChanged)
    }

    /**
     * To use previous widget settings chosen on balances activity.
     */
    private fun initPreviousTransparencySettings() {
        // The seek bar shows the complement of the parked transparency: a parked 30 gives progress
        // 70. With nothing parked for this widget, both values fall back to 100, which gives
        // progress 0.
        binding.seekBar.progress = 100 - (presenter.previousWidgetSettings[widgetId]?.temporaryTransparency
            ?: 100)
        mTransparencyValue = presenter.previousWidgetSettings[widgetId]?.temporaryTransparency
            ?: 100
    }

    /**
     * Parked settings take precedence over the theme argument. Otherwise only the exact string
     * "dark" selects dark, and any other value, including an empty one, selects light; widgetTheme
     * always ends up matching the chosen branch.
     */
    private fun initThemeSelection(theme: String) {
        val shouldUsePreviousSettings = presenter.shouldUsePreviousSettings
        val previousDarkTheme = presenter.previousWidgetSettings[widgetId]?.isDarkThemeTemporarySelected == true

        val selectLight: () -> Unit = {
            binding.rbLight.makeEnable()
            binding.rbDark.makeDisable()
        }
        val selectDark: () -> Unit = {
            binding.rbDark.makeEnable()
            binding.rbLight.makeDisable()
        }

        when {
            shouldUsePreviousSettings -> {
                if (previousDarkTheme) {
                    selectDark()
                    widgetTheme = DARK_THEME
                } else {
                    selectLight()
                    widgetTheme = LIGHT_THEME
                }
            }
            theme == DARK_THEME -> {
                selectDark()
                widgetTheme = DARK_THEME
            }
            else -> {
                selectLight()
                widgetTheme = LIGHT_THEME
            }
        }

        // Installed after the initial selection. Any checked id other than rbLight is treated as
        // dark, and every switch re-runs the change check.
        binding.rgTheme.setOnCheckedChangeListener { _, checkedId ->
            widgetTheme = when (checkedId) {
                R.id.rbLight -> {
                    selectLight()
                    LIGHT_THEME
                }
                else -> {
                    selectDark()
                    DARK_THEME
                }
            }
            onSettingsChanged(isChangeOccurred())
        }
    }

    /**
     * True when theme or transparency differs from the presenter's previous values, or when a
     * balance was deleted. For example, previousTheme "light" with widgetTheme "dark" gives true
     * even if transparency matches.
     */
    private fun isChangeOccurred(): Boolean {
        presenter.previousTheme
        presenter.previousTransparency
        return presenter.previousTheme != widgetTheme
            || presenter.previousTransparency != mTransparencyValue || balancesDeleted
    }

    /**
     * Uses parked values when shouldUsePreviousSettings is set, and the stored transparency
     * otherwise. The label shows the initial progress before the listener is attached.
     */
    private fun initTransparencySeekbar(transparency: Int) {
        if (presenter.shouldUsePreviousSettings) {
            initPreviousTransparencySettings()
        } else {
            binding.seekBar.progress = 100 - transparency
            mTransparencyValue = transparency
        }
        binding.tvProgress.text = binding.seekBar.progress.toString()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Places the label over the thumb using integer arithmetic. For example, width
                // 400, thumbOffset 20, progress 50 and max 100 give (400 - 80) * 50 / 100 = 160,
                // so the label lands at seekBar.x + 170.
                val remainingProgress = (seekBar.width - seekBar.thumbOffset * 4) * progress / seekBar.max
                binding.tvProgress.text = " $progress "
                binding.tvProgress.x =
                    seekBar.x + remainingProgress + seekBar.thumbOffset / 2
                // Raw progress is stored while dragging; onStopTrackingTouch replaces it with its
                // complement before the change check runs.
                mTransparencyValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Reverting percentage since we have to use it for current widget.
                mTransparencyValue = 100 - seekBar.progress
                // For example, releasing at progress 70 stores 30, which is then compared with
                // previousTransparency.
                onSettingsChanged(isChangeOccurred())
            }
        })
    }

    /**
     * Save starts disabled until a loaded state differs from the previous settings. Without a
     * network connection the content area is hidden and nothing is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveWidgetBtn.setEnabledStylish(false)

        if (requireActivity().isNetworkAvailable()) {
            presenter.selectItemByWidgetId(widgetId, phoneNumber, widgetType, name)
            binding.contentConstraint.visibility = View.VISIBLE
        } else {
            requireActivity().toast(getString(R.string.internet_connection))
            binding.contentConstraint.visibility = View.GONE
        }

        // Pull-to-refresh reloads balances by phone. The spinner is stopped again by
        // balancesListReceived or by the empty branches of receiveSortedBalances, and immediately
        // when offline.
        binding.content.setOnRefreshListener {
            if (requireActivity().isNetworkAvailable()) {
                presenter.getAccountByPhone(phoneNumber)
                binding.content.isRefreshing = true
                binding.contentConstraint.visibility = View.VISIBLE
            } else {
                binding.content.isRefreshing = false
                requireActivity().toast(getString(R.string.internet_connection))
                binding.contentConstraint.visibility = View.GONE
            }
        }

        binding.saveWidgetBtn.setOnClickListener {
            // Each adapter row becomes a new entity. Shared fields come from the adapter's
            // widgetItem, only code varies per row, and position is the row index, so the order
            // left by dragging is the order that gets saved.
            val selectedBalances = mutableListOf<WidgetMultiEntity>()
            balancesRecyclerAdapter.items.forEachIndexed { index, item ->
                val widget = WidgetMultiEntity()
                widget.widgetSystemId = widgetId
                widget.widget_type = widgetType
                widget.theme = balancesRecyclerAdapter.widgetItem.theme
                widget.phone_number = balancesRecyclerAdapter.widgetItem.phone_number
                widget.transparency = balancesRecyclerAdapter.widgetItem.transparency
                widget.code = item.code
                widget.account_name = balancesRecyclerAdapter.widgetItem.account_name
                widget.position = index
                selectedBalances.add(widget)
            }

            presenter.saveWidgetSettings(
                widgetId,
                selectedBalances,
                mTransparencyValue,
                widgetTheme,
                widgetType
            )
            // Cleared once the save is requested, so the next change check no longer counts the
            // earlier deletion.
            balancesDeleted = false
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // Starts empty; receiveSortedBalances fills it through swapAdapter.
        balancesRecyclerAdapter = BalancesRecyclerAdapter(
            requireActivity(),
            mutableListOf(),
            presenter,
            widgetId,
            widgetType
        )
        binding.recyclerView.adapter = balancesRecyclerAdapter
        // Drag handling is attached to the same adapter whose item order the save click reads.
        ItemTouchHelper(BalancesDragManagerAdapter(balancesRecyclerAdapter, requireActivity(), 3, 3)).attachToRecyclerView(
            binding.recyclerView
        )
        // Parks the current dark selection and transparency under this widget id and tells the
        // presenter to reuse them. After returning, initThemeSelection and initTransparencySeekbar
        // restore these values instead of the stored ones.
        binding.llAdd.setOnClickListener {
            presenter.previousWidgetSettings[widgetId] = PreviousWidgetSettings(
                binding.rbDark.isChecked,
                mTransparencyValue
            )
            presenter.shouldUsePreviousSettings = true
            startActivityForResult(
                Intent(requireActivity(), WidgetBalancesActivity::class.java).apply {
                    putExtra("widgetId", widgetId)
                    putExtra("widgetType", widgetType)
                    putExtra("phoneNumber", phoneNumber)
                    putExtra("name", name)
                }, REQUEST_CODE_WIDGET_BALANCES
            )
        }
    }

    override fun receiveErrorBalances() {
        binding.contentConstraint.isEnabled = true
    }

    override fun receiveSortedBalances(widgetList: List<WidgetMultiEntity>) {
        // A single entity with an empty code is treated as "no balances selected" and shows the
        // empty label.
        if (widgetList.size == 1 && widgetList[0].code == "") {
            binding.content.isRefreshing = false
            binding.contentConstraint.isEnabled = true
            binding.tvBalanceNull.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            widgetList.toString()
        }
        // Only a non-empty list whose first entity has a code shows the list. Every other case,
        // including an empty list, falls through to the else branch.
        if (widgetList.isNotEmpty() && widgetList[0].code.isNotEmpty()) {
            binding.tvBalanceNull.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            val positions = mutableListOf<BalancesResponse.BalanceDetails>()

            // Nested match by code: each available balance that some widget entity refers to takes
            // that entity's saved position and is collected. Available balances the widget does
            // not use are skipped.
            mListOfAvailableBalances.forEach { allBalances ->
                widgetList.forEach { currentBalance ->
                    if (allBalances.code == currentBalance.code) {
                        allBalances.position = currentBalance.position
                        positions.add(allBalances)
                    }
                }
                widgetList.size
                widgetType
                // Evaluated on every outer pass, so the last pass sets the final label. For
                // example, with widgetType 3, three matched codes give change_balances and two
                // give add_balance. If no balances are available, the label is left unchanged.
                if (positions.size == widgetType)
                    binding.tvAddBalances.text = getString(R.string.change_balances)
                else {
                    binding.tvAddBalances.text = getString(R.string.add_balance)
                }
            }

            // Matched balances are ordered by saved position before being handed over together
            // with the entities.
            balancesRecyclerAdapter.swapAdapter(
                widgetList,
                positions.sortedBy { it.position }.toMutableList()
            )
            binding.recyclerView.adapter = balancesRecyclerAdapter

            // Disable or Enable save button initially.
            val ignoreSettingsChange = presenter.previousWidgetBalances == balancesRecyclerAdapter.items
                    && isChangeOccurred().not()
            // Save stays disabled only when the list equals the presenter's previous balances and
            // no theme, transparency or deletion change is pending.
            onSettingsChanged(ignoreSettingsChange.not())

        } else {
            binding.content.isRefreshing = false
            binding.contentConstraint.isEnabled = true
            binding.tvBalanceNull.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Available balances are stored before the widget items are requested, because
     * receiveSortedBalances matches against them.
     */
    override fun balancesListReceived(balancesResponse: BalancesResponse) {
        binding.content.isRefreshing = false
        binding.contentConstraint.isEnabled = true
        mListOfAvailableBalances = balancesResponse.balanceDetails
        sortSelectedBalances()
    }

    /**
     * After a save the widget is redrawn and the button is disabled until the next change.
     */
    override fun onWidgetSettingsSaved() {
        refreshWidgetAfterSetUpSettings()
        disableSaveButton()
        requireActivity().toastCustom(getString(R.string.settings_saved))
    }

    private fun sortSelectedBalances() {
        presenter.getWidgetItems(widgetId)
    }

    /**
     * Sets up transparency and theme from the values passed in and leaves the balance list
     * untouched.
     */
    override fun showEmptyWidgetSettings(transparencyValue: Int, theme: String) {
        initTransparencySeekbar(transparencyValue)
        initThemeSelection(theme)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // REQUEST_CODE_WIDGET_BALANCES is the request code used when opening
        // WidgetBalancesActivity; only a successful return reloads the items.
        if (requestCode == REQUEST_CODE_WIDGET_BALANCES && resultCode == Activity.RESULT_OK) {
            sortSelectedBalances()
        }
    }

    /**
     * refreshWidgetById and receiveAfterRemove perform this same refresh with this widget's type
     * and id.
     */
    override fun refreshWidgetAfterSetUpSettings() {
        requireActivity().refreshWidgetById(widgetType, widgetId)
    }

    override fun refreshWidgetById() {
        requireActivity().refreshWidgetById(widgetType, widgetId)
    }

    override fun receiveAfterRemove() {
        refreshWidgetAfterSetUpSettings()
    }

    /**
     * A random request key ties the result listener to this popup, and the listener is registered
     * before the popup is shown. Only a true IS_SUCCESSFUL result refreshes the widget with the
     * extra flag set, opens MainActivity with this widget's type, id, phone and name plus
     * is_need_auth, and finishes the current activity.
     */
    override fun showSsoLogout() {
        hideProgressBar()
        val requestKey: String = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL")
            if (result) {
                requireActivity().refreshWidgetById(widgetType, widgetId, true)
                startActivity(
                    Intent(context, MainActivity::class.java).apply {
                        putExtra("selected_widget_type", widgetType)
                        putExtra("selected_widget_id", widgetId)
                        putExtra("add_user", false)
                        putExtra("selected_phone", phoneNumber)
                        putExtra("selected_name", name)
                        putExtra("is_need_auth", true)
                    }
                )
                requireActivity().finish()
            }
        }
        PopupBottomFragment
            .Builder(requestKey, parentFragmentManager)
            .apply {
                title(getString(R.string.sso_logout_exception))
                actionSubmit(getString(R.string.ok))
                cancelable(false)
                buildAndShow()
            }
    }

    companion object {
        private const val LIGHT_THEME = "light"
        private const val DARK_THEME = "dark"
        /**
         * The bundle keys must match the strings read by the lazy properties exactly, or the casts
         * there fail.
         */
        fun newInstance(
            widgetId: Int,
            widgetType: Int,
            phoneNumber: String,
            isOneUser: Boolean,
            name: String
        ) =
            WidgetSettingsFragment().apply {
                arguments = bundleOf(
                    "widgetId" to widgetId,
                    "widgetType" to widgetType,
                    "phoneNumber" to phoneNumber,
                    "IS_ONE_USER" to isOneUser,
                    "name" to name
                )
            }
    }
}
