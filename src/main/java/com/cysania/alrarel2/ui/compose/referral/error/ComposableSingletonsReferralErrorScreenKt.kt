/*
 * Two fixed composable lambdas: one renders ReferralErrorScreenUI with sample text, zero and empty
 * callbacks, and the other wraps it in a Surface.
 */
package com.cysania.alrarel2.ui.compose.referral.error

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsReferralErrorScreenKt {

    internal val `lambda$_232919359`: @Composable () -> Unit = {
        ReferralErrorScreenUI("errorText", 0, {}, {})
    }

    internal val `lambda$577523238`: @Composable () -> Unit = {
        Surface(content = `lambda$_232919359`)
    }
}
