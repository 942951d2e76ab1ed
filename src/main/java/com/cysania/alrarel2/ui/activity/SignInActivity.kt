/*
 * Hosts the sign-in screen. start makes this activity the sole one in a fresh task. onCreate
 * places SignInFragment in the container on first creation. Back navigation is replaced by a jump
 * to MainActivity.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerLogoBinding
import com.cysania.alrarel2.ui.fragment.SignInFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {


    override val analyticsScreenName: String = "SignInActivity"

    override val layout: Int
        get() = R.layout.activity_container_logo

    // Binds to the root view of the inflated layout, the first child of the content frame
    override val binding by lazy { ActivityContainerLogoBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0]) }

    companion object {
        fun start(context: Context) {
            // CLEAR_TASK works only together with NEW_TASK. Combined, they remove every existing
            // activity from the task, which also lets a non-activity context launch this screen.
            val intent = Intent(context, SignInActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Because start cleared the task, default back would close the only activity; instead
     * MainActivity is opened and this one finished.
     */
    override fun onBackPressed() {
        MainActivity.start(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start, since a recreated activity gets its fragment
        // restored and would otherwise hold two.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, SignInFragment.newInstance())
        }
    }
}
