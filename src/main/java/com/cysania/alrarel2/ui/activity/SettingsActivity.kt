/*
 * Hosts SettingsFragment and adds it only on first creation. What back does depends on the
 * OPEN_SETTINGS_FROM_ACCOUNTS extra. When the extra is true, back finishes normally. Otherwise
 * back first launches MainActivity with openCard set to "widget" and then runs the default back
 * handling.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.ui.fragment.settings.SettingsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    override val layout: Int = R.layout.activity_no_toolbar
    override val binding: ActivityNoToolbarBinding by lazy {
        ActivityNoToolbarBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }
    override val analyticsScreenName: String = "SettingsActivity"

    /**
     * Set once in onCreate. It defaults to false, and start never sets it, so launches through
     * start take the MainActivity path on back.
     */
    private var isOpeningFromAccounts: Boolean = false

    override fun onBackPressed() {
        if (isOpeningFromAccounts) {
            super.onBackPressed()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("openCard", "widget")
            startActivity(intent)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isOpeningFromAccounts = intent.getBooleanExtra("OPEN_SETTINGS_FROM_ACCOUNTS", false)
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, SettingsFragment.newInstance())
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Keeps the base setup and only swaps in the themed back icon.
        toolbar?.setNavigationIcon(resolveAttribute(R.attr.back_icon))
    }

    companion object {
        fun start(context: Context) = context.startActivity(
            Intent(context, SettingsActivity::class.java)
        )
    }
}
