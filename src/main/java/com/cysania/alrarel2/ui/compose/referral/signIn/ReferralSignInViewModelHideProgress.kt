/*
 * Exposes hiding the view model's progress bar for the referral sign-in flow.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

internal fun ReferralSignInViewModel.hideProgressOnCompletion() {
    hideProgressBar()
}
