/*
 * Shows the refill-gift screen in a collapsing-toolbar navigation activity and sends the user on
 * to payment. onCreate injects dependencies, tints the status bar and passes toolbar views from
 * the lazily bound layout to the base class. The overridden properties supply the graph, start
 * arguments and a listener that toggles the collapsed logo.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityRefillGiftBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedActivity
import com.cysania.alrarel2.ui.payments.PayActivityContract
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.ViewBindingUtil
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class RefillGiftActivity : BaseNavigationCollapsedActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, which may recreate fragments that ask
        // androidInjector for their dependencies.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        setAppBarLayout(binding.appToolbar.containerAppBar)
        setToolbar(binding.appToolbar.containerToolbar)
        setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        setExpandedIcon(binding.appToolbar.toolbarIcon)

        // Finishing first keeps this screen off the back stack beneath payment.
        binding.topUpButton.setOnClickListener {
            finish()
            payActivityLauncher.launch(PayInput())
        }
    }

    private fun setStatusBarColor() {
        // Drawing the bar background is needed for statusBarColor to apply, and the translucent
        // flag would block it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val typedValue = resolveAttribute(R.attr.bg_color_secondary_new)
        window.statusBarColor = ContextCompat.getColor(this, typedValue)
    }
    /**
     * Binds the first child of the content frame, so it must be read only after the layout is set;
     * with no child, get(0) throws.
     */
    private val bindingLazy: ActivityRefillGiftBinding by lazy {
        ViewBindingUtil.bind<ActivityRefillGiftBinding>(
            findViewById<ViewGroup>(android.R.id.content)[0]
        )
    }

    /**
     * Registered during construction, since launchers must be registered before the activity
     * starts; the empty callback discards the pay result.
     */
    private val payActivityLauncher = registerForActivityResult(PayActivityContract()) {}

    companion object {
        fun start(launcher: ActivityResultLauncher<Unit>) = launcher.launch(Unit)

        const val TITLE = "save_email_title"
        const val EMAIL_RESULT = "email_result"
        const val CURRENT_EMAIL = "current_email"
    }


    override val layout: Int = R.layout.activity_refill_gift

    override val binding: ActivityRefillGiftBinding get() = bindingLazy

    override val graphId: Int = R.navigation.nav_refill_gift

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = androidInjector as AndroidInjector<Any>

    override val analyticsScreenName: String get() = "RefillGiftActivity"


    /**
     * Only refillGiftInfoFragment shows the collapsed logo; every other destination hides it.
     */
    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit
        get() = { _, destination, _ ->
            when (destination.id) {
                R.id.refillGiftInfoFragment -> showCollapsedLogo()
                else -> hideCollapsedLogo()
            }
        }

    /**
     * Passes on the launching intent's extras, null when it carries none.
     */
    override val startBundle: Bundle? get() = intent?.extras

}
