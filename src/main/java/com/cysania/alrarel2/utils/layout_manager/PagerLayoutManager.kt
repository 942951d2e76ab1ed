/*
 * Makes a RecyclerView page one item at a time and keeps an optional TabLayout in step as a
 * position indicator. On attach it hooks a PagerSnapHelper, a scroll listener, a margin decoration
 * and an adapter data observer onto the RecyclerView, and on detach it removes the listener,
 * decoration and observer. Scrolling goes through maybeNotifySnapPositionChange, which reports the
 * snapped position and selects the matching tab. Adapter changes rebuild the tabs through
 * initTabs. Call setTabLayout before the manager is attached, because otherwise the tabs are not
 * built until the next data change.
 */
package com.cysania.alrarel2.utils.layout_manager

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.MarginDecorator
import com.cysania.alrarel2.utils.extensions.getSnapPosition
import com.google.android.material.tabs.TabLayout

class PagerLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var recyclerView: RecyclerView? = null
    private var tabs: TabLayout? = null
    private val snapHelper = PagerSnapHelper()
    /**
     * No-op defaults let each callback be invoked without a null check; the setters below replace
     * them at any time.
     */
    private var onSnapPositionChange: (Int) -> Unit = {}
    private var onItemRangeRemoved: (Int, Int) -> Unit = { p1, p2 -> }
    private var onDataChanged: () -> Unit = { }
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var marginDecoration: RecyclerView.ItemDecoration? = null
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Keeps the adapter the observer was registered on, so detach unregisters from that same
     * adapter even if the RecyclerView's adapter was swapped.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Starts at -1, so the first computed position of 0 or more counts as a change and is
     * reported.
     */
    private var snapPosition = -1

    private fun initDataListeners() {
        // Builds tabs for the current item count now, because the observer only fires on later
        // changes.
        recyclerView?.adapter?.let { initTabs(tabs, it.itemCount) }
        observedAdapter = recyclerView?.adapter
        dataObserver = object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // onChanged has no itemCount parameter, so this resolves to the layout manager's
                // itemCount.
                initTabs(tabs, itemCount)
                onDataChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                // Here the itemCount parameter shadows the outer property, hence the explicit
                // qualifier to get the total count.
                initTabs(tabs, this@PagerLayoutManager.itemCount)
                onDataChanged()
            }

            // Insertions rebuild the tabs but, unlike changes, do not call onDataChanged.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                initTabs(tabs, this@PagerLayoutManager.itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                initTabs(tabs, this@PagerLayoutManager.itemCount)
                // The qualifier is needed because this observer method has the same name as the
                // callback property.
                this@PagerLayoutManager.onItemRangeRemoved(positionStart, itemCount)
            }
        }
        // If the RecyclerView had no adapter at attach, observedAdapter is null and nothing is
        // registered.
        dataObserver?.let { observedAdapter?.registerAdapterDataObserver(it) }
    }

    /**
     * Creates one tab per item only when there are at least two items, for example 3 items give 3
     * tabs. With 0 or 1 item the tabs are cleared, so a single page shows no indicator.
     */
    private fun initTabs(tabs: TabLayout?, tabCount: Int) {
        if (tabCount > 1) {
            tabs?.removeAllTabs()
            tabs?.apply {
                for (i in 0 until tabCount) {
                    addTab(newTab())
                }
            }
        }else tabs?.removeAllTabs()
        tabs?.apply {
            // Treats child 0 as the tab strip LinearLayout holding one view per tab. The touch
            // listeners return true and consume every touch, so tabs cannot be tapped and only
            // follow the pager.
            getChildAt(0).let { tabStrip ->
                (tabStrip as LinearLayout).apply {
                    for (i in 0 until childCount) {
                        getChildAt(i).setOnTouchListener { _, _ ->
                            true
                        }
                    }
                }
            }
            selectTab(getTabAt(snapPosition))
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        // onScrolled fires many times per swipe, so comparing with the last reported position
        // makes the callback fire once per page change.
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        if (this.snapPosition != snapPosition) {
            onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
            tabs?.apply {
                selectTab(getTabAt(snapPosition))
            }
        }
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView
        // Makes flings settle on exactly one item.
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView?.let {
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    maybeNotifySnapPositionChange(recyclerView)
                }
            }
            scrollListener?.let { listener -> this.recyclerView?.addOnScrollListener(listener) }
        }
        marginDecoration = recyclerView?.let { MarginDecorator(0, it.resources.getDimensionPixelSize(R.dimen._4dp)) }
        marginDecoration?.let { recyclerView?.addItemDecoration(it) }
        // Runs last because it reads the adapter from the recyclerView field set above.
        initDataListeners()
    }

    override fun onDetachedFromWindow(recyclerView: RecyclerView?) {
        super.onDetachedFromWindow(recyclerView)
        // Removing each hook here keeps a later reattach from stacking a second listener,
        // decoration or observer.
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        marginDecoration?.let { recyclerView?.removeItemDecoration(it) }
        marginDecoration = null
        dataObserver?.let { observedAdapter?.unregisterAdapterDataObserver(it) }
        dataObserver = null
        observedAdapter = null
    }

    fun setOnDataChangedListener(onDataChanged: () -> Unit) {
        this.onDataChanged = onDataChanged
    }

    fun setOnItemRangeRemovedListener(onItemRangeRemoved: (Int, Int) -> Unit) {
        this.onItemRangeRemoved = onItemRangeRemoved
    }
    fun setOnSnapPositionChangeListener(onSnapPositionChange: (Int) -> Unit) {
        this.onSnapPositionChange = onSnapPositionChange
    }

    /**
     * Only stores the reference; tabs are built on attach or on the next adapter change.
     */
    fun setTabLayout(tabs: TabLayout) {
        this.tabs = tabs
    }

}
