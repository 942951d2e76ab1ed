/*
 * Hosts the gifts screen: start puts a tab index into the intent, and the activity reads it back
 * with 0 as the fallback. On first creation it adds a GiftsFragment for that tab to
 * R.id.container.
 */
package com.cysania.alrarel2.ui.gifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.android.DispatchingAndroidInjector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftsActivity : Hilt_GiftsActivity() {

    /** Set only by the kept dagger-android injector; the Hilt graph binds no DispatchingAndroidInjector. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override val analyticsScreenName = "GiftsActivity"

    override val binding by lazy {
        // Binds the first child of the window's content frame, so it works only after the layout
        // has been set as content.
        ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0])
    }

    private val tabPosition by lazy {
        // A missing extra or a non-Int value gives tab 0.
        intent?.extras?.get(GIFT_TAB_POSITION) as? Int ?: 0
    }

    override val layout = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // After recreation the fragment manager restores the fragment by itself, and adding it
        // here too would stack a second copy.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, GiftsFragment.newInstance(tabPosition))
        }
    }

    companion object {
        const val GIFT_TAB_POSITION = "GIFT_TAB_POSITION"

        fun start(context: Context, tabPosition: Int) {
            val intent = Intent(context, GiftsActivity::class.java)
            intent.putExtra(GIFT_TAB_POSITION, tabPosition)
            context.startActivity(intent)
        }
    }
}
