/*
 * Starts AllBalancesActivity for a phone number, passed under the "phoneNumber" extra, and reports
 * whether it finished with RESULT_OK.
 */
package com.cysania.alrarel2.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.activity.AllBalancesActivity

class AllBalancesActivityContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, AllBalancesActivity::class.java).apply {
            putExtra("phoneNumber", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any other code, including a cancelled screen, gives false; the returned intent is not
        // read.
        return resultCode == android.app.Activity.RESULT_OK
    }
}
