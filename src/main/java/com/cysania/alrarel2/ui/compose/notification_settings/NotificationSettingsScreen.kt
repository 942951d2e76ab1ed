/*
 * Shows the notification settings flow. A scaffold with a collapsing toolbar and a snackbar host
 * wraps a nested NavHost that switches between a default page and a roaming page. The toolbar
 * title follows the current route, which is looked up in NotificationSettingsEndpoint by name, so
 * route strings must match that enum's constant names exactly. One
 * RoamingNotificationSettingsViewModel supplies the snackbar state and is also handed to the
 * roaming page. A deeplink argument can push the roaming page on top of the default one once the
 * host exists.
 */
package com.cysania.alrarel2.ui.compose.notification_settings

import com.cysania.alrarel2.domain.deeplinks.AppLinks
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.SnackBarMessage
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

@Composable
fun NotificationSettingsScreen(
    deeplink: String? = null,
    navController: NavHostController = rememberNavController(),
) {
    val context = LocalContext.current
    // Obtained once here and passed to the roaming page, so the snackbar state shown by this
    // scaffold and the roaming page come from the same view model instance.
    val viewModel = hiltViewModel<RoamingNotificationSettingsViewModel>()
    val snackbarHostState by viewModel.snackState.collectAsState()

    val backstackEntry = navController.currentBackStackEntryAsState()
    // While the graph has no current entry, the value is null and Default is used. Otherwise the
    // route string must name a NotificationSettingsEndpoint constant, or valueOf throws.
    val endpoint = backstackEntry.value?.destination?.route?.let(NotificationSettingsEndpoint::valueOf) ?: NotificationSettingsEndpoint.Default

    val toolbarScrollBehavior = rememberToolbarScrollBehavior()
    // Keyed on Unit, so it runs once when the screen enters composition, starting the toolbar
    // expanded.
    LaunchedEffect(Unit) {
        toolbarScrollBehavior.expandToolbar()
    }

    Scaffold(
        modifier = Modifier
            .nestedScroll(toolbarScrollBehavior.nestedScrollConnection)
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            CollapsingToolbar(
                modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
                title = stringResource(endpoint.title),
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // navigateUp returns false when nothing can be popped, as on the
                            // Default start page. The hosting Activity is then finished if the
                            // context is one; otherwise the tap does nothing.
                            if (!navController.navigateUp()) (context as? Activity)?.finish()
                        },
                        tint = LocalBaseLibColorsPalette.current.primaryText,
                    )
                },
                scrollBehavior = toolbarScrollBehavior,
                style = CollapsingToolbarStyle.SAMSUNG_STYLE,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = {
                    SnackBarMessage(it.visuals.message)
                }
            )
        }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPadding),
            startDestination = "Default",
        ) {
            // Must equal startDestination and the name of the fallback endpoint, so the title
            // stays consistent before and after the graph reports a route.
            composable(route = "Default") {
                DefaultNotificationSettingsScreen(navController)
            }
            // This route string is also the enum lookup key used for the toolbar title.
            composable(route = "RLAH") {
                RoamingNotificationSettingsScreen(viewModel)
            }
        }

        // Open the roaming settings directly when launched from the roaming SMS deep link
        LaunchedEffect(deeplink) {
            // Keyed on deeplink, so this reruns only when that value changes. Any other value,
            // null included, keeps the start page. Navigating pushes RLAH above Default, so back
            // returns to Default instead of finishing the Activity.
            if (deeplink == AppLinks.DETAILS_SETTINGS_NOTIFICATION_ROAMING)
                navController.navigate("RLAH")
        }
    }
}
