/*
 * Request-key and bundle callback that reads the boolean stored under "IS_SUCCESSFUL".
 */
package com.cysania.alrarel2.ui.fragment.main

import android.os.Bundle

class AccountTariffReorderedPopUpCallback() : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        bundle.getBoolean("IS_SUCCESSFUL")
    }
}
