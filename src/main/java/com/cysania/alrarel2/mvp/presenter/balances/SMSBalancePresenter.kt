/*
 * Specializes BaseBalancePresenter for message balances. It accepts balance details whose measure
 * is either "SMS" or "MMS", so both kinds pass the same filter.
 */
package com.cysania.alrarel2.mvp.presenter.balances

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * An entry that matches neither exact string, such as lowercase "sms", is excluded. The four
 * injected dependencies are forwarded unchanged.
 */
class SMSBalancePresenter @Inject constructor(
    disposables: CompositeDisposable,
    balancesRepository: BalancesRepository,
    roomDao: RoomDao,
    sharedPreferences: SharedPreferences
) : BaseBalancePresenter(
    disposables,
    balancesRepository,
    filter = { balanceDetails ->
        balanceDetails.measure == "SMS" || balanceDetails.measure == "MMS"
    },
    sharedPreferences = sharedPreferences,
    roomDao = roomDao
)
