/*
 * Activity-result contract that opens AccountSettingsActivity marked as coming from account-type
 * selection, with the boolean input passed as isMaxFullAccess. It returns the new number and its
 * Omo flag, or null when the result is not RESULT_OK or has no intent.
 */
package com.cysania.alrarel2.mvp.model.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity

class NewCampusUserResult : ActivityResultContract<Boolean, Pair<String, Boolean>?>() {
    override fun createIntent(context: Context, input: Boolean): Intent {
        return Intent(context, AccountSettingsActivity::class.java).apply {
            putExtra("FROM_ACCOUNT_TYPE_SELECTION", true)
            putExtra("isMaxFullAccess", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String, Boolean>? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // A missing number comes back as an empty string and a missing flag as false, so a
            // successful result is never null.
            val number = intent.getStringExtra("newCampusNumber") ?: ""
            val isOmo = intent.getBooleanExtra("IsNewCampusNumberOmo", false)
            return Pair(number, isOmo)
        }
        return null
    }
}
