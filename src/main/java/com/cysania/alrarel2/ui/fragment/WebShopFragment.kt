/*
 * Shows a web shop's collections in a RecyclerView. When a shop code is passed in, it expands the
 * matching collection, or shows a bottom popup if no collection has that code. The injected
 * presenter is attached in onCreate and asked for data once the views exist, then again on each
 * swipe refresh. It answers through onCollectionsReceived and scrollToPosition. The code travels
 * in the fragment arguments written by newInstance and is read lazily, once. Both callbacks use
 * the adapter and layout manager that are assigned only in onActivityCreated.
 */
package com.cysania.alrarel2.ui.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentWebShopBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.WebShopResponse
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter
import com.cysania.alrarel2.mvp.view.WebShopView
import com.cysania.alrarel2.ui.adapter.webshop.WebShopAdapter
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class WebShopFragment : Hilt_WebShopFragment(),
    WebShopView {

    override val analyticsScreenName: String = "WebShopFragment"

    override val binding: FragmentWebShopBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_web_shop

    @Inject
    lateinit var presenter: WebShopPresenter

    /**
     * Falls back to -1 when there are no arguments or the stored value is not an Int; -1 means no
     * collection should be opened.
     */
    private val webShopCode: Int by lazy<Int> {
        (arguments?.get("WEB_SHOP_CODE") as? Int) ?: -1
    }
    
    override val basePresenter: BasePresenter?
        get() {
            return presenter
        }

    override val progressBar: ProgressBar?
        get() {
            return binding.webShopProgressBar
        }

    override val baseContent: ViewGroup?
        get() {
            return binding.webShopContent
        }

    /**
     * Assigned in onActivityCreated, so onCollectionsReceived or scrollToPosition arriving earlier
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var webShopAdapter: WebShopAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here, before onActivityCreated makes the first getWebShopInfo request.
        presenter.attach(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rvWebShop.also { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(requireActivity()).also {
                    linearLayoutManager = it
                }
            webShopAdapter = WebShopAdapter(presenter)
            recyclerView.adapter = webShopAdapter
        }

        presenter.getWebShopInfo()
        binding.swipeRefreshWebshop.setOnRefreshListener {
            presenter.getWebShopInfo()
        }
    }

    override fun onCollectionsReceived(shopCollections: List<WebShopResponse.ShopCollection>) {
        // Stops the refresh spinner for both the first load and a pull to refresh.
        binding.swipeRefreshWebshop.isRefreshing = false

        webShopAdapter.submitList(shopCollections)

        // Runs on every delivery, so each refresh repeats the expand or the popup.
        if (webShopCode != -1) {
            val position =
                shopCollections.indexOfFirst { it.code == webShopCode }

            if (position == -1) {
                // The random key pairs the listener below with the popup built after it.
                val requestKey = Random().nextInt().toString()

                setFragmentResultListener(requestKey) { _, bundle ->
                    bundle.getBoolean("IS_SUCCESSFUL")
                }

                PopupBottomFragment.Builder(
                    requestKey,
                    parentFragmentManager
                ).also { builder ->
                    builder.title(this.getString(R.string.app_link_is_not_available))
                    builder.actionSubmit(this.getString(R.string.ok))
                    builder.buildAndShow()
                }

            } else {
                // The index comes from indexOfFirst; for example, a code matching the third
                // collection gives position 2.
                webShopAdapter.expand(position)
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        // Puts the item 50 px below the list's top inside the RecyclerView itself.
        linearLayoutManager.scrollToPositionWithOffset(position, 50)

        // For the first item, only the layout manager scroll above is done, and the outer
        // NestedScrollView is left where it is.
        if (position == 0) {
            return
        }
        // Posted so the RecyclerView's top is read after layout. The target scrollY is top +
        // position * 90 + 120; for example, top 200 and position 3 give 590, animated over 800 ms.
        binding.nestedScroll.post {
            val yCordPosition = binding.rvWebShop.top
            val animation: ObjectAnimator =
                ObjectAnimator.ofInt(
                    binding.nestedScroll,
                    "scrollY",
                    yCordPosition + position * 90 + 120
                )
            animation.duration = 800
            animation.start()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(webShopCode: Int) = WebShopFragment().apply {
            // Stores the code under the same key that webShopCode reads.
            arguments = bundleOf(
                "WEB_SHOP_CODE" to webShopCode
            )
        }
    }
}
