/*
 * Opens WebActivity with every map entry added as a string extra, and returns the result intent
 * only when the activity finished with RESULT_OK.
 */
package com.cysania.alrarel2.mvp.model.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.activity.WebActivity

class ChangeBiometricResult : ActivityResultContract<Map<String, String>, Intent?>() {
    override fun createIntent(context: Context, input: Map<String, String>): Intent {
        val intent = Intent(context, WebActivity::class.java)
        // Map keys are unique, so no entry overwrites an earlier extra here.
        input.forEach {
            intent.putExtra(it.key, it.value)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if (resultCode == Activity.RESULT_OK) intent else null
}
