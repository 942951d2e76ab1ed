/*
 * Hosts a screen whose content container holds an EvnoRiaMainFragment opened at a requested tab,
 * plus an error banner that can replace that container. onCreate hands the toolbar views to the
 * base activity and adds the fragment only on first creation. showErrorBanner swaps the container
 * for the banner. The system back press and the toolbar navigation button both run
 * handleBackPress, which can swap them back before the default back handling.
 */
package com.cysania.alrarel2.ui.evnoRia

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityEvnoRiaBinding
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvnoRiaActivity : Hilt_EvnoRiaActivity() {

    companion object {
        /**
         * Intent extra key read by tabPosition; callers set it through the two-argument start.
         */
        const val TAB_POSITION = "TAB_POSITION"
        fun start(context: Context) {
            context.startActivity(Intent(context, EvnoRiaActivity::class.java))
        }
        fun start(context: Context, tabPosition: Int) {
            context.startActivity(
            Intent(context, EvnoRiaActivity::class.java).apply {
                putExtra(TAB_POSITION, tabPosition)
            })
        }
    }

    private val tabPosition: Int by lazy {
        // Falls back to tab 0 when the activity was started without the extra or the stored value
        // is not an Int.
        intent?.extras?.get(TAB_POSITION) as? Int ?: 0
    }

    override val analyticsScreenName: String
        get() = "EvnoRiaActivity"

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * The banner is hidden only if it is showing while a fragment tagged ChargeItemFragment or
     * RoamingItemFragment is visible; the default back handling runs in every case.
     */
    private fun handleBackPress() {
        val fragmentTag1 = "ChargeItemFragment"
        val fragmentTag2 = "RoamingItemFragment"
        val fragmentByTag1 = supportFragmentManager.findFragmentByTag(fragmentTag1)
        val fragmentByTag2 = supportFragmentManager.findFragmentByTag(fragmentTag2)
        val container = binding.errorBanner.container
        if (container.isVisible &&
            (fragmentByTag1?.isVisible == true || fragmentByTag2?.isVisible == true)
        ) {
            hideErrorBanner()
        }
        super.onBackPressed()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        scrollEnabled(true)
        // Routes the toolbar up arrow through the same back logic as the system back button.
        setNavigationOnClickListener { handleBackPress() }
    }

    // Binds to the first child of the content view set up by the base activity
    override val binding: ActivityEvnoRiaBinding by lazy {
        ActivityEvnoRiaBinding.bind((window.decorView.findViewById(android.R.id.content)
                    as ViewGroup)[0])
    }

    override val layout: Int
        get() = R.layout.activity_payments_and_charges

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            setAppBarLayout(appToolbar.containerAppBar)
            setToolbar(appToolbar.containerToolbar)
            setToolbarCollapsingLayout(appToolbar.toolbarLayout)
            setExpandedIcon(appToolbar.toolbarIcon)
            setToolbarTitleMargin(this)

            // A recreated activity gets its fragment back from the saved state.
            if (savedInstanceState == null) this@EvnoRiaActivity.addFragmentToActivity(R.id.container,
                EvnoRiaMainFragment.newInstance(tabPosition)
            )
        }
    }

    // End margin of the toolbar title is an eighth of the screen width
    private fun setToolbarTitleMargin(binding: ActivityEvnoRiaBinding) {
        // Uses the whole display width, not the window width; for example 1080 px gives an end
        // margin of 135 px.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenWidthStr = screenWidth.toString()
        val margin = screenWidthStr.toInt() / 8
        binding.appToolbar.containerToolbar.titleMarginEnd = margin
    }

    private fun toMainScreen() {
        MainActivity.start(this)
        finish()
    }

    private fun showTechnicalBreakError() = with(binding.errorBanner) {
        icon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.technical_break_icon, null)
        )
        mainTextView.text = getString(R.string.technical_break_main_text)
        additionalTextView.text = getString(R.string.technical_break_additional_text)
    }

    /**
     * Hides the content container and shows the banner, whose button opens MainActivity and
     * finishes this one; scrolling and the collapsed logo are turned off first.
     */
    fun showErrorBanner(errorType: EvnoRiaErrors) = with(binding) {
        hideCollapsedLogo()
        scrollEnabled(false)

        container.isVisible = false
        errorBanner.container.isVisible = true
        errorBanner.btnToTheMain.setOnClickListener { toMainScreen() }

        // Only TECHNICAL_BREAK fills the banner's icon and texts; any other type leaves them
        // unchanged.
        when(errorType) {
            EvnoRiaErrors.TECHNICAL_BREAK -> showTechnicalBreakError()
            else -> {}
        }
    }

    /**
     * Reverses the container and scroll changes made by showErrorBanner.
     */
    private fun hideErrorBanner() = with(binding) {
        scrollEnabled(true)
        container.isVisible = true
        errorBanner.container.isVisible = false
    }

}
