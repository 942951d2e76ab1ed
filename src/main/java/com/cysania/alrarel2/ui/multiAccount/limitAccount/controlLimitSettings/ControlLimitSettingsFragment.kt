/*
 * Fragment that shows a two-item settings menu for one phone number, drawn with Compose inside a
 * view-bound layout. The number is read lazily from the fragment arguments. Tapping the first item
 * starts BalancesSettingsActivity, and tapping the second navigates to the notification settings
 * destination; both pass the number along. onViewCreated sets the toolbar title and then installs
 * the Compose content.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChoosingEsimNumberBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity
import com.cysania.alrarel2.ui.compose.composables.settings.MenuItem
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ua.alrarel.android.ui.theme.BaseLibTheme

@AndroidEntryPoint
class ControlLimitSettingsFragment : Hilt_ControlLimitSettingsFragment() {


    override val layout: Int = R.layout.fragment_choosing_esim_number
    override val analyticsScreenName: String = "ControlLimitSettingsFragment"
    /**
     * This is a getter, so each read returns a new ControlLimitSettingsBasePresenter; its hooks do
     * nothing, so no state is kept between reads.
     */
    override val basePresenter: BasePresenter
        get() = ControlLimitSettingsBasePresenter()
    override val binding: FragmentChoosingEsimNumberBinding by viewBinding()

    override val progressBar: ProgressBar
        get() = binding.pBar
    override val baseContent: ViewGroup
        get() = binding.content
    /**
     * Lazy, so the arguments are read once, on first use inside a click handler. A null arguments
     * Bundle gives an empty string, while a Bundle without phoneNumber makes fromBundle throw.
     */
    private val phoneNumber: String by lazy{
        arguments?.let { ControlLimitSettingsFragmentArgs.fromBundle(it).phoneNumber }.orEmpty()
    }

    @Composable
    private fun SettingsScreen() {
        // Padding comes before background in the modifier chain, so the 24 dp top gap is not
        // painted and the background fills only the area below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp)
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuItem(
                R.attr.ic_balances,
                getString(R.string.balances),
                true
            ) {
                BalancesSettingsActivity.start(requireActivity(), phoneNumber)
            }
            MenuItem(
                R.attr.ic_notifications,
                getString(R.string.notifications_offers),
                roundBottom = true
            ) {
                // Passes the same phoneNumber as a navigation argument; navigate throws if the
                // current destination does not own this action id.
                findNavController()
                    .navigate(ControlLimitSettingsFragmentDirections.actionControlLimitSettingsFragmentToControlLimitNotificationSettingsFragment(phoneNumber))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).toolbar
            ?.setToolbarTitle(resources.getString(R.string.setting))
        binding.composeView.setContent {
            BaseLibTheme{
                SettingsScreen()
            }
        }
    }


}
