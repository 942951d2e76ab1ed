/*
 * Loads a period's charges and per-group summary through EvnoRiaRepository on the IO scheduler and
 * delivers the results to ChargesView on the main thread. The selected period lives in calendar.
 * Every load overwrites it, and it also serves as the default period for the next load, for
 * period() and for the detailed-statistics check. Charges from chargesGroup are kept unfiltered in
 * chargesList, and applyFilter re-filters them whenever the data or the filter changes. Each load,
 * and the service lookup in performNavigation, first clears the shared CompositeDisposable, so
 * only the newest request reaches the view; onDispose then disposes it for good.
 */
package com.cysania.alrarel2.ui.evnoRia.charges

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.domain.entities.referral.InvitedActivatedEntity
import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository
import com.cysania.alrarel2.domain.repositories.ServicesRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase
import com.cysania.alrarel2.ui.evnoRia.FilteringOption
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaErrors
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getLineActivationDate
import com.cysania.alrarel2.utils.extensions.isMaster
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChargesPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    private val evnoRiaRepository: EvnoRiaRepository,
    private val servicesRepository: ServicesRepository,
    private val referralLinkUseCase: ReferralLinkUseCase,
) : BaseMvpPresenter<ChargesView>() {

    companion object {
        private const val TAG = "ChargesPresenter"
        /**
         * How many months back from the current moment a period may start and still get detailed
         * statistics; see shouldShowDetailedStatistics.
         */
        private const val MAX_MONTH_DETAILED_STATISTICS_DEPTH = 3
    }

    private var isReferralProgramAvailable: Boolean = false

    /**
     * Period of the latest load. chargesGroup and chargesSummary replace it before fetching, so
     * calling either without a period reuses the last one requested.
     */
    private var calendar = Calendar.getInstance(TimeZone.getDefault())

    /**
     * Unfiltered charges from the latest chargesGroup result. Business code -40 empties it; any
     * other failure leaves the previous list in place.
     */
    private var chargesList: List<EvnoRiaUiEntity> = emptyList()
    var selectedFilter: FilteringOption = FilteringOption.ALL
        private set


    /**
     * Created once, when the presenter is constructed, by invoking the referral use case;
     * collectors receive its values wrapped in kotlin.Result.
     */
    val referralDataFlow: Flow<kotlin.Result<InvitedActivatedEntity>> = referralLinkUseCase()

    /**
     * Rebuilds the visible list from chargesList every time rather than narrowing the current
     * display, so switching filters never loses rows. Calling it with no argument reapplies the
     * stored filter after new data arrives.
     */
    fun applyFilter(selectedFilter: FilteringOption = this.selectedFilter) {
        this.selectedFilter = selectedFilter
        val displayList = mutableListOf<EvnoRiaUiEntity>()
        chargesList.forEach { chargeEntity ->
            val shouldAdd = when (selectedFilter) {
                // Only strictly positive sums count as paid and only an exact 0.0 as free. A
                // charge with sum -5.0 therefore appears under neither, only under ALL or a
                // direction filter that matches its code.
                FilteringOption.PAID -> chargeEntity.sum > 0.0
                FilteringOption.FREE -> chargeEntity.sum == 0.0
                // Direction filters convert the charge's subGroupCode with toInt() and look it up
                // in the code lists from ChargesSubGroup.kt. Codes in neither list, such as 23,
                // appear only under ALL, PAID or FREE.
                FilteringOption.INCOMING -> incomingCallsAndSMS.contains(chargeEntity.subGroupCode.toInt())
                FilteringOption.OUTGOING -> outgoingCallsAndSMS.contains(chargeEntity.subGroupCode.toInt())
                FilteringOption.ALL -> true
            }
            if (shouldAdd) displayList.add(chargeEntity)
        }
        viewState?.setFilteredData(displayList)
    }

    fun chargesGroup(period: Calendar = calendar, parentGroupCode: Int, isNetworkAvailable: Boolean) {
        // Cancels any pending load or service lookup, so a slower earlier response cannot
        // overwrite this period's data.
        disposables.clear()
        viewState?.showProgressBar()
        // Stored before the request, so period() and later default-argument calls reflect the
        // period being loaded even if the request fails.
        calendar = period
        val observable =
            evnoRiaRepository.getChargesGroup(period, parentGroupCode, isNetworkAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            observable.subscribe(
                { result ->
                    when (result) {
                        is Result.Success -> {
                            chargesList = result.data
                            applyFilter()
                        }

                        is Result.Error -> {
                            when (result.error) {
                                is ErrorEntity.BusinessLogic -> {
                                    // Business code -40 is handled as an empty period: the list is
                                    // emptied and redrawn with the current filter. Other business
                                    // codes show the error.
                                    when (result.error.baseEntity.code) {
                                        -40 -> {
                                            chargesList = emptyList()
                                            applyFilter()
                                        }
                                        else -> viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                                    }
                                }

                                else -> {
                                    // Non-business failures, and any other Result subtype below,
                                    // show the same error without touching chargesList.
                                    viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                                }
                            }
                        }
                        else -> {
                            viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                        }
                    }
                },
                { error ->
                    viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                }
            )
        )
    }

    /**
     * Loads the per-group totals for a period. The optional onDataLoaded callback runs for each
     * emitted result before the view is updated, but not when the stream itself errors.
     */
    fun chargesSummary(
        period: Calendar = calendar,
        isNetworkAvailable: Boolean,
        onDataLoaded: (() -> Unit)? = null
    ) {
        disposables.clear()
        viewState?.showProgressBar()
        calendar = period
        // Must follow the assignment above because the check compares against calendar. Its return
        // value is ignored here; only the view callback matters.
        shouldShowDetailedStatistics()
        val observable =
            evnoRiaRepository.getChargesGroupSummary(period, isNetworkAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally hides the progress bar whether the stream completes, errors, or is
                    // disposed by a later clear().
                    viewState?.hideProgressBar()
                }

        disposables.add(
            observable.subscribe(
                { result ->
                    onDataLoaded?.invoke()
                    when (result) {
                        is Result.Success -> {
                            viewState?.showChargesSummary(
                                period,
                                result.data
                            )
                        }

                        is Result.Error -> {
                            // Only network errors are shown as failures. Any other error renders
                            // an empty summary for the period, as if it had no charges.
                            if (result.error is ErrorEntity.Network) {
                                viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                            } else {
                                viewState?.showChargesSummary(period, listOf())
                            }
                        }

                        else -> {
                            viewState?.showChargesSummary(period, listOf())
                        }
                    }
                },
                { error ->
                    viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                }
            )
        )
    }

    fun fullList() = chargesList

    /**
     * Returns the stored app language when it is en or uk, and falls back to the device language
     * only when nothing is stored; any other value becomes en. For example, a stored de yields en
     * without consulting the device, while an empty store on a device set to uk yields uk.
     */
    val language: String
        get() = if (sharedPreferences.getAppLanguage().isNotEmpty()) {
            when (sharedPreferences.getAppLanguage()) {
                "en" -> sharedPreferences.getAppLanguage()
                "uk" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        } else {
            when (getDeviceLanguage()) {
                "en" -> getDeviceLanguage()
                "uk" -> getDeviceLanguage()
                else -> "en"
            }
        }

    fun getReferralProgramStatus(): Boolean = isReferralProgramAvailable

    fun isMaster() = sharedPreferences.isMaster()

    /**
     * Converts a missing activation date to an empty string, so callers never receive null.
     */
    fun lineActivationDate(): String {
        val lineActivationDate = sharedPreferences.getLineActivationDate()
        return lineActivationDate ?: ""
    }

    /**
     * Unlike clear(), dispose() leaves the RxJava container permanently disposed, so any
     * subscription added to it afterwards is disposed at once.
     */
    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * Fetches the service behind a charge only for the SERVICES item with a non-empty productCode;
     * every other case navigates straight away without a service.
     */
    fun performNavigation(charge: EvnoRiaUiEntity, chargeItem: ChargeItem) {
        if (chargeItem == ChargeItem.SERVICES && charge.productCode.isNotEmpty()) {
            disposables.clear()
            viewState?.showProgressBar()
            val observable = servicesRepository.getServiceById(charge.productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposables.add(
                observable.subscribe(
                    { result ->
                        when (result) {
                            is Result.Success -> {
                                // The Success payload is cast to a nullable ServiceEntity, so a
                                // null service is passed on unchanged.
                                val service = result.data as ServiceEntity?
                                viewState?.navigateToChargeDetailsFragment(charge, service)
                            }

                            is Result.Error -> {
                                // Every Result.Error, whatever its business code, falls back to
                                // navigating without service details. Only an unexpected Result
                                // subtype or a stream error shows the error.
                                when (result.error) {
                                    is ErrorEntity.BusinessLogic -> {
                                        when (result.error.baseEntity.code) {
                                            -40 -> {
                                                viewState?.navigateToChargeDetailsFragment(charge)
                                            }
                                            else -> viewState?.navigateToChargeDetailsFragment(charge)
                                        }
                                    }

                                    else -> {
                                        viewState?.navigateToChargeDetailsFragment(charge)
                                    }
                                }
                            }
                            else -> {
                                viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                            }
                        }
                    },
                    { error ->
                        viewState?.showError(EvnoRiaErrors.SERVICE_UNAVAILABLE)
                    }
                )
            )
        } else {
            viewState?.navigateToChargeDetailsFragment(charge)
        }
    }


    fun period(): Calendar = calendar

    fun retrieveContacts() {
        evnoRiaRepository.retrieveContacts()
    }

    fun setReferralProgramStatus(status: Boolean) {
        isReferralProgramAvailable = status
    }

    /**
     * Compares the selected period with the instant three months before now, reports the outcome
     * to the view and also returns it. Calendar comparison uses exact milliseconds, so a period
     * two months back gives true, four months back gives false, and one exactly at the cutoff
     * gives false because the test is strict.
     */
    fun shouldShowDetailedStatistics(): Boolean {
        val maxDetailedStatisticsDate = Calendar.getInstance().also {
            it.add(Calendar.MONTH, -MAX_MONTH_DETAILED_STATISTICS_DEPTH)
        }
        val shouldShowDetailedStatistics = maxDetailedStatisticsDate < calendar
        viewState?.shouldShowDetailedStatistics(shouldShowDetailedStatistics)

        return shouldShowDetailedStatistics
    }
}
