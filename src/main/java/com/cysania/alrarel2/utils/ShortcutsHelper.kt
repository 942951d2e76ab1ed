/*
 * Publishes and clears the app's dynamic launcher shortcuts through the system ShortcutManager, so
 * it needs API level 25 (N_MR1) or later. setUpShortcuts builds two shortcuts, one opening the
 * balances screen and one opening the payment screen, and installs them as the whole dynamic set.
 * dropShortcuts removes every dynamic shortcut.
 */
package com.cysania.alrarel2.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.activity.AllBalancesActivity
import com.cysania.alrarel2.ui.payments.PayActivity

@RequiresApi(Build.VERSION_CODES.N_MR1)
object ShortcutsHelper{

    fun dropShortcuts(act:Activity) {
        act.getSystemService(ShortcutManager::class.java)!!.run {
            removeAllDynamicShortcuts()
        }
    }

    fun setUpShortcuts(act:Activity){
        act.getSystemService(ShortcutManager::class.java).run {
            // The ids "balances" and "refill" identify the shortcuts, so publishing the same ids
            // again updates them rather than adding new ones.
            val balances=ShortcutInfo.Builder(act,"balances").run {
                setShortLabel(act.getString(R.string.balances))
                setIcon(Icon.createWithResource(act,R.drawable.ic_balances_shortcut))
                val intent= Intent(act, AllBalancesActivity::class.java)
                        .run {
                            setAction(Intent.ACTION_VIEW)
                            // The shortcut intent needs an explicit action, and NEW_TASK lets the
                            // activity start from the launcher outside any existing task.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            this
                        }
                setIntent(intent)
                build()
            }
            val refill=ShortcutInfo.Builder(act,"refill").run {
                setShortLabel(act.getString(R.string.topup))
                setIcon(Icon.createWithResource(act,R.drawable.ic_refill_shortcut))
                val intent= PayActivity.getIntent(act)
                        .run {
                            setAction(Intent.ACTION_VIEW)
                            // Assigning flags replaces any flags the intent from
                            // PayActivity.getIntent already had, rather than adding to them.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            this
                        }
                setIntent(intent)
                build()
            }
            // Setting dynamicShortcuts replaces the whole dynamic list, so repeated calls still
            // leave exactly these two entries.
            this!!.dynamicShortcuts= listOf(balances,refill)
        }
    }
}
