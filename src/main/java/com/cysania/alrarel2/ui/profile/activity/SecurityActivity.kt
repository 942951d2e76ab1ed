/*
 * Shows the security settings inside a shared container layout. The lazily bound view holder
 * supplies the toolbar and app bar, and onCreate hands both to the base class and adds the
 * security fragment once. setupToolbar adds a title, a back icon and a back-press handler.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.profile.fragment.security.SecurityFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityActivity : Hilt_SecurityActivity() {

    override val analyticsScreenName: String = "SecurityActivity"

    /**
     * Binds to the first child of the content frame, so the first access must come after the
     * content view is set; before that, get(0) throws.
     */
    override val binding by lazy {
        ActivityContainerBlueBinding.bind((findViewById<ViewGroup>(android.R.id.content)).get(0))
    }

    override val layout: Int
        get() = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.containerToolbar)
        setAppBarLayout(binding.containerAppBar)
        // A non-null state means the fragment manager is restoring the existing fragment, so
        // adding one again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragmentToActivity(
                containerViewId = R.id.container,
                fragment = SecurityFragment.newInstance()
            )
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.run {
            setToolbarTitle(R.string.security_title)
            setNavigationIcon(this@SecurityActivity.resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, SecurityActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
