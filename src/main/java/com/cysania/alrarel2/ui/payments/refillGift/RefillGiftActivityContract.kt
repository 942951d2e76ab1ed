/*
 * Opens RefillGiftActivity with no input and no typed result.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class RefillGiftActivityContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, RefillGiftActivity::class.java)

    /**
     * Yields Unit for any result code, so callers learn only that the screen closed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {

    }
}
