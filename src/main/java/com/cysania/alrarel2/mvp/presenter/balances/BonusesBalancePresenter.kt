/*
 * Shows only balances whose code is Line_Bonus, reusing all loading, fallback and view logic of
 * BaseBalancePresenter; unlike AllBalancesPresenter it does not require a positive amount.
 */
package com.cysania.alrarel2.mvp.presenter.balances

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BonusesBalancePresenter @Inject constructor(
    disposables: CompositeDisposable,
    balancesRepository: BalancesRepository,
    roomDao: RoomDao,
    sharedPreferences: SharedPreferences
) :
    BaseBalancePresenter(disposables, balancesRepository,
        { it.code == "Line_Bonus" },
        sharedPreferences, roomDao)
