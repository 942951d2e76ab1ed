/*
 * Shows a confirmation sheet for a single gift. newInstance stores the gift's name and code in the
 * arguments bundle, and onViewCreated builds the question title from the name and wires up two
 * buttons. Confirming sends the code back to the target fragment through onActivityResult, using
 * GiftFragment.GET_GIFT_REQUEST_CODE and RESULT_OK, and then dismisses the sheet. Cancelling only
 * dismisses it.
 */
package com.cysania.alrarel2.ui.fragment.simagotchi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.BottomSheetGiftBinding
import com.cysania.alrarel2.mvp.commons.BaseBottomSheetFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class GiftBottomSheetFragment : BaseBottomSheetFragment() {

    override val layout: Int = R.layout.bottom_sheet_gift
    override val binding: BottomSheetGiftBinding by viewBinding()
    /**
     * Falls back to an empty string when the arguments or the key are missing. Being lazy, it is
     * read once, on first use in onViewCreated.
     */
    private val giftName: String by lazy { arguments?.getString(GIFT_NAME) ?: "" }
    private val giftCode: String by lazy { arguments?.getString(GIFT_CODE) ?: "" }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleBottomSheetGift.text = getString(R.string.do_you_choose) + " " + giftName + "?"
        binding.getGiftBtn.setOnClickListener { onGiftSubmitted() }
        binding.cancelBottomSheetGift.setOnClickListener { onGiftCancelled() }
    }

    private fun onGiftCancelled() {
        // Cancelling sends no result, so the target's onActivityResult is never called on this
        // path.
        dismissAllowingStateLoss()
    }

    private fun onGiftSubmitted() {
        // When no target fragment is set, the result is dropped but the sheet still closes. The
        // extra uses the GIFT_CODE key that GiftFragment reads back.
        getTargetFragment()?.onActivityResult(
            GiftFragment.GET_GIFT_REQUEST_CODE,
            Activity.RESULT_OK,
            Intent().putExtra(GIFT_CODE, giftCode)
        )
        dismissAllowingStateLoss()
    }


    companion object {
        const val GIFT_NAME = "giftName"
        const val GIFT_CODE = "giftCode"

        @JvmStatic
        fun newInstance(
            giftName: String,
            giftCode: String,
        ): GiftBottomSheetFragment =
            GiftBottomSheetFragment().apply {
                arguments = bundleOf(
                    GIFT_NAME to giftName,
                    GIFT_CODE to giftCode
                )
            }
    }
}
