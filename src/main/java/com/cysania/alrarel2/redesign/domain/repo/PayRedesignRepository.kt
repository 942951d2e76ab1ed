/*
 * Declares a suspending contract for loading bank card design data and obtaining a JwtTokenEntity
 * through checkJwtToken.
 */
package com.cysania.alrarel2.redesign.domain.repo

import com.cysania.alrarel2.domain.entities.JwtTokenEntity
import com.cysania.alrarel2.redesign.domain.models.card_saving.BankCardDesignRedesignEntity

interface PayRedesignRepository {

    suspend fun getBankCardDesign(): BankCardDesignRedesignEntity
    
    suspend fun checkJwtToken(): JwtTokenEntity
    
}
