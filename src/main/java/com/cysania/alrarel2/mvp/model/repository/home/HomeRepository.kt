/*
 * Declares the data sources behind the home screen. Most calls return RxJava Flowables of raw
 * network responses. The bundle call returns a Flowable of Result, and the eSIM precondition check
 * and the roaming country lookup return Observables of Result, so their failures arrive as values.
 */
package com.cysania.alrarel2.mvp.model.repository.home

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.rlah.RoamingCountryEntity
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BannerResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.DeviceResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import io.reactivex.Flowable
import io.reactivex.Observable

interface HomeRepository {

    fun getDevices(): Flowable<DeviceResponse>

    /**
     * The retry flag lets callers ask again rather than reuse what is held; how it is honoured is
     * left to each implementation.
     */
    fun getSummaryData(retry: Boolean): Flowable<SummaryDataResponse>

    fun getServices(retry: Boolean): Flowable<ServiceAuthResponse>

    fun getTariffsAuth(retry: Boolean): Flowable<TariffAuthResponse>

    fun getBalances(retry: Boolean): Flowable<BalancesResponse>

    fun getVoliaBundle(retry: Boolean): Flowable<Result<List<BalancesResponse.BalanceDetails>>>

    fun reorderTariff(): Flowable<BaseResponse>

    fun getBanners(): Flowable<BannerResponse>

    fun checkTransferToEsimPrecontitions(): Observable<Result<BaseEntity>>

    fun getRoamingCountry(): Observable<Result<RoamingCountryEntity>>
}
