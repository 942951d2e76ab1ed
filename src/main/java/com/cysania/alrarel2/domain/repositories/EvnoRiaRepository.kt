/*
 * Declares charge reads for a Calendar period, each an Observable of Result lists. The group and
 * summary reads take isNetworkAvailable from the caller, and getChargesGroup narrows by
 * parentGroupCode.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.entities.evnoRia.ChargeGroupSummaryEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import io.reactivex.Observable
import java.util.Calendar

interface EvnoRiaRepository {

    fun fetchPayments(period: Calendar): Observable<Result<List<EvnoRiaUiEntity>>>

    fun getChargesGroup(period: Calendar, parentGroupCode: Int, isNetworkAvailable: Boolean): Observable<Result<List<EvnoRiaUiEntity>>>

    fun getChargesGroupSummary(period: Calendar, isNetworkAvailable: Boolean): Observable<Result<List<ChargeGroupSummaryEntity>>>

    /**
     * Returns Unit, unlike the other three, so no result or error reaches the caller through it.
     */
    fun retrieveContacts()
}

