/*
 * Serves as an abstract base activity for screens with a collapsing app bar, holding nullable
 * references to the toolbar, collapsing layout, app bar, scroll container, subtitle and icon views
 * that a subclass passes in through setters. Set those views before onStart. onStart installs the
 * toolbar as the support action bar, runs setupToolbar and attaches one shared offset listener to
 * the app bar. onStop detaches that listener and clears the toolbar's click listeners, so every
 * start rebuilds them. The listener changes elevation and slides the icon as the bar scrolls,
 * while scrollEnabled, enableCollapse and disableCollapse switch scroll flags and heights.
 */
package com.cysania.alrarel2.mvp.commons.toolbar

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setMargins
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

abstract class AppToolbarActivity : AppCompatActivity() {
    // Subclasses hand their views over through the setters and read them as properties.
    private var collapsingLayoutView: CollapsingToolbarLayout? = null
    val toolbarCollapsingLayout: CollapsingToolbarLayout? get() = collapsingLayoutView
    fun setToolbarCollapsingLayout(layout: CollapsingToolbarLayout?) { collapsingLayoutView = layout }

    private var appBarView: AppBarLayout? = null
    val appBarLayout: AppBarLayout? get() = appBarView
    fun setAppBarLayout(layout: AppBarLayout?) { appBarView = layout }

    private var toolbarView: AppToolbar? = null
    val toolbar: AppToolbar? get() = toolbarView
    fun setToolbar(toolbar: AppToolbar?) { toolbarView = toolbar }

    /**
     * The scroll container below the app bar. setNonScrollableMargin and scrollEnabled replace its
     * layout params to set its bottom margin.
     */
    var container: NestedScrollView? = null

    private var subTitleView: TextView? = null
    val subTitle: TextView? get() = subTitleView
    fun setSubTitle(view: TextView?) { subTitleView = view }

    private var expandedIconView: ImageView? = null
    val expandedIcon: ImageView? get() = expandedIconView
    fun setExpandedIcon(icon: ImageView?) { expandedIconView = icon }

    /**
     * Sent to analytics on every onResume, so each return to the activity logs another view.
     */
    abstract val analyticsScreenName: String

    /**
     * Created once and shared by onStart and onStop, so the instance that is added is the same one
     * that is removed. Collapsed raises app bar elevation to R.dimen._3dp, expanded drops it to
     * zero, and IDLE changes nothing.
     */
    private var scrollListener: AppBarStateChangeListener? = object : AppBarStateChangeListener() {
        // Last offset handled, so a repeated offset does not reset the margins.
        var currentI = -1
        override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
            when (state) {
                State.COLLAPSED -> {
                    ViewCompat.setElevation(appBarLayout, resources.getDimension(R.dimen._3dp))
                }
                State.EXPANDED -> {
                    ViewCompat.setElevation(appBarLayout, 0f)
                }
                else -> Unit
            }
        }

