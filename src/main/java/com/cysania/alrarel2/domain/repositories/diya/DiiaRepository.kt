/*
 * Declares Diia operations that each emit a Result through an RxJava Observable. Apart from
 * sendOtpRegistration, which takes no input, they are driven by caller-supplied OTP codes, a data
 * type or a registration token. changeClientRegistration yields a raw BaseResponse rather than a
 * presentation entity.
 */
package com.cysania.alrarel2.domain.repositories.diya

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaClientEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaDeeplinkEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaOtpEntity

import io.reactivex.Observable

interface DiiaRepository {
    fun getDiiaClientData(type:String, otp:String): Observable<Result<DiiaClientEntity>>
    fun sendOtpRegistration(): Observable<Result<DiiaOtpEntity>>
    fun changeClientRegistration(tokenRegistration: String): Observable<Result<BaseResponse>>
    fun getDiiaDeeplink(otpCode: String): Observable<Result<DiiaDeeplinkEntity>>
}
