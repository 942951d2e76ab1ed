/*
 * Hosts the biometric settings screen in an activity whose layout has a collapsing toolbar and a
 * Compose container. onCreate styles the status bar, registers the app bar, toolbar and collapsing
 * layout, then renders the screen. The screen gets a coordinator built from the Hilt-provided view
 * model and the current Compose context. setupToolbar sets the collapsed title and the back
 * navigation, and turns scrolling off.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityComposeCollapsingToolbarBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint
import ua.alrarel.android.ui.theme.BaseLibTheme

@AndroidEntryPoint
class BiometricComposeActivity : Hilt_BiometricComposeActivity() {
    /**
     * lazy defers the lookup to first use, which in onCreate comes after super.onCreate;
     * ViewGroup.get throws IndexOutOfBoundsException if the content view has no child yet.
     */
    override val binding: ActivityComposeCollapsingToolbarBinding by lazy {
        ActivityComposeCollapsingToolbarBinding.bind(this.findViewById<ViewGroup>(android.R.id.content)[0])
    }

    override val analyticsScreenName = BiometricComposeActivity::class.simpleName.toString()

    private val viewModel: BiometricViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)
        setAppBarLayout(binding.appToolbar.containerAppBar)
        setToolbar(binding.appToolbar.containerToolbar)
        setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        // The same view model instance goes both into the coordinator and directly to the screen.
        binding.composeContainer.setContent {
            BaseLibTheme {
                BiometricScreen(
                    coordinator = rememberBiometricScreenCoordinator(viewModel, LocalContext.current),
                    viewModel
                )
            }
        }
    }

    override val layout = R.layout.activity_compose_collapsing_toolbar
    override fun setupToolbar() {
        setCollapsedTitle(R.string.settings_security_biometric_title)
        setNavigationIcon(resolveAttribute(R.attr.back_icon))
        setNavigationOnClickListener {
            onBackPressed()
        }
        scrollEnabled(false)
    }

    companion object {
        fun start(context: Context) {
            // Builds an explicit intent with no extras and hands it to the given context's
            // startActivity.
            Intent(context, BiometricComposeActivity::class.java).run(context::startActivity)
        }
    }
}
