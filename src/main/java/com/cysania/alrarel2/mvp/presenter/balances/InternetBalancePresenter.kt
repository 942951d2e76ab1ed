/*
 * Specializes BaseBalancePresenter with a filter that accepts only balance details whose measure
 * is "Bytes", and passes all four injected dependencies to it unchanged.
 */
package com.cysania.alrarel2.mvp.presenter.balances

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The match uses String equality, so it is case-sensitive, and a measure spelled or cased
 * differently, such as "bytes", is rejected.
 */
class InternetBalancePresenter @Inject constructor(
    disposables: CompositeDisposable,
    balancesRepository: BalancesRepository,
    roomDao: RoomDao,
    sharedPreferences: SharedPreferences
) : BaseBalancePresenter(
    disposables,
    balancesRepository,
    filter = { balanceDetail -> balanceDetail.measure == "Bytes" },
    sharedPreferences = sharedPreferences,
    roomDao = roomDao
)
