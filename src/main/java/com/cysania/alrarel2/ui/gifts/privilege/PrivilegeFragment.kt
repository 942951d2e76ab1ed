/*
 * Hosts the privilege list screen: a RecyclerView fed by PrivilegeAdapter, with PrivilegePresenter
 * supplying the data and handling taps. The presenter is attached in onCreate, before the view
 * exists. onViewCreated sets up the list and then asks the presenter for programs, which come back
 * through showLoyalties. A tapped card makes the presenter call showWebView, which opens
 * WebActivity with the program's name and link, and it also logs an analytics event.
 */
package com.cysania.alrarel2.ui.gifts.privilege

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentPrivilegeBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.LoyaltyProgramEntity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.TopBottomMarginDecorator
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class PrivilegeFragment : Hilt_PrivilegeFragment(), PrivilegeView {

    @Inject
    lateinit var presenter: PrivilegePresenter

    /**
     * The adapter is created with the fragment and kept for its whole life. The click lambda reads
     * presenter only when a card is tapped, which is after injection has run.
     */
    var adapter = PrivilegeAdapter(arrayListOf()) {
        presenter.openPrivilege(it)
        presenter.trackLoyaltySelectedEvent(it.name)
    }

    override val binding by viewBinding<FragmentPrivilegeBinding>()

    override val layout = R.layout.fragment_privilege

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same pixel margin is used for top and bottom spacing, and PrivilegeAdapter subtracts
        // it from the parent width when sizing rows.
        val verticalSpaceHeight = resources.getDimensionPixelSize(R.dimen.privilege_item_margin)

        binding.privilegeRecycler.apply {
            addItemDecoration(TopBottomMarginDecorator(verticalSpaceHeight, verticalSpaceHeight))
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@PrivilegeFragment.adapter
        }

        adapter.sharedPreferences = presenter.sharedPreferences
        // getLoyaltyPrograms calls showLoyalties synchronously, so the list is filled before
        // onViewCreated returns.
        presenter.getLoyaltyPrograms(requireActivity())
    }

    override fun showCustomTabs(link: String) {
        requireActivity().showCustomTabs(link)
    }

    override val progressBar: ProgressBar?
        get() {
            return null
        }

    override val baseContent: ViewGroup
        get() {
            return binding.content
        }

    override val basePresenter: BasePresenter
        get() {
            return presenter
        }

    override fun showLoyalties(loyalties: List<LoyaltyProgramEntity>) {
        adapter.data = loyalties
        // The whole list is replaced at once, so every visible row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun showWebView(loyalty: LoyaltyProgramEntity) {
        WebActivity.start(requireContext(), loyalty.name, loyalty.link, "")
    }

    companion object {
        const val TAG = "PrivilegeFragment"

        @JvmStatic
        fun newInstance() = PrivilegeFragment()
    }

    override val analyticsScreenName: String get() = "PrivilegeFragment"
}
