/*
 * Holds one mutable Boolean flag, starting false and shared process-wide.
 */
package com.cysania.alrarel2.ui.compose.referral

object EsimToReferralNavigator {

    var isReturnToReferral = false
}
