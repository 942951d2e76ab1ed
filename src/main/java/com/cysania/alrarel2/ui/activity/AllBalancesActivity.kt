/*
 * Hosts AllBalancesFragment in the blue container and picks how it opens from intent extras. start
 * passes only a phone number, while startByType also passes a type string, which onCreate forwards
 * to newInstanceOpenType instead of newInstance. The extras are read lazily, so the same values
 * are used however often they are accessed.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllBalancesActivity : Hilt_AllBalancesActivity() {
    override val analyticsScreenName: String = "AllBalancesActivity"

    override val layout: Int
        get() = R.layout.activity_container_blue

    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Null when the activity was launched through start, which selects the plain newInstance path
     * in onCreate.
     */
    private val type: String? by lazy {
        intent.extras?.getString("type")
    }

    /**
     * Falls back to an empty string when the extra is absent or not a String, so both fragment
     * factories always receive a non-null number.
     */
    private val phoneNumber: String by lazy {
        (intent?.extras?.get("phoneNumber") as? String) ?: ""
    }

    /**
     * Logs ON_BACK_PRESSED only while some fragment is attached, then lets the default back
     * handling run in either case.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            AnalyticsHelper.getInstance().logEvent("ON_BACK_PRESSED")
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState != null) return
        type?.let { type ->
            AllBalancesFragment.newInstanceOpenType(type, phoneNumber).run {
                // Skip a fragment that is already attached
                if (!isAdded) addFragmentToActivity(R.id.container, this)
            }
        } ?: addFragmentToActivity(
            R.id.container,
            AllBalancesFragment.newInstance(phoneNumber)
        )
    }

    companion object {
        fun start(context: Context, phoneNumber: String = "") {
            val intent = Intent(context, AllBalancesActivity::class.java)
            intent.putExtra("phoneNumber", phoneNumber)
            context.startActivity(intent)
        }

        /**
         * phoneNumber defaults to empty, which matches the fallback the activity applies when it
         * reads the extra.
         */
        fun startByType(context: Context, type: String, phoneNumber: String = "") {
            val intent = Intent(context, AllBalancesActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("phoneNumber", phoneNumber)
            context.startActivity(intent)
        }
    }
}
