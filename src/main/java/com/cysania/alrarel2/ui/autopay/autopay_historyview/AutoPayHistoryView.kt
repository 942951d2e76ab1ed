/*
 * Wraps a vertical RecyclerView of autopay history together with an empty-state block and a
 * progress bar. setData stores the list and switches between the list and the empty block, passing
 * non-empty lists to the adapter. Taps from the adapter go to whatever listener
 * setItemClickListener installed last. showProgressBar and hideProgressBar swap the content
 * container and the spinner.
 */
package com.cysania.alrarel2.ui.autopay.autopay_historyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.databinding.LayoutAutopayHistoryViewBinding
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity

class AutoPayHistoryView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs, defStyleAttr)
    }

    private lateinit var binding: LayoutAutopayHistoryViewBinding
    private var items: List<AutoPayHistoryEntity> = emptyList()
    private var itemClick: (item: AutoPayHistoryEntity, position: Int) -> Unit = { _, _ -> }

    /**
     * Property initializers run before the secondary constructor bodies, so the adapter exists
     * when initView attaches it. The lambda reads itemClick at tap time, so a listener set later
     * still receives clicks.
     */
    private val adapter: AutoPayHistoryAdapter = AutoPayHistoryAdapter(items) { historyItem, position ->
        itemClick(historyItem, position)
    }

    private fun initView(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        binding =
            LayoutAutopayHistoryViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.historyList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.historyList.adapter = adapter
        updateView(items)
    }

    private fun updateView(items: List<AutoPayHistoryEntity>) {
        // An empty list only swaps visibility; the adapter keeps its previous data, hidden behind
        // the empty block.
        if (items.isNotEmpty()) {
            adapter.setNewData(items)
            binding.historyList.visibility = View.VISIBLE
            binding.emptyHistoryBlock.visibility = View.GONE
        } else {
            binding.historyList.visibility = View.GONE
            binding.emptyHistoryBlock.visibility = View.VISIBLE
        }
    }

    fun setItemClickListener(itemClick: (AutoPayHistoryEntity, Int) -> Unit) {
        this.itemClick = itemClick
    }

    fun setData(items: List<AutoPayHistoryEntity>, onUpdated: () -> Unit = {}) {
        this.items = items
        updateView(items)
        // onUpdated runs right after the views are switched, within the same call.
        onUpdated()
    }


    fun showProgressBar() {
        // INVISIBLE rather than GONE keeps the container's space, so the layout does not jump
        // while loading.
        binding.viewContainer.visibility = View.INVISIBLE
        binding.pBar.isVisible = true
    }

    fun hideProgressBar() {
        binding.viewContainer.isVisible = true
        binding.pBar.isVisible = false
    }
}
