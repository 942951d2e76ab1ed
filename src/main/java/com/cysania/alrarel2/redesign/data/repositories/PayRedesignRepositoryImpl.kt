/*
 * Implements PayRedesignRepository through constructor injection, reaching the network only
 * through CardSavingRedesignApi.
 */
package com.cysania.alrarel2.redesign.data.repositories

import com.cysania.alrarel2.domain.entities.JwtTokenEntity
import com.cysania.alrarel2.redesign.data.source.network.api.CardSavingRedesignApi
import com.cysania.alrarel2.redesign.domain.models.card_saving.BankCardDesignRedesignEntity
import com.cysania.alrarel2.redesign.domain.models.card_saving.mapTo
import com.cysania.alrarel2.redesign.domain.repo.PayRedesignRepository

import javax.inject.Inject

class PayRedesignRepositoryImpl @Inject constructor(
    private val cardSavingRedesignApi: CardSavingRedesignApi,
): PayRedesignRepository {

    override suspend fun checkJwtToken(): JwtTokenEntity {
        TODO("Not yet implemented")
    }

    /**
     * Suspends on the API call, then converts the response to the domain entity with the imported
     * mapTo extension; nothing is caught, so API failures reach the caller.
     */
    override suspend fun getBankCardDesign(): BankCardDesignRedesignEntity {
        return cardSavingRedesignApi.getCardDesign().mapTo()
    }

}
