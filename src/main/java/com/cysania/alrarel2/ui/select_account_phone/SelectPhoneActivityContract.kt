/*
 * Launches SelectAccountPhoneActivity with an optional title resource and current phone, then
 * reads back the chosen number; instances can only be made through Builder.
 */
package com.cysania.alrarel2.ui.select_account_phone

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SelectPhoneActivityContract private constructor(
    private val titleRes: Int?,
    private val currentPhone: String?
) : ActivityResultContract<Unit, String?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, SelectAccountPhoneActivity::class.java).apply {
            putExtra(EXTRA_TITLE_RES, titleRes)
            putExtra(EXTRA_CURRENT_PHONE, currentPhone)
        }
    }

    /**
     * resultCode is not checked: any returned intent carrying the extra yields the number, and a
     * null intent yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return intent?.getStringExtra(EXTRA_PHONE_RESULT)
    }

    /**
     * Unset fields default to 0 and an empty string, and are sent as extras unchanged.
     */
    data class Builder(
        private var titleRes: Int? = 0,
        private var currentPhone: String? = ""
    ) {

        fun titleRes(titleRes: Int) = apply {
            this.titleRes = titleRes
        }

        fun currentPhone(currentPhone: String) = apply {
            this.currentPhone = currentPhone
        }

        fun build() = SelectPhoneActivityContract(titleRes, currentPhone)
    }
}
