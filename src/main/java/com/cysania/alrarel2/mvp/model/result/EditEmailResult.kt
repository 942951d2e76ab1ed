/*
 * Opens EmailActivity with the input pairs passed as extras, and returns the result intent only
 * for RESULT_OK, otherwise null.
 */
package com.cysania.alrarel2.mvp.model.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.profile.activity.EmailActivity

class EditEmailResult : ActivityResultContract<Array<Pair<String, Any>>, Intent?>() {
    override fun createIntent(context: Context, input: Array<Pair<String, Any>>): Intent {
        val intent = Intent(context, EmailActivity::class.java)
        input.forEach {
            // Only String and Boolean values become extras. A pair holding any other type, such as
            // an Int, is dropped without error, and a repeated key keeps the last value.
            when (it.second) {
                is String -> {
                    intent.putExtra(it.first, it.second as? String ?: "")
                }
                is Boolean -> intent.putExtra(it.first, it.second as? Boolean ?: false)
            }
        }
        return intent
    }

    override fun parseResult(
        resultCode: Int, intent: Intent?
    ): Intent? = if (resultCode == Activity.RESULT_OK) intent else null
}
