/*
 * Launches GiftDataCollectionActivity with a GiftInput under the "INPUT" extra, and reads back the
 * collected gender, birth, name and email strings as a GiftOutput.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class GiftDataCollectActivityContract : ActivityResultContract<GiftInput, GiftOutput>() {

    override fun createIntent(context: Context, input: GiftInput): Intent {
        val intent = Intent(context, GiftDataCollectionActivity::class.java)
        intent.putExtra("INPUT", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): GiftOutput {
        // resultCode is ignored, and a null intent yields a GiftOutput whose four fields are all
        // null.
        return GiftOutput(
            gender = intent?.getStringExtra("GENDER"),
            birth = intent?.getStringExtra("BIRTH"),
            name = intent?.getStringExtra("NAME"),
            email = intent?.getStringExtra("EMAIL")
        )
    }
}
