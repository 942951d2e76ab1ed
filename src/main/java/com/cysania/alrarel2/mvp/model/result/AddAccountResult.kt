/*
 * Launches WebActivity with each input pair copied into the intent as a string extra, and hands
 * back the intent the activity returns.
 */
package com.cysania.alrarel2.mvp.model.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.activity.WebActivity

class AddAccountResult : ActivityResultContract<Array<Pair<String, String>>, Intent?>() {
    override fun createIntent(
        context: Context, input: Array<Pair<String, String>>
    ): Intent {
        val intent = Intent(context, WebActivity::class.java)
        input.forEach {
            intent.putExtra(it.first, it.second)
        }
        return intent
    }

    /**
     * Any code other than RESULT_OK, including cancellation, yields null, so callers receive data
     * only on success.
     */
    override fun parseResult(
        resultCode: Int, intent: Intent?
    ): Intent? = if (resultCode == Activity.RESULT_OK) intent else null
}
