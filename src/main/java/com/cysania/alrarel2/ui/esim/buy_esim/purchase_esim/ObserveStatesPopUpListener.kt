/*
 * Handles a pop-up's fragment result. When the bundle's "IS_SUCCESSFUL" flag is true, the error
 * code chosen at construction decides how the screen is left. A false or missing flag changes
 * nothing.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivity

class ObserveStatesPopUpListener(private val errorCode: Int, private val fragment: PurchaseEsimFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        val data = result.getBoolean("IS_SUCCESSFUL")
        if (data) {
            // Code 35 puts ChoosingEsimFragment in the container and calls the fragment's
            // onDestroy directly; any other code finishes the whole activity.
            if (errorCode == 35) {
                fragment.requireActivity().replaceFragmentInActivity(
                    R.id.container,
                    ChoosingEsimFragment.newInstance(),
                    false,
                    "ChoosingEsimFragment"
                )
                fragment.onDestroy()
            } else {
                fragment.requireActivity().finish()
            }
        }
    }
}
