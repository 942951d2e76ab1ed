/*
 * Domain contract for simagotchi loyalty data. Every call takes no arguments and returns an RxJava
 * Observable of Result, so callers subscribe and unwrap the entity or list themselves.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStatusEntity
import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity
import io.reactivex.Observable

interface SimagotchiRepository {

    fun getSimagotchiCashbackList(): Observable<Result<List<SimagotchiCashbackEntity>>>

    /**
     * Cashout yields only the generic BaseEntity, not a dedicated entity.
     */
    fun getSimagotchiCashout(): Observable<Result<BaseEntity>>

    fun getSimagotchiCurrentStatus(): Observable<Result<SimagotchiStatusEntity>>

    fun getSimagotchiLoyaltySteps(): Observable<Result<List<SimagotchiStepEntity>>>
}

