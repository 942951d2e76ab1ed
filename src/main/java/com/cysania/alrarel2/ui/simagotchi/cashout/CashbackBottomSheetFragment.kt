/*
 * Shows a bottom sheet with two buttons and sends the user's withdraw choice back to the listener
 * as a fragment result, then closes the sheet. TAG is the request key. The result bundle holds one
 * Boolean under IS_WITHDRAW_SUBMITTED: true from the withdraw button and false from the cancel
 * button.
 */
package com.cysania.alrarel2.ui.simagotchi.cashout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.BottomSheetCashbackBinding
import com.cysania.alrarel2.mvp.commons.BaseBottomSheetFragment
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class CashbackBottomSheetFragment : BaseBottomSheetFragment() {

    private val layoutRes = R.layout.bottom_sheet_cashback

    override val binding: BottomSheetCashbackBinding by viewBinding<BottomSheetCashbackBinding>()

    private fun onWithdrawCancelled() {
        // Cancel sends an explicit false result before closing, so the listener can tell a cancel
        // apart from a submit.
        setFragmentResult(TAG, bundleOf(IS_WITHDRAW_SUBMITTED to false))
        // Unlike dismiss(), this closes the sheet without throwing if the host's state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    private fun onWithdrawSubmitted() {
        setFragmentResult(TAG, bundleOf(IS_WITHDRAW_SUBMITTED to true))
        dismissAllowingStateLoss()
    }

    override val layout: Int
        get() {
        return layoutRes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.withdrawBtnBottomSheet.setOnClickListener {
            onWithdrawSubmitted()
        }
        binding.cancelBottomSheet.setOnClickListener {
            onWithdrawCancelled()
        }
    }

    companion object {
        /**
         * TAG is also the request key a listener must register under to receive the result.
         */
        const val TAG = "CashbackBottomSheetFragment"
        const val IS_WITHDRAW_SUBMITTED = "IS_WITHDRAW_SUBMITTED"

        @JvmStatic
        fun newInstance() = CashbackBottomSheetFragment()
    }
}
