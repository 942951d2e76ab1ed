/*
 * Hosts a NotificationServiceFragment in an empty container and hands it the launching intent's
 * extras.
 */
package com.cysania.alrarel2.ui.notification

import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityEmptyContainerBinding
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationServiceActivity : Hilt_NotificationServiceActivity() {
    override val analyticsScreenName = "NotificationServiceActivity"
    override val binding by viewBinding<ActivityEmptyContainerBinding>()
    override val layout = R.layout.activity_empty_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container,
                 NotificationServiceFragment.newInstance(
                    bundle = intent.extras ?: Bundle()
                )
            )
        }
    }

}
