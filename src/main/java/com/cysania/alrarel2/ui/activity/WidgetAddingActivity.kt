/*
 * Hosts WidgetAddingFragment in the yellow container layout and is started by start with no
 * extras. onCreate sets the app bar and toolbar, then adds the fragment only when there is no
 * saved state, because after recreation the fragment manager restores the existing one.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerYellowBinding
import com.cysania.alrarel2.ui.widget.WidgetAddingFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetAddingActivity : Hilt_WidgetAddingActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, WidgetAddingActivity::class.java)
            )
        }
    }

    /**
     * The binding class must match the layout below, since both describe
     * activity_container_yellow.
     */
    override val binding: ActivityContainerYellowBinding by viewBinding<ActivityContainerYellowBinding>()
    override val layout = R.layout.activity_container_yellow
    override val analyticsScreenName = "WidgetAddingActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // Skipping this on recreation avoids a duplicate fragment on top of the restored one.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, WidgetAddingFragment.newInstance())
        }
    }

}
