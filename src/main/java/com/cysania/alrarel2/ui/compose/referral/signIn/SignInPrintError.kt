/*
 * Prints the throwable's stack trace; the collector is ignored, so nothing is emitted downstream.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import kotlinx.coroutines.flow.FlowCollector

class SignInPrintError() {
    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>, e: Throwable) {
        e.printStackTrace()
    }
}
