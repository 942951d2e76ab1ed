/*
 * Builds the launch intent for ProfileActivity from a pair, the first item sent as the phone
 * number extra and the second as the hierarchy type, and discards whatever the activity returns.
 */
package com.cysania.alrarel2.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.profile.activity.ProfileActivity

class ProfileActivityContract : ActivityResultContract<Pair<String, String>, Void?>() {
    override fun createIntent(context: Context, input: Pair<String, String>): Intent {
        return Intent(context, ProfileActivity::class.java).apply {
            putExtra("phoneNumber", input.first)
            putExtra("HIERARCHY_TYPE", input.second)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Void? {
        return null
    }
}
