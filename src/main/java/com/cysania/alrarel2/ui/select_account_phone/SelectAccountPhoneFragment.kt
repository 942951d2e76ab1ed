/*
 * Shows the stored accounts as a list and returns the phone number the user taps to the activity
 * that started this screen. Arguments read in onCreate set the toolbar title and the number the
 * adapter marks as main, and the injected presenter is attached there. onViewCreated then installs
 * the adapter and asks the presenter for accounts, which come back through setAccountList. Tapping
 * an item sets RESULT_OK with EXTRA_PHONE_RESULT and finishes the host activity.
 */
package com.cysania.alrarel2.ui.select_account_phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSelectAccountPhoneBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.utils.decorators.MarginItemDecoration
import com.cysania.alrarel2.utils.extensions.getIntOrDefault
import com.cysania.alrarel2.utils.extensions.getStringOrDefault
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectAccountPhoneFragment :
    Hilt_SelectAccountPhoneFragment(), SelectAccountPhoneView {

    override val layout: Int
        get() = R.layout.fragment_select_account_phone

    override val basePresenter: BasePresenter
        get() = presenter

    @Inject
    lateinit var presenter: SelectAccountPhonePresenter

    override val binding: FragmentSelectAccountPhoneBinding by viewBinding()

    /**
     * Created with the fragment, so the click handler exists before any view; requireActivity
     * throws if a click arrives while the fragment is detached.
     */
    private val adapter = SelectAccountPhoneAdapter { item ->
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PHONE_RESULT, item.phoneNumber))
        }
        requireActivity().finish()
    }

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val baseContent: ViewGroup
        get() = binding.content

    override val titleId: Int?
        get() = null

    override val analyticsScreenName: String = "SelectAccountPhoneFragment"

    /**
     * Stays empty when no argument is given, and is passed to the adapter as the main number.
     */
    private var currentPhone = ""
    private var pageTitleRes: Int = R.string.select_phone_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the defaults above stay and setMainMsisdn is never called.
        arguments?.let {
            pageTitleRes =
                it.getIntOrDefault(EXTRA_TITLE_RES, R.string.select_phone_page_title)
            currentPhone = it.getStringOrDefault(EXTRA_CURRENT_PHONE, "")
            adapter.setMainMsisdn(currentPhone)
        }

        // Attached before the view exists; loading starts only in onViewCreated.
        presenter.attach(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Requested after initView so the adapter is on the list before any items arrive.
        presenter.getAccountsList()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).also { activity ->
            activity.setCollapsedTitle(pageTitleRes)
            activity.setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            activity.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            activity.scrollEnabled(true)
        }
    }

    private fun initView() {
        binding.accountsList.adapter = adapter
        // Adds spacing below each item from the _16dp dimension, converted to pixels.
        binding.accountsList.addItemDecoration(
            MarginItemDecoration(
                bottom = resources.getDimensionPixelSize(R.dimen._16dp)
            )
        )
    }

    /**
     * Replaces the adapter's items with the presenter's main-first list.
     */
    override fun setAccountList(items: List<AccountItem>) {
        adapter.setItems(items)
    }
}

/**
 * Extra keys shared with SelectPhoneActivityContract, which writes the title and current phone and
 * reads the result.
 */
const val EXTRA_PHONE_RESULT = "phone_result"
const val EXTRA_CURRENT_PHONE = "current_phone"
const val EXTRA_TITLE_RES = "select_phone_title"
