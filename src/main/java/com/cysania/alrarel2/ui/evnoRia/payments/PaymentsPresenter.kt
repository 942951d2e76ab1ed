/*
 * Loads payments for a chosen calendar period and passes them to the view, newest first and with
 * non-negative sums. The period lives in a calendar field that loadPayments overwrites before
 * fetching and selectedPeriod returns. Each load clears earlier subscriptions, so only the latest
 * request reaches the view.
 */
package com.cysania.alrarel2.ui.evnoRia.payments

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getLineActivationDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs

class PaymentsPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val evnoRiaRepository: EvnoRiaRepository
) : BaseMvpPresenter<PaymentsView>() {

    private var calendar: Calendar = Calendar.getInstance()

    /**
     * Sorts ascending by start date, then start time, then reverses, so the latest event comes
     * first and ties also swap order.
     */
    private fun sortByDateAndTime(payments: List<EvnoRiaUiEntity>): List<EvnoRiaUiEntity> {
        return payments
            .sortedWith(compareBy(EvnoRiaUiEntity::eventStartDate, EvnoRiaUiEntity::eventStartTime))
            .reversed()
    }

    fun selectedPeriod() = calendar

    fun getSharedPreferences() = sharedPreferences

    fun lineActivationDate() = sharedPreferences.getLineActivationDate().orEmpty()

    fun getLanguage(): String {
        return when {
            // A stored app language wins over the device language; anything other than en or uk
            // falls back to en, so de gives en.
            sharedPreferences.getAppLanguage().isNotEmpty() -> sharedPreferences.getAppLanguage().let { if (it == "en") it else if (it == "uk") it else "en" }
            else -> getDeviceLanguage().let { if (it == "en") it else if (it == "uk") it else "en" }
        }
    }

    fun loadPayments(period: Calendar = calendar, onDataLoaded: (() -> Unit)? = null) {
        // Drops any pending request so a slower, earlier response cannot overwrite the newer
        // period.
        disposables.clear()
        calendar = period

        viewState?.showProgressBar()
        disposables.add(evnoRiaRepository.fetchPayments(period)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Runs for each delivered Result, success or error, but not when the stream itself
                // fails.
                onDataLoaded?.invoke()

                when(it) {
                    is Result.Success -> {
                        // Sums are made positive before sorting, so -25 is shown as 25.
                        viewState?.updatePeriod(period, sortByDateAndTime(it.data.map { item -> item.copy(sum = abs(item.sum)) }))
                    }
                    is Result.Error -> {
                        // A business error with code -40 shows an empty period instead of an
                        // error.
                        when(it.error) {
                            is ErrorEntity.BusinessLogic -> if (it.error.baseEntity.code == -40) { viewState?.updatePeriod(period, emptyList()) } else { viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE) }
                            else -> { viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE) }
                        }
                    }
                }
            }, {
                viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
            }))
    }

    /**
     * Once disposed, the composite disposes anything added later, so further loads deliver
     * nothing.
     */
    override fun onDispose() = disposables.dispose()

    companion object {
        private const val TAG = "PaymentsPresenter"
    }
}
