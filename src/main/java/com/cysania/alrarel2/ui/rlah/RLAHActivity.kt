/*
 * Runs a three-screen roaming flow inside one Compose activity. A Scaffold holds a collapsing
 * toolbar above a NavHost, and each destination reports itself to a shared RLAHMainViewModel,
 * whose uiState supplies the toolbar title. On first composition, Boolean intent extras can push
 * the tariffs or country-search screen on top of the MyRoaming start screen, depending on the
 * stored roaming country. The toolbar's back arrow pops the navigation stack, or finishes the
 * activity when nothing lies below the current entry. Before anything is inflated, the base
 * context is wrapped with the stored app language, or the device language when none is stored.
 */
package com.cysania.alrarel2.ui.rlah

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.rlah.my_roaming.MyRoamingScreen
import com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchScreen
import com.cysania.alrarel2.ui.rlah.tariffs.RoamingTariffsScreen
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getRoamingCountry
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import ua.alrarel.android.base.BaseScreen
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarScrollBehavior
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

@AndroidEntryPoint
class RLAHActivity : Hilt_RLAHActivity() {

    /**
     * Both flags are read from the launching intent on first access. An intent from start()
     * carries no extras, so both stay false.
     */
    private val shouldOpenCountryTariffs by bundleExtra(OPEN_COUNTRY_TARIFFS, false)

    private val shouldOpenSearchCountry by bundleExtra(OPEN_SEARCH_COUNTRY, false)

