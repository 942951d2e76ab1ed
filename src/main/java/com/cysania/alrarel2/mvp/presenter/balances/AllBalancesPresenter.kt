/*
 * Decides whether the user has any positive Line_Bonus balance and reports a single true or false
 * to AllBalancesView. checkBonuses pulls the light balance list from BalancesRepository, falls
 * back to totals stored through RoomDao when the request fails or times out, and counts the
 * matching bonuses. Each subscription is held in the injected CompositeDisposable, which onDispose
 * clears.
 */
package com.cysania.alrarel2.mvp.presenter.balances

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.view.AllBalancesView
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AllBalancesPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val balancesRepository: BalancesRepository,
    private val roomDao: RoomDao,
    var context: Context,
) : BaseMvpPresenter<AllBalancesView>() {

    fun checkBonuses(phoneNumber: String, retry: Boolean = false) {
        if (!context.isNetworkAvailable()) {
            viewState?.hideProgressBar()
            viewState?.receiveNoConnection()
        }
        // Any error above, including the ten second timeout, swaps the stream for local totals, so
        // the bonus filter runs on whichever list arrives. Example: amounts "0" and "12.5" give a
        // count of 1, so true is sent; an amount that toFloat cannot parse reaches the error
        // consumer, which sends false.
        val balancesResult = balancesRepository.getBalancesLight(phoneNumber, retry)
            .subscribeOn(Schedulers.io())
            .timeout(10L, TimeUnit.SECONDS)
            .flatMapIterable { it.balanceDetails }
            .onErrorResumeNext { t: Throwable ->
                t.printStackTrace()
                loadLocalBalances()
            }
            .filter { bonus ->
                bonus.code == "Line_Bonus" && bonus.amount.toFloat() > 0
            }.count()
            .map { bonusesCount ->
                bonusesCount != 0L
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({ isBonuses ->
                viewState?.getCheckedBonuses(isBonuses)
            }, { t ->
                t.printStackTrace()
                viewState?.getCheckedBonuses(false)
            })

        disposables.add(balancesResult)
    }

    /**
     * Turns each stored total entity into a BalanceDetails with its default type, so offline data
     * passes the same filter as network data.
     */
    private fun loadLocalBalances(): Flowable<BalancesResponse.BalanceDetails> {
        return roomDao.getTotalBalances()
            .subscribeOn(Schedulers.io())
            .flattenAsFlowable { t1 -> t1 }
            .map { totalBalanceEntity ->
                BalancesResponse.BalanceDetails().apply {
                    mapFromTotalEntity(totalBalanceEntity)
                    type = defineDefaultType()
                }
            }
    }

    override fun onDispose() {
        disposables.clear()
    }

}
