/*
 * Security settings screen whose only logic is two buttons that open the secret-word and
 * SIM-blocking activities. The base fragment uses the binding, layout, content container and
 * progress bar supplied here.
 */
package com.cysania.alrarel2.ui.profile.fragment.security

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentSecurityBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import com.cysania.alrarel2.ui.profile.activity.SecretWordActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SecurityFragment : Hilt_SecurityFragment() {

    override val analyticsScreenName: String
        get() = "SecurityFragment"

    override val binding: FragmentSecurityBinding by viewBinding()

    override val baseContent: ViewGroup
        get() = binding.content
    /**
     * Null because this screen has no presenter; both actions start activities directly.
     */
    override val basePresenter: BasePresenter?
        get() = null

    override val layout: Int
        get() = R.layout.fragment_security

    override val progressBar: ProgressBar
        get() = binding.pBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set after super.onViewCreated, once the binding's views exist.
        binding.apply {
            secretWordBtn.setOnClickListener {
                // requireActivity throws if the fragment is detached, but the listener runs only
                // on a click while the view is shown.
                SecretWordActivity.start(requireActivity())
            }
            blockingSimBtn.setOnClickListener {
                BlockingSimActivity.start(requireActivity())
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SecurityFragment()
    }
}
