/*
 * Domain contract for top-up data; each call returns an RxJava Observable of Result.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.RefillGiftEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.TopUpOfferGroupEntity
import io.reactivex.Observable

interface TopUpRepository {

    fun getTopUpOffers(): Observable<Result<List<TopUpOfferGroupEntity>>>

    /**
     * The group is nullable inside Result, so callers must handle a success that carries no group.
     */
    fun getRecommendedOffers(msisdn: String): Observable<Result<TopUpOfferGroupEntity?>>

    fun getRefillGiftStatus(msisdn: String): Observable<Result<RefillGiftEntity>>
}

