/*
 * Opens UpdateProfileNameActivity with its String and Boolean input pairs as extras, and returns
 * the activity's result intent.
 */
package com.cysania.alrarel2.mvp.model.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNameActivity

class EditNameResult : ActivityResultContract<Array<Pair<String, Any>>, Intent?>() {
    override fun createIntent(context: Context, input: Array<Pair<String, Any>>): Intent {
        val intent = Intent(context, UpdateProfileNameActivity::class.java)
        input.forEach {
            // Values of other types are skipped, so a pair like ("id", 5) never reaches the
            // activity.
            when (it.second) {
                is String -> {
                    intent.putExtra(it.first, it.second as? String ?: "")
                }
                is Boolean -> intent.putExtra(it.first, it.second as? Boolean ?: false)
            }
        }
        return intent
    }

    /**
     * Accepts RESULT_CANCELED as well as RESULT_OK, so data set by a cancelled screen still
     * reaches the caller. Only other codes give null.
     */
    override fun parseResult(
        resultCode: Int, intent: Intent?
    ): Intent? = if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
        intent else null
}