    /**
     * Lazy, so the preferences are only fetched when HandleAppLinks first reads them, well after
     * attachBaseContext has run.
     */
    private val preferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }

    @Composable
    private fun RLAHNavGraph(onBack: () -> Unit) {
        val navController = rememberNavController()
        val scrollBehavior: CollapsingToolbarScrollBehavior = rememberToolbarScrollBehavior()
        val showToolbar = remember { mutableStateOf(true) }
        // At this level, outside the NavHost, the owner is the activity. So mainViewModel is
        // shared by every destination, while each screen's own hiltViewModel(entry) is scoped to
        // its back-stack entry.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val mainViewModel = hiltViewModel<RLAHMainViewModel>(viewModelStoreOwner = viewModelStoreOwner)
        val uiState = mainViewModel.uiState.collectAsStateWithLifecycle()

        // Called before the NavHost is composed. Its LaunchedEffect only runs after composition
        // commits, so the graph is already set when navigate is called.
        HandleAppLinks(navController)

        // nestedScroll lets scrolling content collapse the toolbar. The bar paddings are needed
        // because the window is drawn edge to edge. MyRoaming and tariffs receive onBack, which
        // finishes the activity, whereas country search's close callback only pops the back stack.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                CollapsingToolbar(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    title = uiState.value.title.getText(),
                    navigationIcon = {
                        Box(
                            modifier = Modifier.clickable(
                                onClick = { if (navController.previousBackStackEntry != null) navController.navigateUp() else onBack.invoke() }
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = LocalBaseLibColorsPalette.current.primaryText,
                            )
                        }
                    },
                    scrollBehavior = if (showToolbar.value) scrollBehavior else null,
                    style = CollapsingToolbarStyle.SAMSUNG_STYLE
                )
            },
        ) { contentPadding ->
            NavHost(
                navController = navController,
                startDestination = RLAHNavigationScreen.MyRoamingScreenRoute,
                modifier = Modifier.fillMaxSize().padding(contentPadding),
                builder = {
                    composableScreen(
                        navController = navController,
                        viewModel = mainViewModel,
                        screen = RLAHNavigationScreen.MyRoamingScreenRoute,
                        titleArgument = "newTitle",
                    ) { entry ->
                        MyRoamingScreen(hiltViewModel(entry), { navController.navigate(it) }, onBack)
                    }

                    composableScreen(
                        navController = navController,
                        viewModel = mainViewModel,
                        screen = RLAHNavigationScreen.RoamingTariffsScreenRoute(),
                        titleArgument = "newTitle",
                    ) { entry ->
                        RoamingTariffsScreen(hiltViewModel(entry), { navController.navigate(it) }, onBack)
                    }

                    composableScreen(
                        navController = navController,
                        viewModel = mainViewModel,
                        screen = RLAHNavigationScreen.RoamingCountrySearchRoute,
                        titleArgument = "newTitle",
                    ) { entry ->
                        RoamingCountrySearchScreen(hiltViewModel(entry), RlahNavigateWithPopUp(navController)) { navController.popBackStack() }
                    }
                },
            )
        }
    }

    @Composable
    private fun HandleAppLinks(navController: NavHostController) {
        // rememberSaveable keeps the flag across recreation. Without it, a rotated activity would
        // push the deep-link screen again on top of the stack the NavController restores.
        val linksHandled = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            if (linksHandled.value) return@LaunchedEffect
            linksHandled.value = true
            // If both extras are true, only this branch runs. For example, with a stored country
            // of "Ukraine" it opens country search; with any other stored value it opens tariffs.
            if (shouldOpenCountryTariffs) {
                // While the roaming country is still Ukraine, the user has to pick a country first
                if (preferences.getRoamingCountry() == UKRAINE_CODE) {
                    navController.navigate(RLAHNavigationScreen.RoamingCountrySearchRoute)
                } else {
                    // Built with its default constructor arguments.
                    navController.navigate(RLAHNavigationScreen.RoamingTariffsScreenRoute())
                }
            } else if (shouldOpenSearchCountry) {
                navController.navigate(RLAHNavigationScreen.RoamingCountrySearchRoute)
            }
        }
    }

    /**
     * Reads preferences from newBase rather than the lazy field, because this runs before the
     * activity's own base context exists. An empty stored language falls back to
     * Locale.getDefault().language.
     */
    private fun updateBaseContextLocale(context: Context): Context {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val lang = preferences.getAppLanguage().ifEmpty { Locale.getDefault().language }
        return LocalHelper.setLocale(context, lang)
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so every resource the screens load resolves in
        // the chosen locale.
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }

    /**
     * Inline with reified T because composable<T> needs the route type at compile time. The screen
     * instance passed alongside it is what gets reported to the view model.
     */
    inline fun <reified T> NavGraphBuilder.composableScreen(
        navController: NavController,
        viewModel: RLAHMainViewModel,
        screen: T,
        titleArgument: String = "newTitle",
        crossinline block: @Composable (NavBackStackEntry) -> Unit
    ) where T : BaseScreen {
        composable<T> { entry ->
            val currentEntry = navController.currentBackStackEntry
            // Only the entry on top of the back stack sets the title, so an outgoing screen still
            // composing mid-transition can't overwrite it. A missing argument gives "", which
            // falls back to screen.title.
            LaunchedEffect(currentEntry, entry) {
                // The effect reruns only when currentEntry or entry differ from the previous
                // composition. The equality check then decides whether this destination may report
                // itself.
                if (currentEntry == entry) {
                    viewModel.updateCurrentScreen(screen, entry.arguments?.getString(titleArgument).orEmpty())
                }
            }
            // The screen content is composed on every pass, whether or not the title update above
            // ran.
            block(entry)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as AlrarelApp).setCurrentActivity(this)

        // Enables SavedStateHandle support for the view models created through hiltViewModel in
        // the graph.
        enableSavedStateHandles()
        // Lets content draw behind the system bars. The Scaffold's statusBarsPadding and
        // navigationBarsPadding keep it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            BaseLibTheme {
                // Finishing the activity is the exit used when the toolbar arrow finds no previous
                // back-stack entry.
                RLAHNavGraph(onBack = { finish() })
            }
        }
    }

    /** Reads a Boolean intent extra once, on first access; a missing or other-typed value gives defVal. */
    private fun bundleExtra(key: String, defVal: Boolean) = lazy { intent?.extras?.get(key) as? Boolean ?: defVal }

    companion object {
        const val OPEN_COUNTRY_TARIFFS = "open_country_tariffs"
        const val OPEN_SEARCH_COUNTRY = "open_search_country"

        /**
         * Compared with the stored roaming country string, not with a locale or country code.
         */
        private const val UKRAINE_CODE = "Ukraine"

        /**
         * Starts the activity with no extras, so the flow always opens on the MyRoaming screen
         * alone.
         */
        fun start(context: Context) {
            val intent = Intent(context, RLAHActivity::class.java)
            context.startActivity(intent)
        }
    }
}