        // Shifts the collapsed logo's bottom margin in proportion to the scroll offset
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            super.onOffsetChanged(appBarLayout, i)
            val total = appBarLayout.totalScrollRange
            // A zero scroll range would divide by zero below, so a bar that cannot scroll is left
            // alone.
            if (total != 0 && currentI != i) {
                currentI = i
                // The offset runs from 0 when expanded to minus the scroll range when collapsed.
                // With _12dp = 12 px, _28dp = 28 px, a range of 300 and an offset of -150: top =
                // 150 / 300 * 12 = 6, bottom = 28 - 6 = 22. Fully collapsed gives 16.
                val top =
                    (0 - i).toFloat() / total *
                            resources.getDimensionPixelSize(R.dimen._12dp)
                val bottom =
                    resources.getDimensionPixelSize(R.dimen._28dp) - top
                expandedIcon?.setMargins(
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen._16dp),
                    bottom.toInt()
                )

            }
        }
    }

    /**
     * Sizes the app bar to R.dimen._180dp and gives the container a bottom margin of that height
     * minus the action bar size, so a 56dp action bar gives 124dp. The container's params are
     * replaced by a plain MarginLayoutParams that copies the app bar's width and height.
     */
    private fun setNonScrollableMargin() {
        val heightCollapsed = resources.getDimensionPixelSize(R.dimen._180dp)
        val heightExpanded =
            resources.getDimensionPixelSize(
                resolveAttribute(
                    android.R.attr.actionBarSize
                )
            )

        appBarLayout?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen._180dp)
        appBarLayout?.layoutParams?.let {
            container?.layoutParams = ViewGroup.MarginLayoutParams(it).apply {
                setMargins(0, 0, 0, heightCollapsed - heightExpanded)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.getInstance().sendViewScreenEvent(analyticsScreenName)
    }

    override fun onStart() {
        super.onStart()
        // An empty non-null title keeps AppCompat from showing the activity label. setupToolbar
        // runs after setSupportActionBar on every start, because onStop clears the navigation
        // listener.
        toolbar?.let {
            it.title = ""
            setSupportActionBar(it)
            setupToolbar()
        }
        appBarLayout?.addOnOffsetChangedListener(scrollListener)
    }

    override fun onStop() {
        toolbar?.let {
            it.setOnMenuItemClickListener(null)
            it.setNavigationOnClickListener(null)
        }
        // Pairs with the add in onStart, so start and stop cycles do not stack listener copies.
        appBarLayout?.removeOnOffsetChangedListener(scrollListener)

        super.onStop()
    }

    /**
     * By default the navigation click goes back. A listener set through
     * setNavigationOnClickListener is cleared on stop and comes back only if it is set again.
     */
    open fun setupToolbar() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    fun setNavigationOnClickListener(listener: View.OnClickListener) {
        toolbar?.setNavigationOnClickListener(listener)
    }

    fun showBadge(isNeedShow: Boolean) {
        toolbar?.showBadge(isNeedShow)
    }

    fun setNavigationIcon(icon: Drawable) {
        toolbar?.navigationIcon = icon
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        toolbar?.setNavigationIcon(resId)
    }

    fun setLogo(@DrawableRes iconSrc: Int) {
        toolbar?.setToolbarLogo(iconSrc)
    }

    fun setLogoClickListener(listener: View.OnClickListener) {
        toolbar?.setLogoClick(listener)
    }

    fun setLogoLongClick(listener: View.OnLongClickListener) {
        toolbar?.setLogoLongClick(listener)
    }

    fun setToolbarTitle(title: String) {
        toolbar?.setToolbarTitle(title)
    }

    fun setToolbarTitle(title: Int) {
        toolbar?.setToolbarTitle(title)
    }

    fun setActionBtnIcon(@DrawableRes iconSrc: Int) {
        toolbar?.setActionBtnIcon(iconSrc)
    }

    fun setActionBtnClickListener(listener: View.OnClickListener?) {
        toolbar?.setActionBtnClick(listener)
    }

    fun setActionBtnLayout(@LayoutRes layout: Int?) {
        toolbar?.setActionBtnLayout(layout)
    }

    /**
     * Enabling scroll sets the scroll, exit-until-collapsed and snap flags but leaves heights and
     * container margins as they were. Disabling it either applies setNonScrollableMargin, or
     * zeroes the container margin and sizes the app bar to _156dp. If no collapsing layout is set,
     * nothing happens.
     */
    fun scrollEnabled(flag: Boolean, withExpandedMargins: Boolean = true) {
        (toolbarCollapsingLayout?.layoutParams as AppBarLayout.LayoutParams?)
            ?.apply {
                scrollFlags =
                    if (flag)
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                    else if (withExpandedMargins) {
                        setNonScrollableMargin()
                        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    } else {
                        appBarLayout?.layoutParams?.let {
                            container?.layoutParams = ViewGroup.MarginLayoutParams(it).apply {
                                setMargins(0, 0, 0, 0)
                            }
                        }
                        appBarLayout?.layoutParams?.height =
                            resources.getDimensionPixelSize(R.dimen._156dp)
                        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    }
            }?.let {
                // Reassigning the params makes the collapsing layout apply the new flags, and
                // requestLayout applies the height change.
                toolbarCollapsingLayout?.layoutParams = it
                appBarLayout?.requestLayout()
            }
    }

    fun setBackground(colorId: Int) {
        toolbar?.setBackgroundColor(resources.getColor(colorId))
    }

    /**
     * Both the collapsing layout and the app bar must be set, because the non-null casts below
     * throw otherwise. It collapses the bar, hides the collapsing title, clears the scroll flags
     * and shrinks the bar to the action bar size.
     */
    fun disableCollapse() {
        appBarLayout?.setExpanded(false)
        appBarLayout?.isActivated = false
        (toolbarCollapsingLayout as? CollapsingToolbarLayout)?.isTitleEnabled = false
        (toolbarCollapsingLayout?.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = 0
        }.let {
            toolbarCollapsingLayout?.layoutParams = it
        }
        (toolbarCollapsingLayout as? CollapsingToolbarLayout?)?.isActivated = false
        (appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).apply {
            height = resources.getDimensionPixelSize(
                this@AppToolbarActivity.resolveAttribute(
                    android.R.attr.actionBarSize
                )
            )
        }
        appBarLayout?.requestLayout()
    }

    /**
     * Unlike scrollEnabled(true), it adds no snap flag. It restores the _180dp height but leaves
     * container margins untouched.
     */
    fun enableCollapse() {
        appBarLayout?.setExpanded(true)
        appBarLayout?.isActivated = true
        (toolbarCollapsingLayout as? CollapsingToolbarLayout?)?.isActivated = true
        (toolbarCollapsingLayout as? CollapsingToolbarLayout)?.isTitleEnabled = true
        (toolbarCollapsingLayout?.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }.let {
            toolbarCollapsingLayout?.layoutParams = it
        }
        appBarLayout?.layoutParams
            ?.height = resources.getDimensionPixelSize(R.dimen._180dp)
        appBarLayout?.requestLayout()
    }

    fun hideToolbar() {
        toolbar?.visibility = View.GONE
    }

    fun showToolbar() {
        toolbar?.visibility = View.VISIBLE
    }

    fun getAppToolbar(): Toolbar? = toolbar

    /**
     * Unlike the String overload, this also applies the collapsed and expanded title styles.
     */
    fun setCollapsedTitle(title: Int) {
        toolbarCollapsingLayout?.title = getString(title)
        toolbarCollapsingLayout?.setCollapsedTitleTextAppearance(R.style.AlrarelYou_TextAppearance_MainText)
        toolbarCollapsingLayout?.setExpandedTitleTextAppearance(R.style.AlrarelYou_TextAppearance_Title)

    }

    fun setCollapsedTitle(title: String) {
        toolbarCollapsingLayout?.title = title
    }

    fun setSubTitle(text: String?) {
        subTitle?.text = text
        subTitle?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Zero until the collapsing layout is measured, and null when it is unset.
     */
    fun getToolbarHeight(): Int? = toolbarCollapsingLayout?.measuredHeight

    fun showLogo() {
        toolbar?.showLogo()
    }

    fun hideNavigationIcon() {
        toolbar?.navigationIcon = null
        // Once the icon is gone, a _16dp start margin is set so the title does not sit at the
        // edge.
        toolbar?.titleMarginStart = resources.getDimensionPixelSize(R.dimen._16dp)
    }

    /**
     * Targets expandedIcon, the same view whose margins the scroll listener moves.
     */
    fun setCollapsedLogo(@DrawableRes iconSrc: Int) {
        expandedIcon?.setImageResource(iconSrc)
    }

    fun setCollapsedLogoClickListener(listener: () -> Unit) {
        expandedIcon?.setOnClickListener { listener.invoke() }
    }

    fun showCollapsedLogo() {
        expandedIcon?.visibility = View.VISIBLE
    }

    fun hideCollapsedLogo() {
        expandedIcon?.visibility = View.GONE
    }

}
