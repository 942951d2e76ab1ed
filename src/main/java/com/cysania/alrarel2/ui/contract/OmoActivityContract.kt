/*
 * Opens OmoActivity with the input number under the "omoMsisdn" extra; the result is true only for
 * RESULT_OK.
 */
package com.cysania.alrarel2.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.sso.OmoActivity

class OmoActivityContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, OmoActivity::class.java).apply {
            putExtra("omoMsisdn", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Result data in the intent is not read, and cancellation maps to false.
        return resultCode == android.app.Activity.RESULT_OK
    }
}
