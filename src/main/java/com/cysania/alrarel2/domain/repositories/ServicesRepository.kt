/*
 * Declares service and offer operations: reads by tab, group or id, activation, Oplata Light
 * lookups, summary data, and saving or refreshing the local service list. Most return an
 * Observable of the domain Result, but deleteServices is a Single and getServiceOplataLightFlow a
 * Flow.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.CurrentTariffEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.domain.entities.TurboServiceAdditionalAttributes
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface ServicesRepository {

    fun activateDeactivateService(action: String, serviceCode: String): Observable<Result<BaseEntity>>

    fun asyncOfferActivation(offerCode: String, msisdnB: String?): Observable<Result<BaseEntity>>

    fun deleteServices(): Single<Result<Int>>

    fun getOplataLightForAnotherSubscriber(code: String, state: String, type: String, msisdn: String, fromMaster: Boolean): Observable<Result<ServiceOplataEntity>>

    fun getServiceById(serviceId: String): Observable<Result<ServiceEntity>>

    fun getServiceOplataLight(serviceCode: String, productState: String, productType: String, msisdn: String, additionalAttributes: TurboServiceAdditionalAttributes?): Observable<Result<ServiceOplataEntity>>

    /**
     * Wraps kotlin.Result rather than the domain Result used elsewhere, so failures are read
     * differently. It also takes no additionalAttributes, unlike getServiceOplataLight.
     */
    fun getServiceOplataLightFlow(serviceCode: String, productState: String, productType: String, msisdn: String): Flow<kotlin.Result<ServiceOplataEntity>>

    fun getServices(fromNetwork: Boolean, tabType: String): Observable<Result<List<ServiceEntity>>>

    fun getServicesByGroup(groupId: String): Observable<Result<List<ServiceEntity>>>

    fun getSummaryData(msisdn: String, retry: Boolean): Observable<Result<SummaryDataResponse>>

    fun getTariffOplataLight(): Observable<Result<Pair<CurrentTariffEntity, ServiceOplataEntity>>>

    fun getVoLteStatus(): Observable<Result<BaseEntity>>

    /**
     * Same as asyncOfferActivation, plus a fromMaster flag.
     */
    fun offerActivation(offerCode: String, msisdnB: String?, fromMaster: Boolean): Observable<Result<BaseEntity>>

    /**
     * Returns the Long list like saveServices, but also takes a tabType, the same kind of key
     * getServices reads by.
     */
    fun refreshLocalServices(serviceEntities: List<ServiceEntity>, tabType: String): Observable<Result<List<Long>>>

    fun saveServices(serviceEntities: List<ServiceEntity>): Observable<Result<List<Long>>>
}

