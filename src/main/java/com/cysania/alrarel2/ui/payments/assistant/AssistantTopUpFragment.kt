/*
 * Shows two assistant phone numbers in a list, plus a link to the store map. The presenter is
 * attached in onCreate. Then onViewCreated hands the toolbar views to the hosting BaseActivity,
 * configures the toolbar, fills the adapter with two fixed items built from string and theme
 * resources, and attaches the adapter to the RecyclerView. Tapping a row opens the dialer with
 * that number. Tapping the shops text opens MapActivity and logs an analytics event.
 */
package com.cysania.alrarel2.ui.payments.assistant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTopUpAssistantBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MapActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssistantTopUpFragment : Hilt_AssistantTopUpFragment(), AssistantTopUpView{
    override val layout: Int = R.layout.fragment_top_up_assistant
    override val progressBar: ProgressBar? = null
    override val baseContent: ViewGroup
        get() = binding.content
    override val analyticsScreenName: String = TAG

    override val binding: FragmentTopUpAssistantBinding by viewBinding()

    @Inject
    lateinit var presenter: AssistantTopUpPresenter
    override val basePresenter: BasePresenter?
        get() = presenter

    /**
     * Tapping a row builds a tel: URI from the item's phone and opens the dialer with ACTION_DIAL,
     * which prefills the number without placing the call.
     */
    var adapter = AssistantPhonesAdapter(emptyList()) {
        Intent(Intent.ACTION_DIAL).apply {
            data = "tel:${it.phone}".toUri()
            startActivity(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fragment fields before onCreate, so the lateinit presenter is already set
        // when it is attached here.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

    }

    private fun initViews(){
        (requireActivity() as BaseActivity).apply {
            // The app bar views are handed to the activity before setupToolbar runs, so its calls
            // on the activity act on this fragment's toolbar.
            setAppBarLayout(this@AssistantTopUpFragment.binding.appToolbar.containerAppBar)
            setToolbar(this@AssistantTopUpFragment.binding.appToolbar.containerToolbar)
            setToolbarCollapsingLayout(this@AssistantTopUpFragment.binding.appToolbar.toolbarLayout)
        }
        setupToolbar()
        // The list is replaced before the adapter is attached below, so the RecyclerView reads the
        // new items on attach and no notify call is needed.
        adapter.data =
            mutableListOf(
                AssistantItem(
                    R.attr.assistant_phone_1_icon,
                    getString(R.string.home_callnumber),
                    getString(R.string.phone_1_sub_title)
                ),
                AssistantItem(
                    R.attr.assistant_phone_2_icon,
                    getString(R.string.callnumber),
                    getString(R.string.phone_2_sub_title)
                )
            )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AssistantTopUpFragment.adapter
        }
        binding.shopsText.setOnClickListener {
            MapActivity.start(requireActivity())
            AnalyticsHelper.getInstance().logEvent("FindStore_btn")
        }

    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as BaseActivity).apply {
            setCollapsedTitle(R.string.assistant_title)
            // The back icon is a theme attribute and is resolved against the activity's theme to
            // get its drawable resource.
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            scrollEnabled(false)
            enableCollapse()
        }
    }
    companion object {
        const val TAG = "AssistantTopUpFragment"
        fun newInstance(): AssistantTopUpFragment {
            return AssistantTopUpFragment()
        }
    }
}
