/*
 * Shows a ChangeThemeFragment in the shared blue container layout. The activity reads no extras.
 * onCreate passes the app bar and toolbar from the reflectively bound views to the base class,
 * then adds the fragment only for a fresh start.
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
import com.cysania.alrarel2.ui.fragment.settings.ChangeThemeFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeThemeActivity: Hilt_ChangeThemeActivity() {

    override val analyticsScreenName: String = "ChangeThemeActivity"

    // Binds the first child of the content view via the generated static bind(View)
    override val binding: ActivityContainerBlueBinding by lazy {
        // The first child of the content view must already exist, or content[0] throws, so binding
        // is read only after super.onCreate.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        ActivityContainerBlueBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, content[0]) as ActivityContainerBlueBinding
    }

    override val layout: Int
        get() {
            return R.layout.activity_container_blue
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // With saved state the fragment manager brings back the earlier fragment, and adding it
        // here too would duplicate it.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                ChangeThemeFragment.newInstance()
            )
        }
    }

    companion object {

        fun start(
            context: Context
        ) {
            // No extras are needed because the fragment is created without arguments.
            val intent = Intent(context, ChangeThemeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
