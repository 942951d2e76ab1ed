/*
 * Opens a settings screen whose blue container layout hosts OtherSettingsFragment; start launches
 * it without extras.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.OtherSettingsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherSettingActivity : Hilt_OtherSettingActivity() {
    override val layout = R.layout.activity_container_blue
    override val analyticsScreenName = "OtherSettingActivity"

    /**
     * Binds the first child of the content frame; lazy defers this until the layout exists.
     */
    override val binding: ActivityContainerBlueBinding by lazy { ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0]) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The app bar and toolbar are wired on every creation, including recreation, before any
        // fragment is added.
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Only first creation adds the fragment; after recreation the restored one stays in place.
        if (savedInstanceState == null) {
            addFragmentToActivity(containerViewId = R.id.container, fragment = OtherSettingsFragment.newInstance())
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, OtherSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
