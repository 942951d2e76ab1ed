/*
 * Hosts a navigation graph for collecting gift data, giving its base class the graph, start
 * arguments, a destination listener and an analytics screen name. The GiftInput read from the
 * launching intent supplies the start arguments, whose keys match those
 * GiftDataCollectionFragmentArgs reads. The destination listener shows the collapsed logo only on
 * the data-collection fragment and hides it everywhere else. On creation the activity also sets a
 * solid status bar color taken from the current theme.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.android.DispatchingAndroidInjector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftDataCollectionActivity : Hilt_GiftDataCollectionActivity() {

    /** Set only by the kept dagger-android injector; the Hilt graph binds no DispatchingAndroidInjector. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override val graphId: Int
        get() = R.navigation.nav_gift_data_collection

    /**
     * Lazy, so the intent is read on first use; a missing extra, or one that is not a GiftInput,
     * falls back to a default GiftInput.
     */
    private val input: GiftInput by lazy {
        intent?.extras?.get("INPUT") as? GiftInput ?: GiftInput()
    }

    /**
     * A new Bundle is built on each access.
     */
    override val startBundle: Bundle? get() {
        input.toString()
        return Bundle().apply {
            putBoolean("isReferralProgram", input.isReferralProgram)
            putString("actionButton", input.actionButtonText)
            putString("subTitle", input.subTitleText)
        }
    }

    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit
        get() = { _, destination, _ ->
            if (destination.id == R.id.dataCollectionFragment) showCollapsedLogo()
            else hideCollapsedLogo()
        }

    override val analyticsScreenName: String = "GiftDataCollectionActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
    }

    private fun setStatusBarColor() {
        window.also {
            // Translucency is cleared and system-bar drawing is enabled because statusBarColor
            // takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
            // FLAG_TRANSLUCENT_STATUS is cleared.
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = ContextCompat.getColor(this, resolveAttribute(R.attr.bg_color_secondary_new))
        }
    }

    companion object {

        const val EMAIL_RESULT = "email_result"
        const val CURRENT_EMAIL = "current_email"
        const val TITLE = "save_email_title"

        fun start(launcher: ActivityResultLauncher<Unit>) {
            launcher.launch(Unit)
        }
    }
}
