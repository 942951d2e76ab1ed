/*
 * Opens UpdateProfileNicknameActivity with no input and always returns a non-null intent, using an
 * empty Intent wherever there is no usable result.
 */
package com.cysania.alrarel2.mvp.model.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.profile.activity.UpdateProfileNicknameActivity

class EditNicknameResult : ActivityResultContract<Void?, Intent>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, UpdateProfileNicknameActivity::class.java)
    }

    override fun parseResult(
        resultCode: Int, intent: Intent?
    ): Intent {
        // A null intent becomes an empty Intent. Otherwise RESULT_OK and RESULT_CANCELED pass it
        // through, and any other code, say a custom 2, also gives an empty Intent.
        return if (intent == null) Intent()
        else {
            return if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
                intent
            else
                Intent()
        }
    }
}
