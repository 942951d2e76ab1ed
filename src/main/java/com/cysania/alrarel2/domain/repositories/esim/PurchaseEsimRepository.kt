/*
 * Declares suspending calls for the eSIM purchase flow: loading tariffs, reading an order by id,
 * and installing or activating a number.
 */
package com.cysania.alrarel2.domain.repositories.esim

import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.response.esim.Order
import com.cysania.alrarel2.mvp.model.network.response.esim.Tariffs
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData

interface PurchaseEsimRepository {
    suspend fun getEsimTariffs(): Result<List<Tariffs>>
    suspend fun getOrderInfo(orderId: String): Result<Order>
    /**
     * Returns Unit on success, while activateNumber below yields a String result.
     */
    suspend fun installNumber(installationEsim: EsimPurchaseData, email: String, oplataOrderSum: String): Result<Unit>
    suspend fun activateNumber(installationEsim: EsimPurchaseData, email: String): Result<String>
}
