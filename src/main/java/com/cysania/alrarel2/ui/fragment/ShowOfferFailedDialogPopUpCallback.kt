/*
 * Invoked with a request key and Bundle, it reads IS_SUCCESSFUL, which is false if missing.
 */
package com.cysania.alrarel2.ui.fragment

import android.os.Bundle

class ShowOfferFailedDialogPopUpCallback : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val response = bundle.getBoolean("IS_SUCCESSFUL")
    }
}
