/*
 * Hosts the super pass screen in the same blue container layout. onCreate passes the bound app bar
 * and toolbar to the base activity and inserts SuperPassFragment into R.id.container. Callers
 * launch it with start from any Context.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.ui.fragment.settings.SuperPassFragment
import com.cysania.alrarel2.utils.addFragmentToActivity

class SuperPassActivity : BaseActivity() {

    override val analyticsScreenName: String = "SuperPassActivity"
    override val layout: Int = R.layout.activity_container_blue

    override val binding by lazy {
        // The binding attaches to the first child of android.R.id.content, the root of the
        // inflated layout; lazy delays this lookup until first use.
        ActivityContainerBlueBinding.bind(this.findViewById<ViewGroup>(android.R.id.content).get(0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is first read here, after super.onCreate, because get(0) needs the layout
        // already under the content frame.
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // The SuperPassFragment is added only on first creation; after recreation the
        // fragment manager restores it.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, SuperPassFragment.newInstance())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SuperPassActivity::class.java))
        }
    }
}
