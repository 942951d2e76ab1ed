/*
 * Hosts the eSIM transfer screen: it sets up a collapsing toolbar, reads the line balance and
 * transfer flag from the launch intent and hands them to a single TransferEsimFragment. Back
 * navigation depends on isOtpConfirmed, which the fragment side sets through setOtpConfirmed.
 * Before that point, back asks for confirmation in a bottom popup. After it, back leaves for the
 * main screen.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityCollapsingToolbarBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferEsimActivity : Hilt_TransferEsimActivity() {

    /**
     * Fixed name under which analytics records this screen.
     */
    override val analyticsScreenName: String
        get() = "TransferEsimActivity"
    override val layout
        get() = R.layout.activity_collapsing_toolbar
    /**
     * Stays false until setOtpConfirmed is called, and nothing here resets it, so once confirmed
     * the confirmation popup is no longer shown.
     */
    private var isOtpConfirmed: Boolean = false

    override fun onBackPressed() {
        // After OTP confirmation the flow cannot be cancelled, so back closes this screen and
        // opens the main screen instead of asking.
        if (isOtpConfirmed) {
            finish()
            MainActivity.start(this)
        } else {
            // Request key of the confirmation popup, taken from the calling method's name
            val requestKey = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
            // The listener is tied to this activity's lifecycle and must be registered before the
            // popup is shown, so that the popup's result under the same key reaches it.
            supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
                if (!bundle.getBoolean("IS_SUCCESSFUL")) {
                    AnalyticsHelper.getInstance().logEvent("TRANSFER_SIM_CLOSE")
                    finish()
                }
            }
            PopupBottomFragment.Builder(requestKey, supportFragmentManager).apply {
                title(getString(R.string.close_transfer_sim_title))
                actionSubmit(getString(R.string.no))
                actionCancel(getString(R.string.yes_stop))
            }.buildAndShow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.getInstance().logEvent("TRANSFER_SIM_LAUNCH")
        setStatusBarColor()
        setAppBarLayout(binding.appToolbar.containerAppBar)
        setToolbar(binding.appToolbar.containerToolbar)
        setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        setExpandedIcon(binding.appToolbar.toolbarIcon)
        // Skipped on recreation, because the fragment manager restores the fragment that was
        // already added; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                TransferEsimFragment.newInstance(
                    intent?.getDoubleExtra("LINE_MAIN_AMOUNT", 0.0) ?: 0.0,
                    intent?.getBooleanExtra("IS_ALREADY_TRANSFER", false) ?: false
                )
            )
        }
    }

    override fun setupToolbar() {
        toolbar
        setCollapsedTitle(R.string.transfer_esim_title)
        // Once OTP is confirmed no back arrow is set, which matches setOtpConfirmed clearing it.
        if (!isOtpConfirmed) {
            setNavigationIcon(this.resolveAttribute(R.attr.back_icon))
        }
        setNavigationOnClickListener {
            onBackPressed()
        }
        scrollEnabled(false)
    }

    private fun setStatusBarColor() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(
            this,
            this.resolveAttribute(R.attr.bg_color_secondary_new)
        )
    }

    /**
     * Called after OTP succeeds; it also removes the toolbar back arrow at once so the user cannot
     * navigate back.
     */
    fun setOtpConfirmed() {
        isOtpConfirmed = true
        toolbar?.navigationIcon = null
    }

    /**
     * Binds the layout already set as content by calling the generated static bind method through
     * reflection on the first child of the content frame.
     */
    override val binding: ActivityCollapsingToolbarBinding
            by lazy {
                val view = findViewById<ViewGroup>(android.R.id.content)[0]
                ActivityCollapsingToolbarBinding::class.java.getMethod(
                    "bind",
                    View::class.java
                ).invoke(null, view) as ActivityCollapsingToolbarBinding
            }

    companion object {
        fun start(
            launcher: ActivityResultLauncher<TransferEsimActivityContract.TransferEsimParams>,
            lineMainAmount: Double,
            isAlreadyTransfer: Boolean

        ) {
            // The activity is opened through the given result launcher, so the caller receives the
            // contract's result when it closes.
            launcher.launch(TransferEsimActivityContract.TransferEsimParams(lineMainAmount,isAlreadyTransfer))
        }
    }
}
