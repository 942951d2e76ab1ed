/*
 * Launches WhoManageProfileActivity with the same phone number and hierarchy type extras as the
 * profile contract, and reads back a single boolean flag from the returned intent.
 */
package com.cysania.alrarel2.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity

class WhoManageProfileContract : ActivityResultContract<Pair<String, String>, Boolean>() {
    override fun createIntent(context: Context, input: Pair<String, String>): Intent {
        return Intent(context, WhoManageProfileActivity::class.java).apply {
            putExtra("phoneNumber", input.first)
            putExtra("HIERARCHY_TYPE", input.second)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A missing result intent or a missing flag both yield false, whatever the result code.
        return intent?.getBooleanExtra("WHO_MANAGE_DELETE", false) ?: false
    }
}
