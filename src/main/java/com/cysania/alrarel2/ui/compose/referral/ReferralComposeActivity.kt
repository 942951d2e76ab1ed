/*
 * Runs the referral flow as a Compose navigation graph inside a Hilt-injected activity. onCreate
 * applies the stored app language and builds one mutable ReferralParams from the intent's
 * parcelable input or a deep-link extra. It then sets the content, whose start screen depends on
 * whether a link owner was found. Most destinations get a view-model factory made from their
 * back-stack entry, and several of them are handed that same referralParams instance, which the
 * top bar and the sign-in callbacks also write to. The terms screen can open the agreement PDF,
 * which is copied from assets to app storage and shared through a FileProvider URI, and the
 * activity registers itself as the application's current activity from creation until it is
 * stopped.
 */
package com.cysania.alrarel2.ui.compose.referral

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysania.alrarel2.di_hilt.modules.viewModels.InjectingSavedStateViewModelFactory
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.compose.referral.activateLater.ActivateLaterReferralScreen
import com.cysania.alrarel2.ui.compose.referral.activateNow.ActivateNowReferralScreen
import com.cysania.alrarel2.ui.compose.referral.tariffs.TariffsScreen
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.SignInActivity
import com.cysania.alrarel2.ui.compose.referral.error.ReferralErrorScreen
import com.cysania.alrarel2.ui.compose.referral.onboarding.ReferralOnBoardingScreen
import com.cysania.alrarel2.ui.compose.referral.signIn.ReferralSignInScreen
import com.cysania.alrarel2.utils.extensions.updateAppLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

@AndroidEntryPoint
class ReferralComposeActivity : Hilt_ReferralComposeActivity() {

    /**
     * Resolved only when get() is first called; each destination that uses it passes its own
     * NavBackStackEntry as the owner plus a bundle of default arguments, so every screen's view
     * model is scoped to its own back-stack entry.
     */
    @Inject
    lateinit var abstractFactory: dagger.Lazy<InjectingSavedStateViewModelFactory>

