/*
 * Forwards service code, product state, product type and msisdn, in that order, to
 * ServicesRepository.getServiceOplataLightFlow and returns its Flow unchanged. All four are
 * Strings, so swapped arguments still compile.
 */
package com.cysania.alrarel2.redesign.domain.use_case.tariffs

import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.domain.repositories.ServicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class OplataLightUseCase @Inject constructor(
    private val repository: ServicesRepository
){
    operator fun invoke(serviceCode: String, productState: String, productType: String, msisdn: String): Flow<Result<ServiceOplataEntity?>> {
        return repository.getServiceOplataLightFlow(serviceCode, productState, productType, msisdn)
    }
}
