/*
 * Shows the shake-and-win screen. The companion start launches it with a plain intent. onCreate
 * then wires the app bar and toolbar from the bound layout and places ShakeAndWinFragment in the
 * container.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerYellowBinding
import com.cysania.alrarel2.ui.fragment.ShakeAndWinFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShakeAndWinActivity : Hilt_ShakeAndWinActivity() {
    override val analyticsScreenName: String = "ShakeAndWinActivity"

    override val layout: Int
        get() = R.layout.activity_container_yellow

    // Binds to the root view of the inflated layout, the first child of the content frame
    override val binding by lazy { ActivityContainerYellowBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0]) }


    companion object {

        /**
         * No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity; starting from a
         * non-activity context without that flag fails.
         */
        fun start(context: Context) {
            val intent = Intent(context, ShakeAndWinActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here runs its lazy bind, which takes the first child of the content
        // frame, so the layout must already be inflated.
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // After recreation the framework restores the fragment itself, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, ShakeAndWinFragment.newInstance())
        }
    }
}
