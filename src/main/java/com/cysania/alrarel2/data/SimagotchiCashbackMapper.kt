/*
 * Copies a Cashback response into a SimagotchiCashbackEntity one field at a time: fourteen fields,
 * with no conversion, defaults or null handling. The input must be non-null.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.SimagotchiCashbackEntity
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.Cashback

class SimagotchiCashbackMapper {
    companion object {
        /**
         * msisn keeps the spelling used by both the response and the entity. The named arguments
         * only compile while both sides keep matching names.
         */
        fun mapToCashbackEntity(response: Cashback): SimagotchiCashbackEntity{
            return SimagotchiCashbackEntity(
                giftProductCode = response.giftProductCode,
                msisn = response.msisn,
                cashbackValidityTo = response.cashbackValidityTo,
                cashbackValidityFrom = response.cashbackValidityFrom,
                cashbackPercent = response.cashbackPercent,
                giftReceiveDate = response.giftReceiveDate,
                giftProductsCodes = response.giftProductsCodes,
                cashbackAdditionalAmount = response.cashbackAdditionalAmount,
                mfPaymentDate = response.mfPaymentDate,
                cashbackAmount = response.cashbackAmount,
                cashbackTransferDate = response.cashbackTransferDate,
                cashbackAdditionalPercent = response.cashbackAdditionalPercent,
                loyaltyMonth = response.loyaltyMonth,
                mfPaymentAmount = response.mfPaymentAmount
            )
        }

    }
}
