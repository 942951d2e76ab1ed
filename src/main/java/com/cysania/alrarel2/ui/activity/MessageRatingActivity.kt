/*
 * Displays MessageRatingFragment inside the yellow container layout. It sets up the app bar and
 * toolbar from the lazily bound layout root, then adds the fragment on first creation only. start
 * opens it from any Context without extra flags.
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
import com.cysania.alrarel2.ui.fragment.MessageRatingFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageRatingActivity : Hilt_MessageRatingActivity() {
    override val analyticsScreenName = "MessageRatingActivity"
    override val layout = R.layout.activity_container_yellow
    override val binding by lazy {
        ActivityContainerYellowBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // A restored activity already has the fragment back from the fragment manager, so adding
        // it again would place a duplicate in R.id.container.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, MessageRatingFragment.newInstance())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageRatingActivity::class.java))
        }
    }
}
