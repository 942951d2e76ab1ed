/*
 * Shows the user's process steps in a list, together with the cashback percentage of the active
 * step. On view creation it attaches the presenter, builds an empty adapter and asks the presenter
 * for the process. The presenter then calls back through the progress, error and
 * showSimagotchiProcess methods. The list and the progress bar are always toggled opposite each
 * other.
 */
package com.cysania.alrarel2.ui.simagotchi.process

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSimagotchiProcessBinding
import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.TopBottomMarginDecorator
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimagotchiProcessFragment : Hilt_SimagotchiProcessFragment(), SimagotchiProcessView {

    override val layout: Int
        get() = R.layout.fragment_simagotchi_process

    override val binding: FragmentSimagotchiProcessBinding by viewBinding<FragmentSimagotchiProcessBinding>()

    @Inject
    lateinit var presenter: SimagotchiProcessPresenter

    /**
     * Stays null until initViews runs, so the calls that use it go through safe calls.
     */
    var adapter: SimagotchiProcessAdapter? = null

    override val analyticsScreenName
        get() = TAG

    override val progressBar: ProgressBar
        get() {
        return binding.progressBar
    }

    override val baseContent: ViewGroup
        get() {
        return binding.content
    }

    override val basePresenter: BasePresenter
        get() {
        return presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is tied to the view's lifetime and is attached again in the next
        // onViewCreated.
        presenter.dispose()
    }

    private fun initViews() {
        adapter = SimagotchiProcessAdapter(arrayListOf())
        binding.processRecyclerView.addItemDecoration(
            TopBottomMarginDecorator().apply {
                marginRecyclerTop = resources.getDimensionPixelSize(R.dimen.privilege_item_margin)
                marginRecyclerBottom = resources.getDimensionPixelSize(R.dimen.privilege_item_margin)
            }
        )
        binding.processRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.processRecyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching must come before the request so callbacks have a view. initViews must also
        // come first, so the adapter exists when data arrives.
        presenter.attach(this)
        initViews()
        presenter.getSimagotchiProcess()
    }

    override fun showProgressBar() {
        binding.processRecyclerView.isVisible = false
        progressBar.isVisible = true
    }

    override fun hideProgressBar() {
        binding.processRecyclerView.isVisible = true
        progressBar.isVisible = false
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * activeStepPosition must index into data. An empty list or an out-of-range position throws at
     * the percentage line. If that step's cashbackPercent is 5, the label reads "5%", and the list
     * scrolls so the step is visible.
     */
    override fun showSimagotchiProcess(data: List<SimagotchiStepEntity>, activeStepPosition: Int) {
        data.toString()
        adapter?.data = data.toMutableList()
        // The whole list was replaced, so every row is refreshed.
        adapter?.notifyDataSetChanged()
        binding.percentageAmountText.text = data[activeStepPosition].cashbackPercent.toString() + "%"
        binding.processRecyclerView.scrollToPosition(activeStepPosition)
    }

    companion object {
        const val TAG = "SimagotchiProcessFragment"

        fun newInstance(): SimagotchiProcessFragment {
            return SimagotchiProcessFragment()
        }
    }
}
