/*
 * Implements the receiver by running the number search and the reservation through the repository
 * in coroutines on the IO dispatcher. Each call shows the progress bar, writes its result into
 * state, then hides the bar. Any failure sets errorCode to -2, while clearState resets the token
 * and error synchronously on the caller's thread.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseViewModel

class NumberMaskSearchViewModel @Inject constructor(
    context: Application,
    private val eSimRepository: NumberChoosingRepository,
) : BaseViewModel<NumberMaskSearchState>(NumberMaskSearchState(), context), NumberMaskSearchReceiver {
    override fun getNumbersByMask(mask: String) {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar()
            // A successful search builds a fresh state, so any earlier reserveToken or errorCode
            // is dropped; a failed search keeps the previous number list.
            when(val result = eSimRepository.getNumbersByMask(mask)) {
                is Result.Success -> updateState { NumberMaskSearchState(numbersByMask = result.data) }
                else -> updateState { copy(errorCode = -2) }
            }
            hideProgressBar()
        }
    }

    override fun reserveNumber(msisdn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar()
            when (val result = eSimRepository.reserveNumber(
                msisdn)
            ) {
                is Result.Success -> updateState { copy(reserveToken = result.data) }
                else -> updateState { copy(errorCode = -2) }
            }
            hideProgressBar()
        }
    }
    /**
     * Keeps numbersByMask so the result list survives; only the token and the error are reset.
     */
    override fun clearState() {
        updateState { copy(reserveToken = null, errorCode = null) }
    }
}
