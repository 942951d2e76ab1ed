/*
 * Lets the user choose which account a home-screen widget shows, with the choice held in fragment
 * state until the user taps Continue. The presenter is attached in onCreate, and onViewCreated
 * asks it for the account list, which comes back through receivedAccountList or
 * receivedAccountListAfterToken and fills the RecyclerView. buttonActivated records the chosen
 * phone number, name and auth flag, and the Continue handler reads them. An account that needs
 * authorization is handed to MainActivity; otherwise the presenter's stored widget rows are
 * reconciled in receiveWidgetItemList, which inserts, replaces or opens WidgetSettingsActivity.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter
import com.cysania.alrarel2.mvp.view.WidgetAccountSelectionView
import com.cysania.alrarel2.databinding.FragmentWidgetAccountSelectionBinding
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.SettingsActivity
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity
import com.cysania.alrarel2.ui.adapter.WidgetAccountSelectionAdapter
import com.cysania.alrarel2.utils.extensions.refreshWidgetById
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.resetUserSettings
import com.cysania.alrarel2.utils.extensions.setCurrentUser
import com.cysania.alrarel2.utils.extensions.setLastWidgetLine
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class WidgetAccountSelectionFragment : Hilt_WidgetAccountSelectionFragment(), WidgetAccountSelectionView {

    companion object {
        /**
         * Packs the arguments under the same keys the lazy properties below read back, so the
         * fragment has to be created through this method.
         */
        fun newInstance(
            widgetId: Int,
            widgetType: Int,
            name: String,
            fromWidget: Boolean
        ): WidgetAccountSelectionFragment =
            WidgetAccountSelectionFragment().apply {
                arguments = bundleOf(
                    "widgetId" to widgetId,
                    "widgetType" to widgetType,
                    "name" to name,
                    "FROM_WIDGET" to fromWidget,
                )
            }
    }

    @Inject
    lateinit var presenter: WidgetAccountSelectionPresenter
    /**
     * Read once on first access; if arguments is null, the cast of null to Int throws, and a
     * missing key yields 0.
     */
    private val widgetId by lazy { arguments?.getInt("widgetId") as Int }
    private val widgetType by lazy { arguments?.getInt("widgetType") as Int }
    private val fromWidget by lazy { arguments?.getBoolean("FROM_WIDGET") as Boolean }
    /**
     * Can be null; it is passed as-is to the adapter and to WidgetSettingsActivity.
     */
    private val name by lazy { arguments?.getString("name") }
    /**
     * An empty string means nothing is selected yet, and the Continue handler ignores taps until
     * buttonActivated sets it.
     */
    private var selectedPhoneNumber: String = ""
    private var selectedAccountName: String = ""
    private lateinit var adapter: WidgetAccountSelectionAdapter
    /**
     * Mirrors the auth flag of the selected row and decides which branch Continue takes.
     */
    private var isNeedAuth = false
    private var basePresenterField: BasePresenter? = null

    /**
     * Highlights Continue in yellow and stores the row's values for the click handler,
     * openWidgetSettings and receiveWidgetItemList.
     */
    override fun buttonActivated(number: String, name: String, isNeedAuth: Boolean) {
        binding.btnContinue.setTextColor(resources.getColor(R.color.black))
        binding.btnContinue.background =
            resources.getDrawable(R.drawable.rounded_button_yellow)
        selectedPhoneNumber = number
        selectedAccountName = name
        this.isNeedAuth = isNeedAuth
    }

    override val layout: Int
        get() {
            return R.layout.fragment_widget_account_selection
        }

    override val baseContent: ViewGroup?
        get() {
            return binding.content
        }

    override val basePresenter: BasePresenter?
        get() {
            return presenter
        }

    override val progressBar: ProgressBar?
        get() {
            return binding.prBar
        }

    override fun hideProgressBar() {
        super.hideProgressBar()
        // Hides this layout's own bar in addition to whatever the base class does.
        binding.prBar.visibility = View.GONE
    }

    /**
     * Only switches Continue back to the grey style; the stored selection fields keep their
     * values.
     */
    fun inactivateButton() {
        binding.btnContinue.setTextColor(resources.getColor(R.color.grey_button))
        binding.btnContinue.background =
            resources.getDrawable(R.drawable.rounded_button_gray)
    }

    override fun navigateMain() {
        MainActivity.startWithAuth(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated calls getAccountsList, ensures the presenter
        // already has this view when it delivers results.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list arrives through the receivedAccountList callbacks, which build the adapter.
        presenter.getAccountsList(
            widgetId,
            0,
            -1,
            ""
        )
        binding.btnContinue.setOnClickListener {
            if (selectedPhoneNumber != "") {

                // Accounts that still need authorization go through the main screen first
                if(isNeedAuth){

                    // Passes the selection and the widget identity to MainActivity so that
                    // authorization can finish there before the widget is bound.
                    startActivity(
                        Intent(
                            requireActivity(),
                            MainActivity::class.java
                        ).apply
                    {this.putExtra("selected_name", selectedAccountName)
                        this.putExtra("selected_phone", selectedPhoneNumber)
                        this.putExtra("is_need_auth", isNeedAuth)
                        this.putExtra("selected_widget_id", widgetId)
                        this.putExtra("selected_widget_type", widgetType)
                    })
                }else{
                    // Asks the presenter to process this widgetId's stored widget entry.
                    presenter.selectItemByWidgetId(widgetId)

                }
            }
        }
    }

    override fun openWidgetSettings() {
        // Stores the selected number as this widget's last line before settings open, keyed by
        // widgetId.
        presenter.sharedPreferences.setLastWidgetLine(
            widgetId,
            selectedPhoneNumber
        )
        startActivityForResult(
            Intent(requireActivity(), WidgetSettingsActivity::class.java)
                .putExtra("FROM_WIDGET", fromWidget)
                .putExtra("widgetId", widgetId)
                .putExtra("widgetType", widgetType)
                .putExtra("phoneNumber", selectedPhoneNumber)
                .putExtra("name", name),
            1012
        )
    }

    /**
     * Builds the entry for the current selection, with account_name cut to its first character,
     * e.g. "Home" becomes "H"; an empty selectedAccountName makes substring throw. No stored rows
     * inserts the entry, a different number in the first row deletes and replaces it, and the same
     * number opens settings. Only items[0] is compared, and the widget is refreshed on every path.
     */
    override fun receiveWidgetItemList(items: List<WidgetMultiEntity>) {
        val item = WidgetMultiEntity()
        item.widgetSystemId = widgetId
        item.widget_type = widgetType
        item.phone_number = selectedPhoneNumber
        val name = selectedAccountName.substring(0, 1)
        item.account_name = name

        if (items.isEmpty()) {
            presenter.insertItem(item)
        } else {
            if (items[0].phone_number != selectedPhoneNumber) {
                presenter.deleteItemsById(widgetId, item)
            } else {
                openWidgetSettings()
            }
        }
        requireActivity().refreshWidgetById(widgetType, widgetId)
    }

    /**
     * Sets the layout manager and builds the adapter with its last flag false;
     * receivedAccountListAfterToken reuses this layout manager.
     */
    override fun receivedAccountList(accountList: MutableList<MultiAccountEntity>, selectNumber: String) {
        binding.rvWidgetSelectAccount.visibility = View.VISIBLE
        binding.rvWidgetSelectAccount.layoutManager = LinearLayoutManager(requireActivity())
        adapter =
            WidgetAccountSelectionAdapter(
                requireActivity(),
                accountList,
                presenter,
                selectNumber,
                widgetId,
                name,
                false
            )
        binding.rvWidgetSelectAccount.adapter = adapter
    }

    override fun receivedAccountListAfterToken(
        accountList: MutableList<MultiAccountEntity>,
        selectNumber: String,
        position: Int
    ) {
        // Every entry whose number matches selectNumber triggers activatedButton, so duplicate
        // numbers trigger it more than once.
        for (i in 0 until accountList.size) {
            if (selectNumber == accountList[i].phoneNumber) {
                presenter.activatedButton(
                    accountList[i].phoneNumber,
                    accountList[i].name,
                    accountList[i].isNeedAuth
                )

            }
        }
        // When the selected number is the stored user's own, those user settings are reset and the
        // account is marked as current.
        if (selectNumber == presenter.sharedPreferences.getUserPhoneNumber()) {
            presenter.sharedPreferences.resetUserSettings()
            presenter.sharedPreferences.setCurrentUser(true)
        }

        binding.rvWidgetSelectAccount.visibility = View.VISIBLE
        // Rebuilt with the last flag true; no layout manager is set here, so the one from
        // receivedAccountList must already exist.
        adapter = WidgetAccountSelectionAdapter(
            requireActivity(),
            accountList,
            presenter,
            selectNumber,
            widgetId,
            name,
            true
        )
        binding.rvWidgetSelectAccount.adapter = adapter

    }

    fun setBasePresenter(presenter: BasePresenter?) {
        this.basePresenterField = presenter
    }

    override fun setupToolbar() {
        // The cast throws unless the host activity extends BaseActivity.
        val toolbarActivity = requireActivity() as BaseActivity

        toolbarActivity.setToolbarTitle(R.string.widget_select_account_title)
        toolbarActivity.setNavigationIcon(
            requireActivity().resolveAttribute(R.attr.back_icon)
        )
        // Back goes to SettingsActivity and finishes the host instead of popping the fragment.
        toolbarActivity.setNavigationOnClickListener {
            toolbarActivity.startActivity(Intent(requireActivity(), SettingsActivity::class.java))
            requireActivity().finish()

        }
    }

    override fun showProgressBar() {
        super.showProgressBar()
        // Shows this layout's own bar on top of the base class behaviour.
        binding.prBar.visibility = View.VISIBLE
    }

    override val analyticsScreenName: String
        get() {
            // A fixed screen name, so renaming the class does not change the reported name.
            return "WidgetAccountSelectionFragment"
        }

    /**
     * Bound to FragmentWidgetAccountSelectionBinding, which every binding access in this class
     * goes through, including the base content and progress bar overrides.
     */
    override val binding: FragmentWidgetAccountSelectionBinding by viewBinding()
}
