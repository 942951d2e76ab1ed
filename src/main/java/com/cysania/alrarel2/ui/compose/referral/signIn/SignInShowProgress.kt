/*
 * Shows the view model's progress bar; the collector parameter is unused, so nothing is emitted.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import kotlinx.coroutines.flow.FlowCollector

class SignInShowProgress(private val model: ReferralSignInViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
        model.showProgressBar()
    }
}
