/*
 * Declares the contract for campus account and offer operations: searching institutions, reading,
 * creating, updating and deleting the campus user, listing and ordering offers, and sending
 * contact-us feedback. Every network-style call returns an RxJava Observable that wraps its
 * payload in Result, so callers handle success and failure on one stream.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.campus.CampusOffersEntity
import com.cysania.alrarel2.domain.entities.campus.CampusUser
import com.cysania.alrarel2.domain.entities.campus.CampusUserToRegister
import com.cysania.alrarel2.domain.entities.campus.CampusUserToUpdate
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.campus.CustomerRequestCategory
import com.cysania.alrarel2.mvp.model.network.response.campus.InstitutionResponse
import io.reactivex.Observable

interface CampusRepository {

    /**
     * Unlike every other member, this answers synchronously with a plain Boolean rather than
     * through an Observable.
     */
    fun isStudentIdExpired(): Boolean

    fun searchInstitution(query: String): Observable<Result<List<InstitutionResponse>>>

    fun getUser(newMsisdn: String = ""): Observable<Result<CampusUser>>

    fun createUser(campusUser: CampusUserToRegister): Observable<Result<BaseResponse>>

    fun updateUser(campusUser: CampusUserToUpdate): Observable<Result<BaseResponse>>

    /**
     * Deletion needs all three identifiers together: client, document code and account.
     */
    fun deleteUser(
        clientId: String,
        documentCode: String,
        accountId: String,
    ): Observable<Result<BaseResponse>>

    fun getOffers(): Observable<Result<CampusOffersEntity>>

    fun orderOffer(campaignCode: String): Observable<Result<BaseResponse>>

    fun getContactUsCategories(): Observable<Result<List<CustomerRequestCategory>>>

    fun sendFeedback(
        name: String,
        email: String,
        message: String,
        categoryId: Int,
    ): Observable<Result<Boolean>>
}
