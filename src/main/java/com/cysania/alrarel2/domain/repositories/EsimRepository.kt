/*
 * Declares eSIM calls keyed by msisdn. sendSMS and sendOtpForEsimChange yield a BaseEntity Result,
 * and transferSimToEsim takes an email and an OTP and yields the ESim, each through an Observable.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.data.ESim
import io.reactivex.Observable

interface EsimRepository {

    fun sendSMS(msisdn: String): Observable<Result<BaseEntity>>

    fun sendOtpForEsimChange(msisdn: String): Observable<Result<BaseEntity>>

    fun transferSimToEsim(msisdn: String, email: String, otp: String): Observable<Result<ESim>>
}

