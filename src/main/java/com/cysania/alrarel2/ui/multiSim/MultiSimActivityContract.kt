/*
 * Opens MultiSimActivity with no input and reports true however it returns, so callers learn only
 * that it closed. MultiSimParams bundles optional service texts as a Parcelable.
 */
package com.cysania.alrarel2.ui.multiSim

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.parcelize.Parcelize

class MultiSimActivityContract : ActivityResultContract<Unit, Boolean>() {

    @Parcelize
    data class MultiSimParams(
        val serviceName: String?,
        val serviceDescription: String?,
        val serviceDetailsLink: String?,
        val servicePeriodAndPrice: String?,
        val dateText: String?,
        val serviceCode: String?
    ) : Parcelable

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, MultiSimActivity::class.java)
    }

    /**
     * The result code and intent are ignored, so a cancelled return also gives true.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = true
}
