/*
 * Starts the web activity for a result. createIntent copies each Input property into a
 * string-keyed extra, and parseResult turns the reply into an Output, or null.
 */
package com.cysania.alrarel2.mvp.model.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.cysania.alrarel2.ui.activity.WebActivity

class WebActivityContract : ActivityResultContract<Input, Output?>() {

    override fun createIntent(context: Context, input: Input): Intent {
        return Intent(context, WebActivity::class.java).apply {
            putExtra("title", input.title)
            putExtra("link", input.link)
            putExtra("linkNoParam", input.linkNoParam)
            putExtra("widgetId", input.widgetId)
            putExtra("navigateFrom", input.navigateFrom)
            putExtra("REFERRAL_PROGRAM_CASE", input.referralProgramCase)
            putExtra("ESIM_PURCHASE_CASE", input.esimPurchaseCase)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Output? {
        // The result is null unless the code is RESULT_OK and an intent came back; a missing
        // OUTPUT extra also yields null.
        val itId = if (resultCode == Activity.RESULT_OK && intent != null) {
            IntentCompat.getParcelableExtra(intent, OUTPUT, Output::class.java)
        } else {
            null
        }
        return itId
    }

    companion object {
        /**
         * The launched activity must store its Output under this key for parseResult to find it.
         */
        const val OUTPUT = "OUTPUT"
    }
}
