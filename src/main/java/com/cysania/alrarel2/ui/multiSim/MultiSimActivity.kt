/*
 * Hosts the multi-SIM screens by handing the nav_multi_sim graph, the launch intent's extras as
 * the start bundle, an analytics screen name and a destination listener to its Hilt-generated
 * base, then tints the status bar once created. Its companion holds two shared catalogues: the
 * service codes that mark a service as multi-SIM, and the avatar list that ids are resolved
 * against.
 */
package com.cysania.alrarel2.ui.multiSim

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.multiSim.edit.Avatar
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultiSimActivity : Hilt_MultiSimActivity() {
    companion object {
        const val MULTI_SIM_SERVICE_CODE_1 = "S_VAS_DATASIM1"
        const val MULTI_SIM_SERVICE_CODE_2 = "S_VAS_DATASIM2"

        /**
         * bindMultiSimServices checks each service code against this list, so a code missing here
         * is never treated as multi-SIM.
         */
        val multiSimCodes = listOf(MULTI_SIM_SERVICE_CODE_1, MULTI_SIM_SERVICE_CODE_2)

        const val INPUT_DATA = "INPUT_DATA"

        /**
         * Launching with Unit carries no data: MultiSimActivityContract builds a bare intent with
         * no extras.
         */
        fun start(launcher: ActivityResultLauncher<Unit>) {
            launcher.launch(Unit)
        }

        /**
         * Ids must stay unique, since getAvatarById stops at the first match; list order is the
         * order declared here.
         */
        val avatars = listOf(
            Avatar(R.drawable.ic_edit_multi_sim, "multisim_sim_icon", true),
            Avatar(R.drawable.ic_edit_multi_sim_phone, "multisim_phone_icon"),
            Avatar(R.drawable.ic_edit_multi_sim_tablet, "multisim_tablet_icon"),
            Avatar(R.drawable.ic_edit_multi_sim_clock, "multisim_watch_icon"),
            Avatar(R.drawable.ic_edit_multi_sim_laptop, "multisim_laptop_icon"),
            Avatar(R.drawable.ic_edit_multi_sim_home, "multisim_house_icon"),
            Avatar(R.drawable.ic_edit_multi_sim_car, "multisim_car_icon"),
        )

        /**
         * Returns null for an unknown id; with duplicate ids only the earliest entry is found.
         */
        fun getAvatarById(avatarId: String): Avatar? {
            return avatars.find { it.avatarId == avatarId }
        }
    }

    override val graphId: Int
        get() = R.navigation.nav_multi_sim

    override val analyticsScreenName: String = "MultiSimActivity"

    override val startBundle: Bundle?
        get() {
        // Null when the activity was started without extras, as happens through
        // MultiSimActivityContract.
        return intent?.extras
    }

    override val destinationChangedListener: Function3<NavController, NavDestination, Bundle?, Unit>
        get() =
        { _, destination, _ ->
            when (destination.id) {
                else -> {}
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor()
    }

    private fun setStatusBarColor() {
        window.apply {
            // The status bar colour only takes effect once translucency is cleared and the window
            // is told to draw system bar backgrounds.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor =
                ContextCompat.getColor(this@MultiSimActivity, resolveAttribute(R.attr.bg_color_secondary_new))
        }
    }
}
