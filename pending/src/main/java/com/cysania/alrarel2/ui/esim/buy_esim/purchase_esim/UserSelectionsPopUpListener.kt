/*
 * Handles a pop-up's fragment result. When the bundle's "IS_SUCCESSFUL" flag is true, it logs an
 * analytics event, marks the activity's purchase data as having no number, and swaps the container
 * to a new NumberChoosingFragment. A false or missing flag does nothing.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivity

class UserSelectionsPopUpListener(private val fragment: PurchaseEsimFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        val data = result.getBoolean("IS_SUCCESSFUL")
        if (data) {

            fragment.analyticsHelper.logEvent("eSimNoBonusSelectAnotherNumberTap")

            fragment.esimActivity.esimPurchaseData = fragment.esimActivity.esimPurchaseData.copy(isNumberEmpty = true)
            fragment.requireActivity().replaceFragmentInActivity(
                R.id.container,
                NumberChoosingFragment.newInstance(),
                false,
                "NumberChoosingFragment"
            )
        }
    }
}
