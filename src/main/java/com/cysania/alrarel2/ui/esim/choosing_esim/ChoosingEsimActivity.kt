/*
 * Hosts the eSIM choice screen inside a collapsing-toolbar layout and provides Dagger injection
 * for its fragments. start() launches it. In onCreate, injection runs first, then the toolbar
 * parts are registered with BaseActivity, and a ChoosingEsimFragment is added only on a fresh
 * start.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityCollapsingToolbarBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * HasAndroidInjector lets AndroidSupportInjection in child fragments find this activity's
 * injector.
 */
class ChoosingEsimActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override val analyticsScreenName: String
        get() = "ChoosingEsimActivity"

    override val binding: ActivityCollapsingToolbarBinding by viewBinding()

    override val layout: Int
        get() = R.layout.activity_collapsing_toolbar

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ChoosingEsimActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, so injected fields are set before base setup
        // or restored fragments can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)
        setAppBarLayout(binding.appToolbar.containerAppBar)
        setToolbar(binding.appToolbar.containerToolbar)
        setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        setExpandedIcon(binding.appToolbar.toolbarIcon)
        // After recreation the fragment manager restores the existing fragment. Adding another one
        // would stack a duplicate in the container.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                ChoosingEsimFragment.newInstance()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> {
        // The unchecked cast only widens the type Dagger expects. Fragment injection requests are
        // still handled by the injected dispatcher.
        return androidInjector as AndroidInjector<Any>
    }
}
