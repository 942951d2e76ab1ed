/*
 * Reports a sign-in failure by printing its stack trace.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

internal fun logSignInError(e: Throwable) {
    e.printStackTrace()
}
