/*
 * Shows a CallMeBackFragment in the shared blue container layout and gives it a phone number and a
 * FROM_MASTER flag taken from the launching intent. start writes both extras, and lazy properties
 * read them back with fallbacks. onCreate wires the app bar and toolbar from the reflectively
 * bound views into the base class and adds the fragment only when there is no saved state.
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
import com.cysania.alrarel2.ui.fragment.CallMeBackFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallMeBackActivity : Hilt_CallMeBackActivity() {

    override val analyticsScreenName: String = "CallMeBackActivity"

    // Binds the first child of the content view via the generated static bind(View)
    override val binding: ActivityContainerBlueBinding by lazy {
        // Reading binding before the content view has a child makes content[0] throw, which is why
        // onCreate reads it only after super.onCreate.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        ActivityContainerBlueBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, content[0]) as ActivityContainerBlueBinding
    }

    private val phoneNumber: String by lazy {
        // Gives "" when the extra is absent or not a String.
        intent?.extras?.get("phoneNumber") as? String ?: ""
    }

    private val fromMaster: Boolean by lazy {
        // Gives false when the extra is absent or not a Boolean, so a plain start(context) yields
        // phoneNumber "" and fromMaster false.
        intent?.extras?.get("FROM_MASTER") as? Boolean ?: false
    }

    override val layout: Int
        get() {
            return R.layout.activity_container_blue
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Skipped after recreation, when the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                CallMeBackFragment.newInstance(phoneNumber, fromMaster)
            )
        }
    }

    companion object {

        fun start(
            context: Context,
            phoneNumber: String = "",
            fromMaster: Boolean = false
        ) {
            val intent = Intent(context, CallMeBackActivity::class.java).apply {
                // Both keys must stay identical to the ones the lazy properties read.
                putExtra("phoneNumber", phoneNumber)
                putExtra("FROM_MASTER", fromMaster)
            }
            context.startActivity(intent)
        }
    }
}
