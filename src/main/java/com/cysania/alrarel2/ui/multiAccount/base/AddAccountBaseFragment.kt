/*
 * Handles two error responses for add-account screens. One shows a bottom popup that can open a
 * link in custom tabs; the other shows an error dialog containing the phone number.
 */
package com.cysania.alrarel2.ui.multiAccount.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseNavigationFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import java.util.Random

@StabilityInferred(parameters = 0)
abstract class AddAccountBaseFragment : BaseNavigationFragment(), AddAccountBaseView {

    /**
     * The popup is keyed with a fresh random Int string, such as "-84213". The listener is
     * registered on the same parent fragment manager that shows the popup, so the popup's result
     * comes back here. Only a result with a true IS_SUCCESSFUL opens the link, and a missing flag
     * reads as false.
     */
    override fun showErrorMessage71(phoneNumber: String, link: String) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            bundle.takeIf { it.getBoolean("IS_SUCCESSFUL") }?.apply {
                requireActivity().showCustomTabs(link)
            }
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(R.string.response_code_71, phoneNumber))
            .actionSubmit(getString(R.string.response_code_71_details))
            .actionCancel(getString(R.string.cancel_bottom_sheet))
            .buildAndShow()
    }

    override fun showErrorMessage76(phoneNumber: String) {
        showErrorDialog(getString(R.string.response_code_76, phoneNumber))
    }
}
