/*
 * Defines the repository contract for automatic payments: reading the list, one payment's details
 * and its history, creating, changing and removing a payment, and looking up data by a subscriber
 * number. Every operation returns an RxJava Observable emitting a Result that wraps the domain
 * entity, so callers get outcomes by subscribing.
 */
package com.cysania.alrarel2.domain.repositories.autopay

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayInfoEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.domain.entities.autopay.RopInfoEntity

import io.reactivex.Observable

interface AutoPayRepository {

    fun getAutoPayments(): Observable<Result<AutoPayListEntity>>

    fun getAutoPaymentInfo(autoPayId: String): Observable<Result<AutoPayInfoEntity>>

    fun getAutoPaymentHistory(autoPayId: String): Observable<Result<List<AutoPayHistoryEntity>>>

    /**
     * Unlike the required string arguments, acceptedRule, isNotify and email are nullable, so
     * callers may pass null for them.
     */
    fun changeAutoPay(
        autoPayId: String,
        alias: String,
        extraSum: String,
        cardLink: String,
        acceptedRule: Boolean?,
        isNotify: Boolean?,
        email: String?
    ): Observable<Result<BaseEntity>>

    fun deleteAutoPay(autoPayId: String): Observable<Result<BaseEntity>>

    /**
     * The fee is passed as a Double while extSum stays a String, matching extraSum in
     * changeAutoPay.
     */
    fun createAutoPayment(
        receiver: String,
        cardLink: String,
        fee: Double,
        alias: String,
        extSum: String
    ): Observable<Result<AutoPayAddedSuccessEntity>>

    fun getRopInfoByMsisdn(msisdnSlave: String): Observable<Result<RopInfoEntity>>
}
