/*
 * Shows the multi-SIM screen: a list of SIM items, plus the service's title, description and terms
 * link. From it the user is sent to the edit, contact-picking, error, no-money, PUK and
 * request-sent screens. The fragment attaches itself to the injected presenter in onCreate and
 * asks it for services once the view exists. The presenter answers through the MainMultiSimView
 * callbacks below. A picked contact goes back to the presenter through checkTariffUniversal, and
 * each outcome callback becomes a navigation action built by MainMultiSimFragmentDirections.
 */
package com.cysania.alrarel2.ui.multiSim.main

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMultiSimMainBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukArgs
import com.cysania.alrarel2.ui.multiSim.add.success.MultiSimRequestSentArgs
import com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditArgs
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainMultiSimFragment : Hilt_MainMultiSimFragment(), MainMultiSimView {

    @Inject
    lateinit var presenter: MainMultiSimPresenter

    override val binding: FragmentMultiSimMainBinding by viewBinding()

    override val baseContent: ViewGroup
        get() = binding.rootView
    override val basePresenter: BasePresenter
        get() = presenter
    override val titleId: Int?
        get() = null

    override val layout: Int
        get() = R.layout.fragment_multi_sim_main
    override val analyticsScreenName: String = "MainMultiSimFragment"

    /**
     * Registered as a field so the launcher exists before the fragment starts, as the activity
     * result API requires. A null result is ignored, and a non-null list is passed whole to the
     * presenter.
     */
    private val contactResult = registerForActivityResult(
        ContactsActivityContract.Builder()
            .title(R.string.multisim_select_contact_title)
            .actionBtn(R.string.multisim_select_contact_button)
            .build()
    ) { msisdnList ->
        msisdnList?.let {
            msisdnList.toString()
            presenter.checkTariffUniversal(
                contact = msisdnList
            )
        }
    }


    /**
     * Created once per fragment instance, so it outlives a recreated view; initView attaches it to
     * each new recycler.
     */
    private val adapter = MultiSimAdapter()

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any view exists, so the presenter is already bound when onViewCreated
        // asks it for services.
        presenter.attach(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // initView runs first so the recycler has its adapter and click handler before the
        // presenter is asked for the data that reaches showAddedSimCards.
        initView()
        presenter.getMultiSimServices()
    }

    private fun initView() {
        // Item type 0 opens the edit screen for that item and type 1 launches the contact picker;
        // a click on any other type does nothing.
        adapter.onItemClickListener = { item ->
            when (item.itemType) {
                0 -> showEditSim(item)
                1 -> ContactsActivity.start(contactResult)
            }
        }
        binding.multiSimRecycler.adapter = adapter
    }

    private fun showEditSim(multiSimItem: MultiSimItem) {
        // A null msisdn or hierarchyType becomes an empty string, so the edit screen always gets
        // non-null values. Name and avatarId pass through unchanged, and deletion is offered.
        NavHostFragment.findNavController(this)
            .navigate(
                MainMultiSimFragmentDirections.openEditSimFragment(
                    MultiSimEditArgs(
                        addedMsisdn = multiSimItem.msisdn ?: "",
                        hierarchyType = multiSimItem.hierarchyType ?: "",
                        name = multiSimItem.name,
                        avatarId = multiSimItem.avatarId,
                        isShowDeleting = true
                    )
                )
            )
    }

    override fun showAddedSimCards(items: List<MultiSimItem>) {
        adapter.setData(items)
        // The recycler becomes visible on every call, even when the list is empty.
        binding.multiSimRecycler.visibility = View.VISIBLE
    }

    /**
     * Only the first element of inputParams is used; an empty list makes first() throw
     * NoSuchElementException.
     */
    override fun showMultiSimInfo(inputParams: List<MultiSimActivityContract.MultiSimParams>) {
        binding.apply {
            title.text = inputParams.first().serviceName
            // On API 24 and above the description is parsed as HTML in legacy mode; on older
            // versions the raw string is shown with its markup included.
            description.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    inputParams.first().serviceDescription,
                    Html.FROM_HTML_MODE_LEGACY
                ) else inputParams.first().serviceDescription
            terms.setOnClickListener {
                // A missing link becomes an empty string. Any exception from opening it is shown
                // as a snackbar with its message, or an empty message if it has none, instead of
                // leaving the click handler.
                kotlin
                    .runCatching {
                        requireContext().showCustomTabs(
                            inputParams.first().serviceDetailsLink ?: ""
                        )
                    }
                    .onFailure { exception ->
                        binding.rootView.appSnackbar(
                            message = exception.message ?: ""
                        )
                    }
            }
        }
    }

    override fun setupToolbar() {
        // After the base setup, the host activity is cast to AppToolbarActivity, which throws
        // ClassCastException for any other host. The toolbar then gets a fixed collapsed title and
        // a themed back icon that calls the activity's onBackPressed, and scrolling is turned off.
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(R.string.multi_sim_title)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            scrollEnabled(false)
        }
    }

    /**
     * This and each show* callback below navigate through the fragment's NavController with one
     * action from MainMultiSimFragmentDirections.
     */
    override fun showError() {
        NavHostFragment.findNavController(this)
            .navigate(MainMultiSimFragmentDirections.openErrorFragment())
    }

    override fun showNoMoney(msisdn: String) {
        NavHostFragment.findNavController(this)
            .navigate(
                MainMultiSimFragmentDirections
                    .openMultiSimNoMoneyFragment(addedMsisdn = msisdn)
            )
    }

    override fun showPukCodeInput(args: MultiSimPukArgs) {
        NavHostFragment.findNavController(this)
            .navigate(MainMultiSimFragmentDirections.openMultiSimPukFragment(args))
    }

    /**
     * Only the msisdn comes from the presenter; the other MultiSimRequestSentArgs value is fixed
     * to false on this path.
     */
    override fun showRequestSent(addedMsisdn: String) {
        NavHostFragment.findNavController(this)
            .navigate(
                MainMultiSimFragmentDirections.openMultiSimRequestSentFragment(
                    MultiSimRequestSentArgs(addedMsisdn, false)
                )
            )
    }
}
