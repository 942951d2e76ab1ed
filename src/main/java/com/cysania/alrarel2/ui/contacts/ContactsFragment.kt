/*
 * Shows the phone's contacts as a searchable, paged list so the user can pick one contact or
 * several, and returns the choice to the host activity or to the presenter. onViewCreated reads
 * the launch arguments, copies mode and limits into ContactsPresenter, wires the views, then asks
 * for contacts permission or starts loading pages. The presenter drives the screen back through
 * the ContactsView callbacks (showContacts, the not-found and multi-selection states, the progress
 * bar). Search text, scroll position and button taps all go to the presenter, which decides what
 * to show next.
 */
package com.cysania.alrarel2.ui.contacts

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentContactsBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.contacts.select_phone.SelectContactPhoneFragment
import com.cysania.alrarel2.ui.payments.topup.BottomBehavior
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.utils.PaddingDecorator
import com.cysania.alrarel2.utils.extensions.aboveSnackbar
import com.cysania.alrarel2.utils.extensions.getIntOrDefault
import com.cysania.alrarel2.utils.extensions.getTextFlowable
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment(), ContactsView {

    /**
     * The screen name sent to analytics is the same string as the fragment's TAG.
     */
    override val analyticsScreenName: String = TAG

    override val binding: FragmentContactsBinding by viewBinding()

    /**
     * Read from the arguments in onViewCreated under the key "analytic_calling_rout"; stays null
     * when that key is absent.
     */
    private var analyticCallingRout: String? = null

    companion object {
        const val TAG = "ContactsFragment"
        private const val TOOLBAR_TITLE = "TOOLBAR_TITLE"
        private const val ACTION_BTN_TITLE = "ACTION_BTN_TITLE"
        private const val NOT_FOUND_TITLE = "NOT_FOUND_TITLE"
        private const val NOT_FOUND_DESCRIPTION = "NOT_FOUND_DESCRIPTION"
        private const val MAX_CONTACTS_SELECTED = "MAX_CONTACTS_SELECTED"
        private const val INVITED_CONTACTS = "INVITED_CONTACTS"
        private const val ACTIVATED_CONTACTS = "ACTIVATED_CONTACTS"


        /**
         * Builds the fragment with its whole configuration in the argument bundle, so the values
         * survive recreation. Null lists are stored as empty lists, so the two list keys are
         * always present. A null maxContactSelected is stored as a null value, and
         * maxContactsSelected then reads it back as 0.
         */
        @JvmStatic
        fun newInstance(
            title: Int? = null,
            actionBtnTitle: Int? = 0,
            notFoundTitle: Int? = 0,
            notFoundDescription: Int? = -1,
            mode: Int = 0,
            invitedContacts: List<ContactEntity>? = null,
            activatedContacts: List<ContactEntity>? = null,
            maxContactSelected: Int?
        ): ContactsFragment =
            ContactsFragment().apply {
                val bundle = bundleOf(
                    TOOLBAR_TITLE to title,
                    ACTION_BTN_TITLE to actionBtnTitle,
                    NOT_FOUND_TITLE to notFoundTitle,
                    NOT_FOUND_DESCRIPTION to notFoundDescription,
                    "MODE" to mode,
                    MAX_CONTACTS_SELECTED to maxContactSelected
                )
                // ArrayList is needed because putParcelableArrayList takes only that type, not a
                // Kotlin List.
                bundle.putParcelableArrayList(INVITED_CONTACTS, ArrayList(invitedContacts ?: emptyList()))
                bundle.putParcelableArrayList(ACTIVATED_CONTACTS, ArrayList(activatedContacts ?: emptyList()))
                arguments = bundle
            }
    }


    @Inject
    lateinit var presenter: ContactsPresenter

    // 0 - single contact selection, 1 - multiple contacts selection
    private var mode = 0
    /**
     * One instance, attached to the button's CoordinatorLayout params in initViews. The slideUp
     * and slideDown calls below reach it only through those params.
     */
    private val topUpButtonBehavior = BottomBehavior<CardView>()
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take a new search
     * subscription when the view is created again.
     */
    private val dispodables = CompositeDisposable()
    private var toolbarTitle = R.string.contacts_title
    private var actionBtnTitle = R.string.top_up_number
    private var notFoundTitle = R.string.no_found_contact
    /**
     * -1 means no description string is set, and the layout's own text stays in place.
     */
    private var noFoundDescription = -1
    /**
     * Read lazily from the arguments. Android 13 and later use the typed overload of
     * getParcelableArrayList; older versions use the untyped one.
     */
    val invitedContacts: List<ContactEntity>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(INVITED_CONTACTS, ContactEntity::class.java)
        } else {
            arguments?.getParcelableArrayList<ContactEntity>(INVITED_CONTACTS)
        }
    }
    val activatedContacts: List<ContactEntity>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ACTIVATED_CONTACTS, ContactEntity::class.java)
        } else {
            arguments?.getParcelableArrayList<ContactEntity>(ACTIVATED_CONTACTS)
        }
    }
    /**
     * Falls back to 0 when there are no arguments or the stored value is missing or null.
     */
    val maxContactsSelected: Int by lazy {
        arguments?.getInt(MAX_CONTACTS_SELECTED, 0) ?: 0
    }

    /**
     * Registered as a field initializer because the launcher must exist before the fragment is
     * started. Whether access is granted or denied, the callback logs the outcome and then calls
     * checkReadContactsPermission, so loading is tried in both cases.
     */
    private val readContactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_REQUEST_PERMISSION_GRANTED")
            } else {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DENIED")
            }
            checkReadContactsPermission()
        }

    private fun checkReadContactsPermission(){
        showProgressBar()

        presenter.getPagedContacts()
    }

    /**
     * The first callback handles a tapped contact by logging it and passing it to
     * presenter.selectContact. onItemSelected forwards the multi-select toggles.
     * onMaxSelectedAlert shows a snackbar above the bottom button, filled in with the presenter's
     * limit.
     */
    val adapter = ContactsAdapter({
        it.toString()
        AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_SELECTED_FROM_PHONEBOOK")
        presenter.selectContact(it)
    }, onItemSelected = { contactEntity, position, isSelected ->
        presenter.multiSelectContact(contactEntity, position, isSelected)
    }, onMaxSelectedAlert = {
        binding.noFoundContactButton.aboveSnackbar(String.format(
                getString(R.string.max_selected_contacts),
                presenter.MAX_CONTACTS_SELECTED_COUNT
            )
        )
    })

    /**
     * Runs on each onViewCreated, after the argument fields are read, so the titles below use the
     * passed resources.
     */
    private fun initViews() {
        binding.noFoundContactButton.text = getString(actionBtnTitle)
        binding.noFoundText.text = getString(notFoundTitle)
        // Skips the -1 sentinel, because getString(-1) would fail to find a resource.
        if (noFoundDescription != -1) binding.noFoundDescription.text = getString(noFoundDescription)
        (binding.noFoundContactButton.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            topUpButtonBehavior
        // Asks for a new layout so the coordinator picks up the behavior that was just attached.
        binding.noFoundContactButton.requestLayout()
        binding.contactsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val recyclerPaddingTop = resources
            .getDimensionPixelSize(R.dimen.contact_item_recycler_top)
        val recyclerPaddingStart = resources
            .getDimensionPixelSize(R.dimen.contact_item_recycler_start)
        val recyclerFirstLastPaddingTop = resources
            .getDimensionPixelSize(R.dimen.contact_item_recycler_first_last_padding)

        binding.contactsRecyclerView.addItemDecoration(
            PaddingDecorator(recyclerPaddingTop, recyclerPaddingStart)
                .apply {
                    setTopFirstPadding(recyclerFirstLastPaddingTop)
                    setBottomLastPadding(recyclerFirstLastPaddingTop)
                }
        )
        binding.contactsRecyclerView.adapter = adapter
        // The button lies over the list's foot: the list's last row scrolls up above it.
        binding.noFoundContactButton.doOnLayout { binding.contactsRecyclerView.setPadding(0, 0, 0, it.height) }
        // Returning false leaves the touch unconsumed, so scrolling and row taps still work after
        // the keyboard closes.
        binding.contactsRecyclerView.setOnTouchListener { _, _ ->
            requireActivity().hideKeyboard()
            false
        }
        // With no item animator, notifyItemChanged in showMultiSelectionContacts redraws the
        // toggled row at once, with no change animation.
        binding.contactsRecyclerView.itemAnimator = null

        binding.contactsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Paging is triggered only when scrolling stops, not on every scroll frame.
                    // For example, stopping with row 40 at the top sends 40 to loadMoreContacts.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val linearLayoutManager: LinearLayoutManager =
                            (binding.contactsRecyclerView.layoutManager as LinearLayoutManager)
                        val firstVisibleItemPosition: Int =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        presenter.loadMoreContacts(firstVisibleItemPosition)
                    }
                }
            }
        })
        binding.clearButton.setOnClickListener {
            if (binding.searchEditText.text.isNotEmpty()) {
                binding.searchEditText.setText("")
            }
        }
        // Waits until typing pauses for 350 ms, then switches to the main thread, since the steps
        // below touch views and the presenter.
        dispodables.add(
            binding.searchEditText.getTextFlowable()
                .debounce(350L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Errors inside one emission are caught here, so a single failure does not end
                    // the subscription. The second lambda handles only errors that end the stream.
                    try {
                        // The search card's outline uses the substrate color when the query is
                        // empty and the primary button color once there is text.
                        if (it.toString().isEmpty())
                            binding.searchCard.strokeColor =
                                ContextCompat.getColor(
                                    requireContext(),
                                    requireContext().resolveAttribute(R.attr.lifeU_substrate_color)
                                )
                        else binding.searchCard.strokeColor =
                            ContextCompat.getColor(
                                requireContext(),
                                requireContext().resolveAttribute(R.attr.lifeU_primary_button_color)
                            )
                        presenter.searchContactPaging(it.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                })
        )
        // Mode 0 sends whatever is typed in the search box as the only phone number of a new,
        // otherwise empty ContactEntity. Mode 1 submits the multi-selection. Any other mode does
        // nothing.
        binding.noFoundContactButton.setOnClickListener {
            when (mode) {
                0 -> {
                    AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_MANUAL_INPUT")
                    presenter.selectContact(ContactEntity().apply {
                        this.phoneNumbers = (
                            listOf(
                                binding.searchEditText.text.toString()
                            )
                        )
                    })
                }
                1 -> {
                    presenter.sendSelectedContacts()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before any view exists, so the presenter is in place when
        // onViewCreated sets its fields.
        presenter.attach(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the debounced search stream together with the view it reads, so it cannot touch a
        // destroyed binding.
        dispodables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).apply {
            setAppBarLayout(this@ContactsFragment.binding.containerAppBar)
            setToolbar(this@ContactsFragment.binding.containerToolbar)
            setToolbarCollapsingLayout(this@ContactsFragment.binding.toolbarLayout)
        }
        // Each key keeps its default when missing from the bundle.
        arguments?.let {
            toolbarTitle =
                it.getIntOrDefault(TOOLBAR_TITLE, R.string.contacts_title)
            actionBtnTitle =
                it.getIntOrDefault(ACTION_BTN_TITLE, R.string.top_up_number)
            notFoundTitle =
                it.getIntOrDefault(NOT_FOUND_TITLE, R.string.no_found_contact)
            noFoundDescription = it.getIntOrDefault(NOT_FOUND_DESCRIPTION, -1)
            mode = it.getIntOrDefault("MODE", 0)
            analyticCallingRout = it.getString("analytic_calling_rout", null)
        }

        // The presenter is given mode, limit and the invited and activated lists before the first
        // load, so the pages it builds already use them.
        presenter.MAX_CONTACTS_SELECTED_COUNT = maxContactsSelected
        presenter.mode = mode
        presenter.invitedLines = invitedContacts ?: emptyList()
        presenter.activatedLines = activatedContacts ?: emptyList()

        initViews()
        AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_SCREEN")

        // Without READ_CONTACTS, an explanation popup is shown first and loading waits for the
        // permission flow. With it, loading starts at once.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionInfoDialog()
            return
        }

        showProgressBar()

        presenter.getPagedContacts()
    }

    /**
     * Hands the chosen contacts to the host activity under the "CONTACT" extra with RESULT_OK,
     * then closes the activity.
     */
    override fun sendSelectedContacts(contacts: List<ContactEntity>) {
        requireActivity().setResult(RESULT_OK,
            Intent().putParcelableArrayListExtra("CONTACT", ArrayList(contacts))
        )

        requireActivity().finish()
    }

    /**
     * Sets the collapsed toolbar title from the argument read in onViewCreated. The back icon
     * closes the whole activity instead of popping this fragment.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setCollapsedTitle(toolbarTitle)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                requireActivity().finish()
            }
            scrollEnabled(true)
            toolbarCollapsingLayout?.setExpandedTitleTextAppearance(
                R.style.AlrarelYou_TextAppearance_Title_Multiline
            )
        }
    }


    /**
     * The listener and the picker share the key "SelectContactPhoneFragment" and the activity's
     * fragment manager, so the picker's result reaches this callback. Registering again replaces
     * the earlier listener for that key. A missing phone comes back as "" and a missing position
     * as 0.
     */
    override fun showContactPhonesSelection(contactEntity: ContactEntity, position: Int) {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "SelectContactPhoneFragment",
            this
        ) { _: String, result: Bundle ->
            val selectedPhone = result.getString("SELECTED_PHONE") ?: ""
            val selectedPhonePosition = result.getInt("SELECTED_PHONE_POSITION", 0)

            // In mode 0 the chosen number replaces the contact's number list and the contact is
            // selected at once. In mode 1 the contact is added only while the selection is below
            // the limit and the presenter accepts its number.
            if (mode == 0) {
                contactEntity.phoneNumbers = listOf(selectedPhone)
                presenter.selectContact(contactEntity)
            } else if (mode == 1 && presenter.selectedContacts.size < presenter.MAX_CONTACTS_SELECTED_COUNT) {
                if(presenter.isPhoneNumberValid(contactEntity)){
                    contactEntity.isSelected = true
                    contactEntity.selectedPhoneNumberPosition = selectedPhonePosition
                    presenter.selectMultiPhoneContact(contactEntity, position)
                }
            }
        }

        SelectContactPhoneFragment.newInstance(contactEntity)
            .show(requireActivity().supportFragmentManager, "SelectContactPhoneFragment")
    }

    /**
     * The adapter takes the new list through submitList.
     */
    override fun showContacts(contacts: List<ContactEntity>) {
        adapter.submitList(contacts)
    }

    /**
     * Used in multi-select mode. The empty-state texts are hidden, the button slides up and shows
     * the count, for example "2" of "5", and it is enabled only when at least one contact is
     * picked.
     */
    override fun showMultiSelectionContacts(
        selectedContactsCount: Int,
        maxContactsCount: Int,
        position: Int
    ) {
        binding.noFoundText.isVisible = false
        binding.noFoundDescription.isVisible = false
        binding.noFoundContactButton.isVisible = true
        (binding.noFoundContactButton.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
            it as BottomBehavior<View>
            it.slideUp(binding.noFoundContactButton)
        }
        binding.noFoundContactButton.isEnabled = selectedContactsCount != 0
        binding.noFoundContactButton.text = String.format(
            getString(R.string.invite_limit),
            selectedContactsCount.toString(),
            maxContactsCount.toString()
        )

        (binding.noFoundContactButton.layoutParams as CoordinatorLayout.LayoutParams).behavior = null

        // At the limit, for example 5 of 5, the adapter is told to stop allowing new selections.
        adapter.enableSelection(selectedContactsCount < maxContactsCount)
        adapter.notifyItemChanged(position)
    }

    /**
     * The extra description and the bottom button appear only in single-select mode. isEnabled
     * comes from the presenter.
     */
    override fun showNoFoundContact(isEnabled: Boolean) {
        binding.noFoundText.isVisible = true
        if (mode == 0) {
            binding.noFoundDescription.isVisible = true
            binding.noFoundContactButton.isVisible = true
            (binding.noFoundContactButton.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
                it as BottomBehavior<View>
                it.slideUp(binding.noFoundContactButton)
            }
            binding.noFoundContactButton.isEnabled = isEnabled
        }
    }

    /**
     * The button is slid down but not hidden, unlike the texts.
     */
    override fun hideNoFoundContact() {
        binding.noFoundText.isVisible = false
        if (mode == 0) {
            binding.noFoundDescription.isVisible = false
            (binding.noFoundContactButton.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
                it as BottomBehavior<View>
                it.slideDown(binding.noFoundContactButton)
            }
        }
    }

    override fun hideRefreshing() {
    }

    /**
     * Returns null; this screen shows and hides binding.progressBar directly instead.
     */
    override val progressBar: ProgressBar?
        get() = null

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showUnsupportablePhoneError() {
        Toast.makeText(requireContext(), getString(R.string.unsupported_phone), Toast.LENGTH_SHORT)
            .show()
    }

    override val baseContent: ViewGroup
        get() = binding.content

    override val basePresenter: BasePresenter?
        get() = presenter

    override val layout: Int
        get() = R.layout.fragment_contacts


    /**
     * The popup gets the same request key and the same parentFragmentManager that
     * setFragmentResultListener uses, so its answer reaches the callback below. If the user
     * cancels, only the cancel event is logged, and contacts are neither requested nor loaded.
     */
    private fun showPermissionInfoDialog() {
        AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_REQUEST_PERMISSION")
        val requestKey = Random().nextInt().toString()

        setFragmentResultListener(requestKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL_FLAG")

            if (result) {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DIALOG_OK")
                // Confirming the popup opens the system permission prompt, whose result goes to
                // readContactsPermission.
                readContactsPermission.launch(Manifest.permission.READ_CONTACTS)
            } else {
                AnalyticsHelper.getInstance().logEvent("AUTO_PAY_CONTACTS_REQUEST_PERMISSION_DIALOG_CANCEL")
            }
        }

        LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
            title(getString(R.string.contacts_permission_title))
            message(getString(R.string.contacts_permission_subtitle))
            actionSubmit(getString(R.string.permission_grant))
            actionCancel(getString(R.string.contacts_permission_deny))
        }.buildAndShow()
    }

}
