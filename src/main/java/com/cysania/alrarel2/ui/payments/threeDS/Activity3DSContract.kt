/*
 * Adapts Activity3DS to the Activity Result API by copying the bundle's link and form into intent
 * extras and reading back the success flag.
 */
package com.cysania.alrarel2.ui.payments.threeDS

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class Activity3DSContract : ActivityResultContract<Bundle, Boolean?>() {
    override fun createIntent(context: Context, bundle: Bundle): Intent {
        val intent = Intent(context, Activity3DS::class.java)
        intent.putExtra(Activity3DS.LINK, bundle.getString(Activity3DS.LINK))
        intent.putExtra(Activity3DS.HTML_FORM, bundle.getString(Activity3DS.HTML_FORM))
        return intent
    }

    /**
     * The result code is ignored: with no result intent the result is null, and otherwise an
     * absent flag reads as false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent?.getBooleanExtra(Activity3DS.IS_3DS_SUCCESS, false)
}
