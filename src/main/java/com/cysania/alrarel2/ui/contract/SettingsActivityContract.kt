/*
 * Opens SettingsActivity with a boolean extra set to true that marks the launch as coming from
 * accounts; the contract takes no input and its result always parses to null.
 */
package com.cysania.alrarel2.ui.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cysania.alrarel2.ui.activity.SettingsActivity

class SettingsActivityContract : ActivityResultContract<Void?, Void?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, SettingsActivity::class.java).apply {
            putExtra("OPEN_SETTINGS_FROM_ACCOUNTS", true)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Void? {
        return null
    }
}
