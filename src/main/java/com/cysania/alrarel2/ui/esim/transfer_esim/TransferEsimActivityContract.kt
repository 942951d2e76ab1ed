/*
 * Defines how callers open TransferEsimActivity for a result: createIntent packs the balance and
 * transfer flag as extras under the keys that the activity reads back in onCreate.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class TransferEsimActivityContract :
    ActivityResultContract<TransferEsimActivityContract.TransferEsimParams, Boolean>() {

    override fun createIntent(
        context: Context,
        input: TransferEsimActivityContract.TransferEsimParams
    ): Intent {

        return Intent(context, TransferEsimActivity::class.java).apply {
            this.putExtra("LINE_MAIN_AMOUNT", input.lineMainAmount)
            this.putExtra("IS_ALREADY_TRANSFER", input.isAlreadyTransfer)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Returns true for every result code and intent, so the caller only learns that the screen
        // closed.
        return true
    }

    data class TransferEsimParams(val lineMainAmount: Double, val isAlreadyTransfer: Boolean)
}
