/*
 * Lets the user change the profile nickname in the shared container layout. onCreate hands the
 * bound toolbar and app bar to the base class and adds the nickname fragment once, and
 * setupToolbar sets the title, back icon and back-press handler. The screen can be opened directly
 * or through a result launcher that takes no input.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.profile.fragment.nickname.UpdateProfileNicknameFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfileNicknameActivity : Hilt_UpdateProfileNicknameActivity() {

    override val analyticsScreenName: String = "UpdateProfileNicknameActivity"

    /**
     * Like the other container screens, binds the first content child, so it is valid only once
     * the content view exists.
     */
    override val binding by lazy {
        ActivityContainerBlueBinding.bind((findViewById<ViewGroup>(android.R.id.content)).get(0))
    }

    override val layout: Int
        get() = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // Skips the add on recreation, because the fragment manager restores the fragment that is
        // already there.
        if (savedInstanceState == null) {
            addFragmentToActivity(
                containerViewId = R.id.container,
                fragment = UpdateProfileNicknameFragment.newInstance()
            )
        }
    }

    /**
     * Skips super.setupToolbar(), as UpdateProfileNameActivity does.
     */
    override fun setupToolbar() {
        toolbar?.run {
            setToolbarTitle(R.string.profile_name)
            setNavigationIcon(this@UpdateProfileNicknameActivity.resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, UpdateProfileNicknameActivity::class.java).apply {
                context.startActivity(this)
            }
        }
        /**
         * Uses the androidx launch() extension for Void? launchers, which launches with a null
         * input.
         */
        fun startForResult(result: ActivityResultLauncher<Void?>) {
            result.launch()
        }
    }
}
