/*
 * Launches BuyEsimActivity with no input and reports whether the purchase succeeded.
 */
package com.cysania.alrarel2.ui.esim.buy_esim

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BuyEsimActivityContract : ActivityResultContract<Unit, EsimOutput>() {

    override fun createIntent(context: Context, input: Unit) =
        Intent(context, BuyEsimActivity::class.java)

    /**
     * The result code is ignored; a null intent or a missing extra both count as not successful.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): EsimOutput {
        val success = intent?.getBooleanExtra(IS_SUCCESS_BUYING, false) ?: false
        return EsimOutput(success)
    }

    companion object {
        const val IS_SUCCESS_BUYING = "IS_SUCCESS_BUYING"
    }
}
