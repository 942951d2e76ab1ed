/*
 * Receives choosing-eSim commands, runs repository calls on the IO dispatcher in viewModelScope,
 * and publishes results by copying the screen state. Each fetch shows the progress bar first and
 * hides it once the result arrives. On success it stores the data; otherwise it sets error code
 * -2.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.esim.ChoosingEsimRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseViewModel

class ChoosingEsimViewModel @Inject constructor(
    context: Application,
    private val eSimRepository: ChoosingEsimRepository,
    val sharedPreferences: SharedPreferences,
) : BaseViewModel<ChoosingEsimState>(ChoosingEsimState(), context), ChoosingEsimReceiver {
    override fun getEsimPacks() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgressBar()
            // Any result other than Success leaves the pack list untouched and only sets
            // errorCode.
            when (val result = eSimRepository.getESimStartPacks()) {
                is Result.Success -> {
                    updateState { copy(showEsims = result.data) }
                }

                else ->
                    updateState { copy(errorCode = -2) }

            }

            hideProgressBar()
        }
    }

    override fun getRandomNumber(esimPrice: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar()
            when (val result = eSimRepository.getRandomNumber()) {
                is Result.Success -> {
                    hideProgressBar()
                    updateState {
                        // The price is not fetched here but comes from the caller, so
                        // GetRandomNumber(100) yields RandomNumber(msisdn, 100, reserveToken).
                        copy(
                            setRandomNumber = ChoosingEsimState.RandomNumber(
                                result.data.msisdn,
                                esimPrice,
                                result.data.reserveToken
                            )
                        )
                    }
                }

                else -> {
                    hideProgressBar()
                    updateState { copy(errorCode = -2) }
                }
            }
        }
    }

    override fun clearError() {
        // Also drops the reserved number, so the pack list is the only field kept.
        updateState { copy(setRandomNumber = null, errorCode = null) }
    }

    override fun clearState() {
        // Builds a fresh default state, discarding packs, number and error whatever their current
        // values.
        updateState { ChoosingEsimState() }
    }

    override fun performCommand(command: ChoosingEsimCommand) {
        // Calls runCommand directly instead of the interface default; both paths end in
        // command.execute(this).
        ChoosingEsimCommandExecutor.runCommand(this,command)
    }
}
