/*
 * Declares credit operations that emit Result-wrapped values through RxJava Observables: fetching
 * credit-limit info of a given type and deactivating a service, each taking an optional number
 * that defaults to empty.
 */
package com.cysania.alrarel2.domain.repositories.credit

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity

import io.reactivex.Observable

interface CreditRepository {
    fun getCreditLimitInfo(infoType: String, slaveMsisdn: String = ""): Observable<Result<CreditLimitInfoEntity>>
    fun deactivateService(slaveMsisdn: String = ""): Observable<Result<BaseEntity>>
}
