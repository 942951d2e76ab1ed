/*
 * Wraps the back action as a click handler that only forwards to it.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

internal class ReferralOnBoardingBackClick(
    private val onBackAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackAction()
    }
}
