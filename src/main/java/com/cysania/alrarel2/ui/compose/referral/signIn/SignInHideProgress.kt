/*
 * Hides the view model's progress bar, ignoring the collector and throwable it receives.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import kotlinx.coroutines.flow.FlowCollector

class SignInHideProgress(private val model: ReferralSignInViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>, e: Throwable) {
        model.hideProgressBar()
    }
}
