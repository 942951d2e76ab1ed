/*
 * Loads balances for a number, keeps those the subclass filter accepts and tells BaseBalanceView
 * whether any remain. getBalances reads from BalancesRepository, falls back to RoomDao totals on
 * any failure and collects the result into one list, while orderService picks a navigation target.
 * Subscriptions go into the injected CompositeDisposable, cleared in onDispose.
 */
package com.cysania.alrarel2.mvp.presenter.balances

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.view.BaseBalanceView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Subclasses choose which balances appear via filter, while fetching, the offline
 * fallback and view updates are shared here.
 */
@StabilityInferred(parameters = 0)
abstract class BaseBalancePresenter(
    private val disposables: CompositeDisposable,
    private val balancesRepository: BalancesRepository,
    private val filter: (balanceDetails: BalancesResponse.BalanceDetails) -> Boolean,
    val sharedPreferences: SharedPreferences,
    private val roomDao: RoomDao
) : BaseMvpPresenter<BaseBalanceView>() {

    @SuppressLint("CheckResult")
    fun getBalances(phoneNumber: String, isFirstLoading: Boolean = false) {
        // The repository receives the negation of isFirstLoading, so a first load passes false and
        // later refreshes pass true.
        val balancesResult = balancesRepository.getBalances(phoneNumber, !isFirstLoading)
            .subscribeOn(Schedulers.io())
            .timeout(10L, TimeUnit.SECONDS)
            .flatMapIterable { it.balanceDetails }
            .doOnError {
                // Any failure, timeout included, shows the no-connection state and then still
                // continues with totals from Room, so the view can get both that state and a list.
                viewState?.noInternetConnection()
            }.onErrorResumeNext { t: Throwable ->
                roomDao.getTotalBalances()
                    .subscribeOn(Schedulers.io())
                    .flattenAsFlowable { it }
                    .map { totalBalanceEntity ->
                        BalancesResponse.BalanceDetails()
                            .apply {
                                mapFromTotalEntity(totalBalanceEntity)
                                type = defineDefaultType()
                            }
                    }
            }.filter(filter)
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress bar is shown and hidden only on the first load; refreshes update
                // without it.
                if (isFirstLoading) viewState?.showProgressBar()
            }
            .doFinally {
                if (isFirstLoading) viewState?.hideProgressBar()
            }
            .subscribe(
                { balancesResponse ->
                    val result = balancesResponse
                    if (result.isNotEmpty()) {
                        viewState?.onBalanceReceived(result)
                    } else {
                        viewState?.onEmptyBalanceReceived()
                    }
                },
                { t1: Throwable ->
                    t1.localizedMessage
                    viewState?.noInternetConnection()
                }
            )

        disposables.add(balancesResult)
    }

    override fun onDispose() {
        disposables.clear()
    }

    /**
     * An empty number opens the general services screen; any other number opens mobile care for
     * that number.
     */
    fun orderService(phoneNumber: String) {
        if (phoneNumber.isEmpty()) {
            viewState?.navigateToServices()
        } else {
            viewState?.navigateToMobileCare(phoneNumber)
        }
    }
}
