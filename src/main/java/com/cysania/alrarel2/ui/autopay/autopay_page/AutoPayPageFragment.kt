/*
 * Shows one page of auto-payments in a RecyclerView, fed from the list and payer flag that
 * newInstance packs into the fragment arguments. The injected presenter is attached in onCreate,
 * before onViewCreated builds the PaymentListAdapter, which receives the presenter, the payer flag
 * and a click callback. Clicking an item opens its detail screen, while a null click launches the
 * contact picker, and a picked contact opens the add flow. Both routes use actions from
 * AutoPayListFragmentDirections. updateListData later replaces the adapter's data.
 */
package com.cysania.alrarel2.ui.autopay.autopay_page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopayPageBinding
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.adapter.autopay.PaymentListAdapter
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragmentDirections
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.utils.decorators.MarginItemDecoration
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPayPageFragment : Hilt_AutoPayPageFragment(), AutoPayPageView {

    companion object {
        /**
         * Argument keys shared by newInstance and the lazy readers below.
         */
        const val LIST_DATA = "data"
        const val IS_PAYER = "is_payer"

        /**
         * With no arguments, the page falls back to an empty list and isPayer true.
         */
        @JvmStatic
        fun newInstance() = AutoPayPageFragment()

        @JvmStatic
        fun newInstance(
            list: List<AutoPayEntity>,
            isPayer: Boolean,
        ): AutoPayPageFragment {
            return AutoPayPageFragment().apply {
                arguments = bundleOf(
                    LIST_DATA to list,
                    IS_PAYER to isPayer
                )
            }
        }
    }

    @Inject
    lateinit var presenter: AutoPayPagePresenter

    private lateinit var adapter: PaymentListAdapter

    /**
     * Read once, on first access. A missing bundle, a missing key, or a value that is not a
     * MutableList all give an empty list.
     */
    private val list: List<AutoPayEntity> by lazy {
        arguments?.get(LIST_DATA) as? MutableList<AutoPayEntity> ?: mutableListOf()
    }

    private val isPayer: Boolean by lazy {
        // Defaults to true when the key is absent, so a page created without arguments is treated
        // as a payer page.
        arguments?.get(IS_PAYER) as? Boolean ?: true
    }

    override val binding: FragmentAutopayPageBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_autopay_page

    override val baseContent: ViewGroup
        get() = binding.rootView

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val basePresenter: BasePresenter
        get() = presenter

    override val analyticsScreenName: String = "AutoPayPageFragment"

    /**
     * Registered in a field initializer, during construction, which is ahead of the fragment
     * reaching STARTED as registerForActivityResult requires.
     */
    private val contactResult = registerForActivityResult(
        ContactsActivityContract.Builder()
            .title(R.string.autopay_number_addition)
            .actionBtn(R.string.autopay_add_next)
            .notFoundTitle(R.string.autopay_no_found_title)
            .notFoundDescription(R.string.autopay_no_found_description)
            .build()
    ) {
        // A null result means nothing was picked, so the page doesn't navigate.
        it?.let { contact ->
            findNavController().navigate(
                AutoPayListFragmentDirections.actionAutoPayListFragmentToAutoPayAddFragment(
                    contact,
                    "ADD_FLOW"
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, means the presenter already has its view when the
        // adapter receives it.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        adapter = PaymentListAdapter(presenter, isPayer, requireActivity()) {
            // A non-null item opens that payment's detail screen, and a null item launches the
            // contact picker through contactResult.
            if (it != null)
                findNavController().navigate(
                    AutoPayListFragmentDirections.actionAutoPayListFragmentToAutoPayDetailFragment(it)
                )
            else ContactsActivity.start(contactResult)
        }
        binding.autoPayList.adapter = adapter

        binding.autoPayList.addItemDecoration(
            MarginItemDecoration(
                bottom = resources.getDimensionPixelSize(R.dimen._16dp)
            )
        )
        // When the list is empty, setData is skipped and the adapter keeps the data it was built
        // with.
        if (list.isNotEmpty()) adapter.setData(list)
    }

    /**
     * This must run after onViewCreated. Before that, adapter is uninitialized and accessing it
     * throws UninitializedPropertyAccessException.
     */
    fun updateListData(list: List<AutoPayEntity>) {
        adapter.setData(list)
    }

}
