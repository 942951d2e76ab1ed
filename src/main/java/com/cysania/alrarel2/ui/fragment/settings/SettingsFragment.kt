/*
 * Shows the settings menu as Compose content placed into a view-binding layout, with a
 * Hilt-injected presenter that is attached in onCreate. One saveable flag switches the screen
 * between the main list and an app-security sub-list, and the toolbar title, the back arrow and
 * the system back handler all read that flag. Most items start an activity directly and log an
 * analytics event. Notification settings go through the presenter instead, and the view offers two
 * notification targets, one of which needs a phone number. A lazily read master check decides
 * whether the two-step verification item appears.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.saveable.rememberSaveable
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChoosingEsimNumberBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter
import com.cysania.alrarel2.mvp.view.SettingsView
import com.cysania.alrarel2.ui.activity.AboutActivity
import com.cysania.alrarel2.ui.activity.BalancesSettingsActivity
import com.cysania.alrarel2.ui.activity.ChangeThemeActivity
import com.cysania.alrarel2.ui.activity.LanguageActivity
import com.cysania.alrarel2.ui.activity.NotificationSettingsActivity
import com.cysania.alrarel2.ui.compose.composables.settings.MenuItem
import com.cysania.alrarel2.ui.compose.settings.biometric.BiometricComposeActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsActivity
import com.cysania.alrarel2.ui.profile.activity.TwoStepVerificationActivity
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

/**
 * Hilt injects the presenter during super.onAttach, so it is already set when onCreate attaches
 * it.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SettingsView, AbsContainerBinding<FragmentChoosingEsimNumberBinding> {

    /**
     * baseContent and progressBar both read through this binding, so they are only usable once the
     * fragment's view exists.
     */
    override val binding: FragmentChoosingEsimNumberBinding by viewBinding()

    override val layout: Int get() = R.layout.fragment_choosing_esim_number

    override val baseContent: ViewGroup get() = binding.content

    override val progressBar: ProgressBar get() = binding.pBar

    @Inject
    lateinit var presenter: SettingsPresenter

    /**
     * Fixed name reported for this screen, which stays the same if the class is renamed.
     */
    override val analyticsScreenName: String = "SettingsFragment"

    companion object {

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Only delegates to the superclass, where the Hilt field injection takes place.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    @Composable
    private fun SettingsScreen() {
        // rememberSaveable keeps the sub-list open across configuration changes. A plain remember
        // would reset it to the main list on rotation.
        val isAppSecurityClicked = rememberSaveable { mutableStateOf(false) }
        val toolbarScrollBehavior = rememberToolbarScrollBehavior()

        // The Unit key runs this once each time the screen enters composition, so the toolbar
        // starts expanded even if a remembered scroll state had collapsed it.
        LaunchedEffect(Unit) {
            toolbarScrollBehavior.expandToolbar()
        }

        // The nested scroll connection feeds the column's vertical scroll into the toolbar, which
        // collapses as the list scrolls up and expands as it scrolls down.
        Scaffold(
            modifier = Modifier
                .nestedScroll(toolbarScrollBehavior.nestedScrollConnection)
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                CollapsingToolbar(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    title =
                        if (isAppSecurityClicked.value) stringResource(R.string.app_security)
                        else stringResource(R.string.setting),
                    navigationIcon = {
                        Icon(
                            modifier = Modifier
                                .clickable {
                                    // The arrow steps back one level. From the sub-list it returns
                                    // to the main list, and only from the main list does it hand
                                    // the back press to the activity.
                                    if (isAppSecurityClicked.value) {
                                        isAppSecurityClicked.value = false
                                    } else {
                                        requireActivity().onBackPressed()
                                    }
                                },
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = LocalBaseLibColorsPalette.current.primaryText
                        )
                    },
                    scrollBehavior = toolbarScrollBehavior,
                    style = CollapsingToolbarStyle.DEFAULT,
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(MaterialTheme.colorScheme.background)
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A false flag shows the six main items, and a true flag shows the security
                    // items instead of them.
                    if (!isAppSecurityClicked.value) {
                        // Only this first item sets roundTop and only the last main item sets
                        // roundBottom, so the items in between keep both flags false.
                        MenuItem(
                            iconId = R.attr.ic_balances,
                            text = getString(R.string.balances),
                            roundTop = true,
                            roundBottom = false,
                            onClick = {
                                BalancesSettingsActivity.start(requireActivity())
                                AnalyticsHelper.getInstance().logEvent("Settings_Balances_open")
                            }
                        )
                        // Unlike the other items, this does not choose the target screen itself.
                        // The presenter is asked to navigate, and the notification target methods
                        // below take over from there.
                        MenuItem(
                            iconId = R.attr.ic_notifications,
                            text = getString(R.string.notifications_settings_title),
                            roundBottom = false,
                            onClick = {
                                presenter.navigateToNotificationSettings()
                                AnalyticsHelper.getInstance().logEvent("Settings_Notifications_open")
                            }
                        )
                        MenuItem(
                            iconId = R.attr.ic_theme,
                            text = getString(R.string.app_theme),
                            roundBottom = false,
                            onClick = {
                                ChangeThemeActivity.start(requireActivity())
                                AnalyticsHelper.getInstance().logEvent("Settings_Theme_open")
                            }
                        )
                        // This item only flips the flag, which swaps the list and the toolbar
                        // title in place. It starts no activity and logs no event.
                        MenuItem(
                            iconId = R.attr.ic_appsecurity,
                            text = getString(R.string.app_security),
                            roundBottom = false,
                            onClick = {
                                isAppSecurityClicked.value = true
                            }
                        )
                        MenuItem(
                            iconId = R.attr.ic_language,
                            text = getString(R.string.app_language),
                            roundBottom = false,
                            onClick = {
                                LanguageActivity.start(requireActivity())
                                AnalyticsHelper.getInstance().logEvent("Settings_Language_open")
                            }
                        )
                        // Here the event is logged before the activity starts, while the other
                        // items log after starting.
                        MenuItem(
                            iconId = R.attr.ic_aboutapp,
                            text = getString(R.string.about_app),
                            roundBottom = true,
                            onClick = {
                                AnalyticsHelper.getInstance().logEvent("Settings_AboutApp_open")
                                AboutActivity.start(requireActivity())
                            }
                        )
                    } else {
                        // The first read computes isMaster and later reads reuse that value. A
                        // change to the stored numbers while this fragment lives does not add or
                        // remove this item.
                        if (isMaster) {
                            MenuItem(
                                iconId = R.attr.ic_2fa,
                                text = getString(R.string.two_step_verification),
                                roundBottom = false,
                                onClick = {
                                    TwoStepVerificationActivity.start(requireActivity())
                                }
                            )
                        }
                        // The biometric item is shown for every account, so the sub-list holds one
                        // item when isMaster is false and two items when it is true.
                        MenuItem(
                            iconId = R.attr.ic_biometric,
                            text = getString(R.string.settings_security_biometric_title),
                            roundBottom = false,
                            onClick = {
                                BiometricComposeActivity.start(requireActivity())
                            }
                        )
                    }
                }
            }
        )
        // Enabled only while the sub-list is open, so system back closes the sub-list just as the
        // arrow does. When disabled, back goes to the activity's normal handling.
        BackHandler(enabled = isAppSecurityClicked.value) {
            isAppSecurityClicked.value = false
        }
    }

    /**
     * The Compose tree is set into the binding's composeView after the view exists. BaseLibTheme
     * wraps it so that MaterialTheme and LocalBaseLibColorsPalette resolve inside SettingsScreen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            BaseLibTheme {
                SettingsScreen()
            }
        }
    }

    /**
     * The presenter is attached before any view is created, and its sharedPreferences are later
     * read by isMaster.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    /**
     * Exposes the same injected presenter through the BasePresenter type used by the base
     * contract.
     */
    override val basePresenter: BasePresenter
        get() {
            return presenter
        }

    /**
     * Notification target that opens the general notification settings screen with no argument.
     */
    override fun navigateToMasterNotificationSettings() {
        NotificationSettingsActivity.start(requireActivity())
    }

    /**
     * Notification target that opens the limit notification settings screen for the given phone
     * number.
     */
    override fun navigateToSlaveNotificationSettings(phoneNumber: String) {
        ControlLimitNotificationSettingsActivity.start(requireActivity(), phoneNumber)
    }

    // True when the signed-in number is the master account's number
    private val isMaster by lazy {
        // The master number and the user number both come from the presenter's sharedPreferences.
        // Two equal strings give true, and any mismatch gives false.
        val masterPhoneNumber = presenter.sharedPreferences.getMasterPhoneNumber()
        val userPhoneNumber = presenter.sharedPreferences.getUserPhoneNumber()
        masterPhoneNumber == userPhoneNumber
    }
}
