/*
 * Defines the security requests: blocking the SIM, switching and checking two-step verification,
 * checking, reading or setting a secret word, and generating an OTP; each call returns its server
 * response as an RxJava Flowable.
 */
package com.cysania.alrarel2.mvp.model.repository.security

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.ResultResponse
import com.cysania.alrarel2.mvp.model.network.response.VerificationResponse

import io.reactivex.Flowable

interface SecurityRepository {
    fun blockSim(): Flowable<ResultResponse>
    fun changeVerification(activated: Boolean): Flowable<BaseResponse>
    fun checkSecretWord(): Flowable<ResultResponse>
    fun checkVerification(): Flowable<VerificationResponse>
    fun generateOtp(): Flowable<ResultResponse>
    fun getSecretWord(otp: String): Flowable<ResultResponse>
    fun setSecretWord(otp: String, secretWord: String): Flowable<ResultResponse>
}
