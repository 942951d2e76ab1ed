/*
 * Shows a BalancesSettingsFragment inside the shared blue container layout and gives it the phone
 * number that start put into the launching intent. onCreate reads the reflectively bound views,
 * passes the app bar and toolbar to the base class, then adds the fragment once for the activity's
 * first creation.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.settings.BalancesSettingsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalancesSettingsActivity: Hilt_BalancesSettingsActivity() {

    override val analyticsScreenName: String = "BalancesSettingsActivity"

    // Binds the first child of the content view via the generated static bind(View)
    override val binding: ActivityContainerBlueBinding by lazy {
        // content[0] throws when the content view has no child yet, so binding is first read in
        // onCreate only after super.onCreate has run.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        ActivityContainerBlueBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, content[0]) as ActivityContainerBlueBinding
    }

    private val phoneNumber: String by lazy {
        // A missing extra, or one that is not a String, gives an empty string, the same value
        // start sends by default.
        intent?.extras?.get("phoneNumber") as? String ?: ""
    }

    override val layout: Int
        get() {
            return R.layout.activity_container_blue
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would put a second copy in R.id.container.
        if (savedInstanceState == null) addFragmentToActivity(R.id.container,
            BalancesSettingsFragment.newInstance(phoneNumber)
        )
    }

    companion object {

        fun start(
            context: Context,
            phoneNumber: String = ""
        ) {
            val intent = Intent(context, BalancesSettingsActivity::class.java).apply {
                // This key must match the one the phoneNumber property reads.
                putExtra("phoneNumber", phoneNumber)
            }
            context.startActivity(intent)
        }
    }
}
