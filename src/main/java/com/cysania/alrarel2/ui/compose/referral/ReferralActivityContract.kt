/*
 * Launches ReferralComposeActivity for a result. The ReferralInput goes out under the INPUT extra,
 * and a ReferralOutput comes back under the OUTPUT extra. The companion keys name the extras on
 * both sides.
 */
package com.cysania.alrarel2.ui.compose.referral

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat

class ReferralActivityContract : ActivityResultContract<ReferralInput, ReferralOutput>() {

    override fun createIntent(context: Context, input: ReferralInput): Intent {
        return Intent(context, ReferralComposeActivity::class.java).apply {
            putExtra(INPUT, input)
            // Only the exact string FROM_ESIM starts the screen as the root of a new task,
            // clearing the current one. A null state or any other value launches it normally.
            if (input.referralState == "FROM_ESIM") {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    /**
     * resultCode is not read. A missing intent and a missing OUTPUT extra both give
     * ReferralOutput(false), so the result is never null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ReferralOutput {
        return if (intent != null) {
            IntentCompat.getParcelableExtra(intent, OUTPUT, ReferralOutput::class.java)
                ?: ReferralOutput(false)
        } else {
            ReferralOutput(false)
        }
    }

    companion object {
        const val INPUT = "INPUT"
        const val OUTPUT = "OUTPUT"
    }
}