    /**
     * Used only by the invite-friends destination; every other screen builds its factory through
     * abstractFactory instead.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate before setContent, so composition can read it. It is later changed in
     * place by the tariffs back arrow (state) and by the sign-in callback (singleBonus,
     * maxActivatedUsers). Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var referralParams: ReferralParams

    /**
     * Read once, on first access, from the "INPUT" extra; it is null when the intent or the extra
     * is missing.
     */
    val referralInput: ReferralInput? by lazy {
        // The class-typed getParcelableExtra overload exists only from API 33; older devices fall
        // back to the untyped, deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "INPUT",
                ReferralInput::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra("INPUT")
        }
    }

    /**
     * Fallback source for the link owner, used only when the parcelable input gives none.
     */
    val refLinkOwnerFromDeepLink: String? by lazy {
        intent?.getStringExtra("ref_link_owner")
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps run in this order so that the activity is registered and the language is set
        // before any composable resolves string resources.
        super.onCreate(savedInstanceState)
        (applicationContext as AlrarelApp).setCurrentActivity(this)

        setLang()

        enableSavedStateHandles()

        // The owner is picked by precedence. If the input holds "A" and the deep link holds "B",
        // the result is "A". If the input is null and the deep link holds "B", the result is "B".
        // If both are null, it is "", and getStartScreen then opens the invite screen.
        referralParams = ReferralParams(
            refLinkOwner = referralInput?.refLinkOwner
                ?: refLinkOwnerFromDeepLink
                ?: "",
            state = referralInput?.referralState,
            tariffCode = referralInput?.tariffCode
        )

        // onExit is bound to finish, so the back arrow closes the activity when there is nothing
        // left to pop.
        setContent {
            BaseLibTheme {
                ReferralNavGraph(
                    onExit = ::finish
                )
            }
        }
    }

    @Composable
    private fun ReferralNavGraph(
        onExit: () -> Unit
    ) {
        // Shared between the Scaffold's nestedScroll and the toolbar, so content scrolling
        // collapses the bar.
        val scrollBehavior = rememberToolbarScrollBehavior()
        val navController = rememberNavController()
        // While true the toolbar gets scrollBehavior; otherwise it gets null.
        val isShowAppBarWithScroll = remember { mutableStateOf(true) }

        // The current entry is observed as state, so the top bar recomposes after every
        // navigation.
        val currentEntry by navController.currentBackStackEntryAsState()
        // The route is parsed again only when the back-stack entry changes; if no screen matches,
        // the top bar is omitted.
        val currentScreen = remember(currentEntry) {
            screenForRoute(currentEntry)
        }

        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                currentScreen?.let { screen ->
                    if (screen.showTopBar == false) return@let
                    // A title id of null or 0 yields an empty string rather than a resource
                    // lookup.
                    CollapsingToolbar(
                        modifier = Modifier.background(
                            color = MaterialTheme.colorScheme.background,
                        ),
                        title = screen.title?.takeIf { it != 0 }?.let { stringResource(it) }.orEmpty(),
                        style = CollapsingToolbarStyle.DEFAULT,
                        navigationIcon = {
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier.clickable {
                                    // Back from tariffs does not pop. It marks the shared params
                                    // as "VERIFIED" and pushes sign-in on top, leaving the tariffs
                                    // entry below it.
                                    if (currentScreen == ReferralNavigationScreen.ReferralTariffsScreen) {
                                        referralParams.state = "VERIFIED"
                                        navController.navigate(ReferralNavigationScreen.ReferralSignInScreen)
                                    } else {
                                        // With no previous entry, the current screen is the start
                                        // destination, so back closes the activity.
                                        if (navController.previousBackStackEntry != null) {
                                            navController.navigateUp()
                                        } else {
                                            onExit()
                                        }
                                    }
                                },

                                ) {
                                // contentDescription is null, so accessibility services get no
                                // label for this icon.
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = null,
                                    tint = LocalBaseLibColorsPalette.current.primaryText
                                )
                            }
                        },
                        scrollBehavior = if (isShowAppBarWithScroll.value) scrollBehavior else null,
                    )
                }
            },
            content = { padding ->
                val startDestination = getStartScreen(referralParams = referralParams)

                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    builder = {
                        composable<ReferralNavigationScreen.NoAlrarelMsisdnReferralScreen> {
                            // Arguments come back from the type-safe route. errorCode travels as a
                            // String because onReferralError converts it before navigating.
                            val route =
                                it.toRoute<ReferralNavigationScreen.NoAlrarelMsisdnReferralScreen>()
                            // errorCode is parsed back to Int, and anything non-numeric falls back
                            // to 0: for example "404" becomes 404, while "" or "abc" becomes 0.
                            // The retry action pops the error screen and opens the invite screen;
                            // the other two actions close this activity before starting
                            // MainActivity or SignInActivity.
                            ReferralErrorScreen(
                                factory = abstractFactory.get()
                                    .create(it, bundleOf()),
                                errorText = route.errorText,
                                errorCode = route.errorCode.toIntOrNull() ?: 0,
                                onPriorityAction = {
                                    navController.popBackStack()
                                    navController.navigate(ReferralNavigationScreen.ReferralScreen)
                                },
                                onAlternativeAction = {
                                    finish()
                                    MainActivity.start(this@ReferralComposeActivity)
                                },
                                navigateToSignIn = {
                                    finish()
                                    SignInActivity.start(this@ReferralComposeActivity)
                                }
                            )
                        }
                        composable<ReferralNavigationScreen.ReferralScreen> {
                            // The lambda argument of onTermsClick is the bonus text, which is
                            // carried in the onboarding route. Home simply finishes.
                            ReferralInviteFriendsScreen(
                                factory = factory,
                                onTermsClick = {
                                    navController.navigate(
                                        ReferralNavigationScreen.ReferralOnBoardingScreen(
                                            referralBonus = it
                                        )
                                    )
                                },
                                onHomeClick = ::finish
                            )
                        }
                        composable<ReferralNavigationScreen.ReferralOnBoardingScreen> {
                            // referralBonus is restored from the route and not from shared state,
                            // so it survives as part of the back-stack entry.
                            val route = it.toRoute<ReferralNavigationScreen.ReferralOnBoardingScreen>()
                            // Both the primary and back actions just navigate up to the invite
                            // screen; the alternative action opens the agreement PDF.
                            ReferralOnBoardingScreen(
                                referralBonus = route.referralBonus,
                                onPriorityAction = {
                                    navController.navigateUp()
                                },
                                onAlternativeAction = {
                                    openAgreementFile()
                                },
                                onBackAction = {
                                    navController.navigateUp()
                                }
                            )
                        }
                        composable<ReferralNavigationScreen.ReferralSignInScreen> {
                            // Each outcome pops sign-in before navigating, so back from the next
                            // screen does not return to it. For example, a "bonus now" result
                            // leaves tariffs where sign-in was on the stack.
                            ReferralSignInScreen(
                                factory = abstractFactory.get()
                                    .create(it, bundleOf("REFERRAL_PARAMS" to referralParams)),
                                onReferralError = { errorText, errorCode ->
                                    navController.popBackStack()
                                    navController.navigate(
                                        ReferralNavigationScreen.NoAlrarelMsisdnReferralScreen(
                                            errorText = errorText,
                                            errorCode = errorCode.toString()
                                        )
                                    )
                                },
                                onBonusWillReceiveNow = {
                                    navController.popBackStack()
                                    navController.navigate(ReferralNavigationScreen.ReferralTariffsScreen)
                                },
                                onBonusWillReceiveLater = {
                                    navController.popBackStack()
                                    navController.navigate(ReferralNavigationScreen.ActivateLaterReferralScreen)
                                },
                                onBonusAlreadyReceived = {
                                    navController.popBackStack()
                                    navController.navigate(ReferralNavigationScreen.ActivateNowReferralScreen)
                                },
                                onReferralParamsReceive = { singleBonus, maxActivatedUsers ->
                                    referralParams.singleBonus = singleBonus
                                    referralParams.maxActivatedUsers = maxActivatedUsers
                                }
                            )
                        }
                        composable<ReferralNavigationScreen.ReferralTariffsScreen> {
                            // A tariff change replaces tariffs with the activate-now screen.
                            TariffsScreen(
                                factory = abstractFactory.get()
                                    .create(it, bundleOf("REFERRAL_PARAMS" to referralParams)),
                                onTariffChanged = {
                                    navController.popBackStack()
                                    navController.navigate(ReferralNavigationScreen.ActivateNowReferralScreen)
                                }
                            )
                        }
                        composable<ReferralNavigationScreen.ActivateNowReferralScreen> {
                            // Both activate screens offer the same exits: replace the current
                            // screen with the invite screen, or finish and start MainActivity.
                            ActivateNowReferralScreen(
                                factory = abstractFactory.get()
                                    .create(it, bundleOf("REFERRAL_PARAMS" to referralParams)),
                                onInviteFriends = {
                                    navController.popBackStack()
                                    navController.navigate(ReferralNavigationScreen.ReferralScreen)
                                },
                                onHome = {
                                    finish()
                                    MainActivity.start(this@ReferralComposeActivity)
                                }
                            )
                        }
                        composable<ReferralNavigationScreen.ActivateLaterReferralScreen> {
                            // The bundle key comes from the
                            // ActivateLaterReferralScreen.REFERRAL_PARAMS constant here, while the
                            // other destinations use the "REFERRAL_PARAMS" literal.
                            ActivateLaterReferralScreen(
                                factory = abstractFactory.get()
                                    .create(it, bundleOf(ReferralNavigationScreen.ActivateLaterReferralScreen.REFERRAL_PARAMS to referralParams)),
                                onInviteFriends = {
                                    navController.popBackStack()
                                    navController.navigate(ReferralNavigationScreen.ReferralScreen)
                                },
                                onHome = {
                                    finish()
                                    MainActivity.start(this@ReferralComposeActivity)
                                }
                            )
                        }
                    })
            },
        )
    }

    // Resolves the current screen by matching the route against each screen's class name.
    private fun screenForRoute(entry: androidx.navigation.NavBackStackEntry?): ReferralNavigationScreen? {
        // A null entry, destination or route yields null, which hides the top bar.
        val route = entry?.destination?.route ?: return null
        // Type-safe routes start with the destination's serial name, which defaults to the
        // qualified class name, and argument placeholders follow it. That is why a substring test
        // is used instead of equality. The branches are checked in order and the first match wins.
        return when {
            route.contains(ReferralNavigationScreen.ReferralScreen::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.ReferralScreen
            // A fresh instance with default arguments is built because the caller only needs
            // showTopBar and title, not the real route values.
            route.contains(ReferralNavigationScreen.NoAlrarelMsisdnReferralScreen::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.NoAlrarelMsisdnReferralScreen()
            route.contains(ReferralNavigationScreen.InvitedByReferralDialog::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.InvitedByReferralDialog
            route.contains(ReferralNavigationScreen.ReferralSignInScreen::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.ReferralSignInScreen
            route.contains(ReferralNavigationScreen.ReferralOnBoardingScreen::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.ReferralOnBoardingScreen()
            route.contains(ReferralNavigationScreen.ReferralTariffsScreen::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.ReferralTariffsScreen
            route.contains(ReferralNavigationScreen.ActivateNowReferralScreen::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.ActivateNowReferralScreen
            route.contains(ReferralNavigationScreen.ActivateLaterReferralScreen::class.qualifiedName.orEmpty()) ->
                ReferralNavigationScreen.ActivateLaterReferralScreen
            else -> null
        }
    }

    /**
     * Serves as both the asset name and the name of the copied file.
     */
    val AGREEMENT_FILE: String = "referral_agreement.pdf"

    // Copies the bundled agreement PDF into external storage and returns a shareable URI for it.
    private fun getAgreementUri(): Uri? {
        // Any failure, whether from I/O, a missing asset or an authority not declared for a
        // FileProvider, is logged and turned into a null URI.
        try {
            // The target is the "data" folder under the app-specific external Documents directory,
            // so no storage permission is requested.
            File(
                getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                "data"
            ).apply {
                mkdirs()
            }.let {
                File(it, AGREEMENT_FILE).run {
                    // createNewFile returns false if the file already exists. Either way,
                    // FileOutputStream truncates it, so each call copies the asset again in full.
                    createNewFile()
                    val input =
                        resources.assets.open(
                            AGREEMENT_FILE
                        )
                    // Both use blocks close their stream even if copyTo throws.
                    input.use { assetStream ->
                        FileOutputStream(this).use { fileStream ->
                            assetStream.copyTo(fileStream)
                        }
                    }
                    // The authority string must match a FileProvider declared for the app;
                    // otherwise getUriForFile throws and the catch returns null.
                    return FileProvider.getUriForFile(this@ReferralComposeActivity, "com.alrarel.fileprovider", this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getStartScreen(referralParams: ReferralParams): ReferralNavigationScreen {
        // For example, refLinkOwner "" starts on the invite screen, while any non-empty owner such
        // as "A" starts on sign-in.
        return when (referralParams.refLinkOwner.isEmpty()) {
            true -> ReferralNavigationScreen.ReferralScreen
            false -> {
                ReferralNavigationScreen.ReferralSignInScreen
            }
        }
    }

    /**
     * Registered again on each start, so returning from another activity makes this one current
     * once more.
     */
    override fun onStart() {
        super.onStart()
        (applicationContext as AlrarelApp).setCurrentActivity(this)
    }

    override fun onStop() {
        // Cleared on every stop, so the application holds null while this activity is not visible.
        super.onStop()
        (applicationContext as AlrarelApp).setCurrentActivity(null)
    }

    private fun openAgreementFile() {
        // getAgreementUri can return null, in which case the intent carries a null URI with the
        // PDF type.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(getAgreementUri(), "application/pdf")
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the FileProvider
            // content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // If the direct start throws, a chooser built from the same intent is tried instead.
            startActivity(Intent.createChooser(intent, null))
        }
    }

    private fun setLang() {
        // The language saved in the default preferences is applied to the application context, and
        // the same preferences object is passed along as well.
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        applicationContext.updateAppLanguage(
            pref.getAppLanguage(),
            pref
        )
    }
}
