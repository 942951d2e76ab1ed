/*
 * Describes how to launch SaveEmailActivity for a result. Builder collects optional texts, and
 * build fixes them into a contract. createIntent copies each value into an Intent extra under
 * SaveEmailActivity's keys, and parseResult pulls the saved email back out. Register the built
 * contract, then launch it with Unit.
 */
package com.cysania.alrarel2.ui.email

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Private, so instances come only from Builder.build.
 */
class SaveEmailActivityContract private constructor(
    private val titleRes: Int?,
    private val currentEmail: String?,
    private val subTitleRes: String?,
    private val descriptionRes: String?,
    private val legacyInfoRes: String?,
    private val buttonTextRes: String?
) : ActivityResultContract<Unit, String?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, SaveEmailActivity::class.java).apply {
            putExtra(SaveEmailActivity.TITLE, titleRes)
            putExtra(SaveEmailActivity.CURRENT_EMAIL, currentEmail)
            putExtra(SaveEmailActivity.SUB_TITLE, subTitleRes)
            putExtra(SaveEmailActivity.DESCRIPTION, descriptionRes)
            putExtra(SaveEmailActivity.LEGACY_INFO, legacyInfoRes)
            putExtra(SaveEmailActivity.BUTTON_TEXT, buttonTextRes)
        }
    }


    /**
     * resultCode is ignored: any returned Intent carrying EMAIL_RESULT yields that string, and a
     * missing Intent or extra yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return intent?.getStringExtra(SaveEmailActivity.EMAIL_RESULT)
    }

    /**
     * titleRes starts at 0 rather than null, so a built contract carries a title value even when
     * titleRes is never called.
     */
    data class Builder(
        private var titleRes: Int? = 0,
        private var currentEmail: String? = "",
        private var subTitleRes: String? = null,
        private var descriptionRes: String? = null,
        private var legacyInfoRes: String? = null,
        private var buttonTextRes: String? = null,
    ) {
        /**
         * Each setter returns this builder, so calls chain, e.g.
         * Builder().titleRes(id).currentEmail(mail).build().
         */
        fun titleRes(titleRes: Int) = apply { this.titleRes = titleRes }

        fun legacyInfo(legacyInfoRes: String) = apply { this.legacyInfoRes = legacyInfoRes }

        fun currentEmail(currentEmail: String) = apply { this.currentEmail = currentEmail }

        fun subTitle(subTitleRes: String) = apply { this.subTitleRes = subTitleRes }

        fun description(descriptionRes: String) = apply { this.descriptionRes = descriptionRes }

        fun buttonText(buttonTextRes: String)  = apply { this.buttonTextRes = buttonTextRes }

        fun build(): SaveEmailActivityContract {
            return SaveEmailActivityContract(titleRes, currentEmail, subTitleRes, descriptionRes, legacyInfoRes, buttonTextRes)
        }
    }
}
