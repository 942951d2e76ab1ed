/*
 * Hosts one profile-management fragment in a blue container layout with a toolbar and back icon.
 * The phone number and hierarchy type are read lazily from the launching intent's extras. They are
 * passed to the fragment, which is added only on first creation. Leaving with back returns
 * RESULT_OK with a false delete flag.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfileFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhoManageProfileActivity : Hilt_WhoManageProfileActivity() {

    companion object {
        fun startForResult(
            result: ActivityResultLauncher<Pair<String, String>>,
            phoneNumber: String,
            hierarchyType: String
        ) {
            // The pair order, phone number then hierarchy type, must match the input the
            // launcher's contract expects.
            result.launch(Pair(phoneNumber, hierarchyType))
        }
    }

    override val analyticsScreenName: String = "WhoManageProfileActivity"

    override val binding: ActivityContainerBlueBinding by viewBinding()

    /**
     * Falls back to an empty string when the extra is missing or not a String, so the fragment
     * never receives null.
     */
    private val masterPhoneNumber: String by lazy { intent?.extras?.get("phoneNumber") as? String ?: "" }

    private val hierarchyType: String by lazy { intent?.extras?.get("HIERARCHY_TYPE") as? String ?: "" }

    override val layout: Int
        get() = R.layout.activity_container_blue

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            setToolbarTitle(R.string.who_manage)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.containerToolbar)
        setAppBarLayout(binding.containerAppBar)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        addFragmentToActivity(
            R.id.container,
            WhoManageProfileFragment.newInstance(masterPhoneNumber, hierarchyType)
        )
    }

    override fun onBackPressed() {
        // The result is set before super so it is in place when back finishes the activity; this
        // exit path always reports WHO_MANAGE_DELETE as false.
        setResult(Activity.RESULT_OK, Intent().putExtra("WHO_MANAGE_DELETE", false))
        super.onBackPressed()
    }
}
