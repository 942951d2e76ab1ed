/*
 * Lets callers launch PayActivity through the Activity Result API and read back its outcome as a
 * PayOutput. createIntent writes every launch extra that PayActivity reads, including flow, price
 * and referral owner, which its own getIntent omits.
 */
package com.cysania.alrarel2.ui.payments

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PayActivityContract : ActivityResultContract<PayInput, PayOutput>() {
    override fun createIntent(context: Context, input: PayInput): Intent {
        val intent = Intent(context, PayActivity::class.java)
        intent.putExtra(PayActivity.PAY_TYPE, input.payType)
        intent.putExtra(PayActivity.ORDER_ID, input.orderId)
        intent.putExtra(PayActivity.OFFER_NAME, input.offerName)
        intent.putExtra(PayActivity.OFFER_DESCRIPTION, input.offerDescription)
        intent.putExtra(PayActivity.SERVICE, input.serviceEntity)
        intent.putExtra(PayActivity.PAY_FLOW, input.payFlow)
        intent.putExtra(PayActivity.PRICE, input.price)
        intent.putExtra(PayActivity.PHONE_NUMBER, input.phoneNumber)
        intent.putExtra(PayActivity.REF_LINK_OWNER, input.refLinkOwner)
        return intent
    }

    /**
     * The result code is ignored. A null intent, as when no result was set, yields false, 0 and a
     * null phone number.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PayOutput {
        intent?.getStringExtra(PayActivity.PHONE_NUMBER)
        return PayOutput(
            isUserAuth = intent?.getBooleanExtra(PayActivity.IS_USER_AUTHENTICATED, false) ?: false,
            topUpAmount = intent?.getIntExtra(PayActivity.TOP_UP_AMOUNT, 0) ?: 0,
            phoneNumber = intent?.getStringExtra(PayActivity.PHONE_NUMBER)
        )
    }
}
