/*
 * Hosts ProfileFragment for a master phone number and a hierarchy type, both read from intent
 * extras. start puts them on an explicit intent. startWithMaster passes them as a pair to an
 * ActivityResultLauncher, so the caller gets a result back. Either way, onCreate builds the
 * fragment from both values on first creation only.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.profile.fragment.profile.ProfileFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    override val analyticsScreenName = "ProfileActivity"

    override val binding by viewBinding<ActivityContainerBlueBinding>()

    override val layout: Int = R.layout.activity_container_blue

    /**
     * A missing or non-String extra gives an empty string, which is passed to the fragment
     * unchanged.
     */
    private val masterPhoneNumber by lazy { intent?.extras?.get("phoneNumber") as? String ?: "" }

    /**
     * This uses the same defaulting as masterPhoneNumber: without HIERARCHY_TYPE, the fragment
     * receives an empty string.
     */
    private val hierarchyType by lazy { intent?.extras?.get("HIERARCHY_TYPE") as? String ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.containerToolbar)
        setAppBarLayout(binding.containerAppBar)
        // the fragment is only added on first creation, not when recreated from saved state
        if (savedInstanceState != null) {
            return
        }

        addFragmentToActivity(R.id.container,
            ProfileFragment.newInstance(masterPhoneNumber, hierarchyType))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            setToolbarTitle(R.string.profile)
            setNavigationIcon(this@ProfileActivity.resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {

        fun start(ctx: Context, masterPhoneNumber: String, hierarchyType: String) {
            ctx.startActivity(Intent(ctx, ProfileActivity::class.java).apply {
                putExtra("phoneNumber", masterPhoneNumber)
                putExtra("HIERARCHY_TYPE", hierarchyType)
            })
        }

        fun startWithMaster(
            result: ActivityResultLauncher<Pair<String, String>>,
            masterPhoneNumber: String,
            hierarchyType: String
        ) {
            // The pair order is (masterPhoneNumber, hierarchyType). The launcher's contract builds
            // the intent, so its keys must match "phoneNumber" and "HIERARCHY_TYPE".
            result.launch(masterPhoneNumber to hierarchyType)
        }
    }
}
