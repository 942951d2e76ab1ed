/*
 * Hosts a single about-phone screen inside the shared blue container layout and passes it the
 * phone number received through the launching intent. The static start method is the entry point
 * that puts the number into the intent extras. The back-press override pops the fragment back
 * stack first and only lets the activity finish once that stack is empty.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.esim.info.about.AboutPhoneFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint
import android.view.ViewGroup

@AndroidEntryPoint
class ControlLimitInfoActivity : Hilt_ControlLimitInfoActivity() {
    override val analyticsScreenName: String = "ControlLimitInfoActivity"

    override val layout: Int
        get() = R.layout.activity_container_blue

    /**
     * Binds the first child of the window content view, so it must not be read before the layout
     * has been inflated; until then that child index does not exist.
     */
    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0])
    }

    override fun onBackPressed() {
        with(supportFragmentManager) {
            // Each back press removes one back-stack entry; the default behaviour runs only when
            // no entries remain.
            if (backStackEntryCount > 0) {
                popBackStack()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * A missing extra, or one that is not a String, gives null, which onCreate turns into an empty
     * string.
     */
    private val phoneNumber: String? by lazy {
        intent?.extras?.get("phoneNumber") as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) addFragmentToActivity(
            R.id.container,
            AboutPhoneFragment.newInstance("about", phoneNumber ?: ""))
    }

    companion object {
        fun start(ctx: Context, phoneNumber: String) {
            Intent(ctx, ControlLimitInfoActivity::class.java)
                .apply { putExtra("phoneNumber", phoneNumber) }
                .also { ctx.startActivity(it) }

        }
    }
}
