/*
 * Hosts the notification settings screen: Dagger injects the activity, which binds the shared blue
 * container layout, hands its app bar and toolbar to the base activity, and places
 * NotificationsSettingsFragment into R.id.container on first creation. It also implements
 * HasAndroidInjector, so fragments attached to it that ask for Android injection are served by the
 * injected DispatchingAndroidInjector. Other screens open it through start.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.ui.fragment.settings.NotificationsSettingsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class NotificationsSettingsActivity : BaseActivity(), HasAndroidInjector {

    override val layout: Int = R.layout.activity_container_blue

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = androidInjector as AndroidInjector<Any>

    override val binding by lazy {
        // Binds to the first child of the content frame, which is the inflated layout root; get(0)
        // throws if nothing has been placed there yet, so the binding is only read once onCreate
        // has run.
        ActivityContainerBlueBinding.bind(this.findViewById<ViewGroup>(android.R.id.content).get(0))
    }

    companion object {
        fun start(ctx : Context){
            ctx.startActivity(Intent(ctx, NotificationsSettingsActivity::class.java))
        }
    }

    override val analyticsScreenName: String = "NotificationsSettingsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are ready before the base class
        // and any restored fragments use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // A null bundle means a fresh start; on recreation the restored fragment is kept instead
        // of being added a second time.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, NotificationsSettingsFragment.newInstance())
        }
    }

    override fun setupToolbar() {
        // Skipped entirely when no toolbar is set. The back icon comes from the theme attribute,
        // and tapping it acts like a system back press.
        toolbar?.apply {
            setToolbarTitle(R.string.notifications_offers)
            setNavigationIcon(this@NotificationsSettingsActivity.resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }
}
