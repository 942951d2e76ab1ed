/*
 * Hosts EmailFragment under a toolbar titled with the email string and tells it whether editing is
 * allowed. Callers launch it through an ActivityResultLauncher that takes key/value pairs. This
 * activity reads only the isEditable extra, which defaults to false.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.profile.fragment.email.EmailFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailActivity : Hilt_EmailActivity() {

    override val analyticsScreenName = "EmailActivity"

    override val binding by viewBinding<ActivityContainerBlueBinding>()

    override val layout: Int = R.layout.activity_container_blue

    /**
     * The key must match the one startForResult sends. A missing or non-Boolean value gives false,
     * meaning read-only.
     */
    private val isEditable by lazy {
        intent?.extras?.get("isEditable") as? Boolean ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.containerToolbar)
        setAppBarLayout(binding.containerAppBar)
        // the fragment is only added on first creation, not when recreated from saved state
        if (savedInstanceState != null) {
            return
        }

        addFragmentToActivity(R.id.container,
            EmailFragment.newInstance(isEditable))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            setToolbarTitle(R.string.email)
            setNavigationIcon(this@EmailActivity.resolveAttribute(R.attr.back_icon))
            // Sends the toolbar arrow through the same onBackPressed path as the system back
            // button.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {

        fun startForResult(
            result: ActivityResultLauncher<Array<Pair<String, Any>>>,
            email: String,
            isEditable: Boolean
        ) {
            // Keys are plain strings, so "isEditable" here and in the lazy reader must stay
            // identical.
            result.launch(arrayOf("email" to email, "isEditable" to isEditable))
        }
    }
}
