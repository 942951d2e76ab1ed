/*
 * Declares suspending lookups for a random eSIM number and the start packs, each wrapped in a
 * Result.
 */
package com.cysania.alrarel2.domain.repositories.esim

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimPack
import com.cysania.alrarel2.mvp.model.network.response.esim.ESimRandomNumber

interface ChoosingEsimRepository {
    suspend fun getRandomNumber(): Result<ESimRandomNumber>
    suspend fun getESimStartPacks(): Result<List<ESimPack>>
}
