/*
 * Hosts ReorderFragment in a blue container screen and passes it a phone number and a from-master
 * flag taken from the launching intent. start writes both extras under the same keys that the lazy
 * properties read back. The fragment is added only on first creation. The toolbar's navigation
 * button and the system back action both go through onBackPressed, which hides the keyboard first.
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
import com.cysania.alrarel2.ui.fragment.ReorderFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReorderActivity : Hilt_ReorderActivity() {

    override val layout: Int = R.layout.activity_container_blue
    override val binding: ActivityContainerBlueBinding by lazy {
        // Binds to the first child of the content frame, so it must not be read before the layout
        // has been set as the content view.
        ActivityContainerBlueBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }
    override val analyticsScreenName: String = "ReorderActivity"

    private val phoneNumber: String by lazy {
        // Falls back to an empty string when the extra is absent or is not a String.
        intent?.extras?.get("phoneNumber") as? String ?: ""
    }

    private val fromMaster: Boolean by lazy {
        intent?.extras?.get("FROM_MASTER") as? Boolean ?: false
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                ReorderFragment.newInstance(
                    phoneNumber,
                    fromMaster
                )
            )
        }
    }

    override fun setupToolbar() {
        toolbar?.run {
            setToolbarTitle(R.string.reorder_title)
            setNavigationIcon(this@ReorderActivity.resolveAttribute(R.attr.back_icon))
            // Routes through onBackPressed so the keyboard is hidden here too.
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    companion object {

        fun start(ctx: Context, phoneNumber: String, fromMaster: Boolean = false) {
            val intent = Intent(ctx, ReorderActivity::class.java)
            intent.putExtra("phoneNumber", phoneNumber)
            intent.putExtra("FROM_MASTER", fromMaster)
            ctx.startActivity(intent)
        }
    }
}
