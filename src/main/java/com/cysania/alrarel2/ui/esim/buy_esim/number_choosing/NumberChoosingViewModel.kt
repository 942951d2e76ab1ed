/*
 * Runs number-choosing requests against the repository on the IO dispatcher and publishes the
 * outcomes as NumberChoosingState through updateState. Each request shows the progress bar, waits
 * for the repository Result, then either stores the returned data or sets errorCode to -2, and
 * finally hides the progress bar. clearState removes the reserve token and the error while keeping
 * the loaded numbers.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseViewModel

class NumberChoosingViewModel @Inject constructor(
    context: Application,
    private val eSimRepository: NumberChoosingRepository
) : BaseViewModel<NumberChoosingState>(NumberChoosingState(), context), NumberChoosingReceiver {


    override fun getNumbers() {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar()
            when (val result = eSimRepository.getRecommendedNumbers()) {
                is Result.Success -> {
                    updateState {
                        // Builds a fresh state rather than copying the old one, so any earlier
                        // reserveToken or errorCode is dropped along with replacing the list.
                        NumberChoosingState(
                            setNumbers = result.data
                        )
                    }
                }

                else -> {
                    // Any non-Success result keeps the current numbers and token and only sets
                    // errorCode to -2.
                    updateState { old ->
                        old.copy(
                            errorCode = -2
                        )
                    }
                }
            }
            // Runs after either branch, so the progress bar is hidden whether the request
            // succeeded or not.
            hideProgressBar()
        }
    }

    override fun clearState() {
        updateState { old ->
            old.copy(
                reserveToken = null,
                errorCode = null
            )
        }
    }

    override fun reserveNumber(msisdn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar()
            when (val result = eSimRepository.reserveNumber(msisdn)) {
                is Result.Success -> {
                    // Copies the old state, so the numbers list and any earlier errorCode stay as
                    // they were.
                    updateState { old ->
                        old.copy(
                            reserveToken = result.data
                        )
                    }
                }

                else -> {
                    updateState { old ->
                        old.copy(
                            errorCode = -2
                        )
                    }
                }
            }
            hideProgressBar()
        }
    }

}
