/*
 * Declares one check, whether the tariff of an added msisdn is universal, answered as an
 * Observable Result of TariffUniversalEntity.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.credit.TariffUniversalEntity
import io.reactivex.Observable

interface MultiSimRepository {

    fun isTariffUniversal(addedMsisdn: String): Observable<Result<TariffUniversalEntity>>
}

