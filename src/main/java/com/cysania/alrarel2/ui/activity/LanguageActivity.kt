/*
 * Shows a LanguageFragment in the shared blue container layout and reads no extras. onCreate hands
 * the app bar and toolbar from the reflectively bound views to the base class, then adds the
 * fragment only when the activity is not being restored.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.settings.LanguageFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity: Hilt_LanguageActivity() {

    override val analyticsScreenName: String = "LanguageActivity"

    // Binds the first child of the content view via the generated static bind(View)
    override val binding: ActivityContainerBlueBinding by lazy {
        // content[0] throws while the content view is empty, so binding must not be read before
        // super.onCreate.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        ActivityContainerBlueBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, content[0]) as ActivityContainerBlueBinding
    }

    override val layout: Int
        get() {
            return R.layout.activity_container_blue
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // A restored activity already has its fragment back from the fragment manager, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                LanguageFragment.newInstance()
            )
        }
    }

    companion object {

        fun start(
            context: Context
        ) {
            // Carries no extras because the fragment is created without arguments.
            val intent = Intent(context, LanguageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
