/*
 * Lets the user change the profile name in the shared container layout by adding one name
 * fragment, which is told whether the name can be edited. The flag arrives as an intent extra:
 * startForResult supplies it through a result launcher, and start() leaves it out.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.profile.fragment.name.UpdateProfileNameFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfileNameActivity : Hilt_UpdateProfileNameActivity() {

    override val analyticsScreenName: String = "UpdateProfileNameActivity"

    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind((findViewById<ViewGroup>(android.R.id.content)).get(0))
    }
    /**
     * Read once on first use. A missing extra, a non-Boolean value or a null intent all give
     * false, so opening through start() always yields false.
     */
    private val isEditable: Boolean by lazy {
        (intent?.extras?.get("isEditable") as? Boolean) ?: false
    }

    override val layout: Int
        get() = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        if (savedInstanceState == null) {
            addFragmentToActivity(
                containerViewId = R.id.container,
                fragment = UpdateProfileNameFragment.newInstance(isEditable)
            )
        }
    }

    /**
     * Does not call super.setupToolbar(), so the base version's setup is skipped here.
     */
    override fun setupToolbar() {
        toolbar?.run {
            setToolbarTitle(R.string.chang_name)
            setNavigationIcon(this@UpdateProfileNameActivity.resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, UpdateProfileNameActivity::class.java).apply {
                context.startActivity(this)
            }
        }

        /**
         * Sends the flag as a key/value pair under the same "isEditable" key that this activity
         * reads back; for example, true gives arrayOf("isEditable" to true).
         */
        fun startForResult(result: ActivityResultLauncher<Array<Pair<String, Any>>>, isEditable: Boolean) {
            result.launch(arrayOf("isEditable" to isEditable))
        }
    }
}
