/*
 * Hosts an LteFragment in the yellow container layout. onCreate wires the app bar and toolbar from
 * the binding, then adds the fragment only when there is no saved state. start launches the
 * activity from any Context.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerYellowBinding
import com.cysania.alrarel2.ui.fragment.LteFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LteReadLinesActivity : Hilt_LteReadLinesActivity() {

    override val analyticsScreenName = "LteReadLinesActivity"
    override val layout = R.layout.activity_container_yellow
    override val binding by lazy {
        ActivityContainerYellowBinding
            .bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // On recreation the fragment manager restores the fragment itself, so adding it here again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, LteFragment.newInstance())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LteReadLinesActivity::class.java))
        }
    }
}
