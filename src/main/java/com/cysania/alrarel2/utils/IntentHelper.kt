/*
 * Builds the payment screen intent with the application-wide context, so callers need not supply a
 * Context.
 */
package com.cysania.alrarel2.utils

import android.content.Intent
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.payments.PayActivity

class IntentHelper {

    companion object {

        fun buildPaymentIntent(widgetId: String? = ""): Intent {
            return PayActivity.getIntent(
                ctx = AlrarelApp.context
            )
        }
    }
}
