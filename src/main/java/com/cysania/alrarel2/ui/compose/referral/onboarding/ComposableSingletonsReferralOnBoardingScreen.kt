/*
 * Holds composable lambdas that render the referral onboarding UI with fixed arguments, bare or
 * inside a Material 3 Surface.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Shared composable lambdas for the referral onboarding screen.
object ComposableSingletonsReferralOnBoardingScreen {
    internal val onBoardingContent: @Composable () -> Unit = {
        ReferralOnBoardingUI("75", { }, { }, { })
    }

    /**
     * Reuses onBoardingContent, so changing its arguments changes both lambdas.
     */
    internal val onBoardingSurface: @Composable () -> Unit = {
        Surface(content = onBoardingContent)
    }
}
