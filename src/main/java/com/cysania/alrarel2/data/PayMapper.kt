/*
 * Converts payment-related network responses into domain entities: payment settings, payment
 * creation, card adding and payment checks. The mappers are stateless companion functions, so they
 * need no instance and no call order. Missing values are handled in two ways: the settings, create
 * and check mappers keep nulls, while the card-add mapper replaces them with empty strings or
 * zero. The check mapper passes the gift data to TopUpMapper and parses the donate status by its
 * name.
 */
package com.cysania.alrarel2.data

import androidx.compose.runtime.internal.StabilityInferred
import com.cysania.alrarel2.domain.entities.DonateStatus
import com.cysania.alrarel2.domain.entities.PayAddEntity
import com.cysania.alrarel2.domain.entities.PayCheckEntity
import com.cysania.alrarel2.domain.entities.PayCreateEntity
import com.cysania.alrarel2.domain.entities.PaySettingsEntity
import com.cysania.alrarel2.mvp.model.network.response.card_saving.AddCardResponse
import com.cysania.alrarel2.mvp.model.network.response.pay.PayCheckResponse
import com.cysania.alrarel2.mvp.model.network.response.pay.PayResponse
import com.cysania.alrarel2.mvp.model.network.response.pay.PaySettingsResponse

@StabilityInferred(parameters = 1)
class PayMapper {
    /**
     * The three mapToEntity overloads are chosen by the static type of the argument, so passing a
     * bare null literal would be ambiguous.
     */
    companion object {
        /**
         * If payload is null, every field becomes null. If only generalSettings is null, payeeId,
         * rid, acquirer and transactionId are still copied, while all ten sum and OCP fields
         * become null.
         */
        fun mapSettingsToEntity(paySettingsResponse: PaySettingsResponse): PaySettingsEntity {
            return PaySettingsEntity(
                payeeId = paySettingsResponse.payload?.payeeId,
                rid = paySettingsResponse.payload?.rid,
                acquirer = paySettingsResponse.payload?.acquirer,
                transactionId = paySettingsResponse.payload?.transactionId,
                defaultSum = paySettingsResponse.payload?.generalSettings?.DEFAULTSUM,
                lowSum = paySettingsResponse.payload?.generalSettings?.LOWSUMVALUE,
                mediumSum = paySettingsResponse.payload?.generalSettings?.MIDDLESUMVALUE,
                highSum = paySettingsResponse.payload?.generalSettings?.HIGHSUMVALUE,
                donateDefaultSum = paySettingsResponse.payload?.generalSettings?.DONATEDEFAULTSUM,
                donateLowSum = paySettingsResponse.payload?.generalSettings?.DONATELOWSUMVALUE,
                donateMediumSum = paySettingsResponse.payload?.generalSettings?.DONATEMIDDLESUMVALUE,
                donateHighSum = paySettingsResponse.payload?.generalSettings?.DONATEHIGHSUMVALUE,
                ocpMin = paySettingsResponse.payload?.generalSettings?.OCPMIN,
                ocpMax = paySettingsResponse.payload?.generalSettings?.OCPMAX
            )
        }
        /**
         * A null response yields an entity with both taskId and transactionId null instead of
         * throwing.
         */
        fun mapToEntity(payResponse: PayResponse?): PayCreateEntity {
            return PayCreateEntity(
                taskId = payResponse?.taskId,
                transactionId = payResponse?.transactionId
            )
        }

        /**
         * Unlike the other mappers, missing values get defaults: a null response gives empty
         * strings for every text field and 0 for fhCode, so an absent value and an empty one look
         * the same to callers.
         */
        fun mapToEntity(payAddResponse: AddCardResponse?): PayAddEntity {
            return PayAddEntity(
                acsUrl = payAddResponse?.acsUrl ?: "",
                md = payAddResponse?.md ?: "",
                fhCode = payAddResponse?.fhCode ?: 0,
                errorCode = payAddResponse?.errorCode ?: "",
                paReq = payAddResponse?.paReq ?: "",
                rid = payAddResponse?.rid ?: "",
                enrolled = payAddResponse?.enrolled ?: "",
                status = payAddResponse?.status ?: "",
                transactionId = payAddResponse?.transactionId ?: ""
            )
        }

        /**
         * success and message come from the top level of the response, and every other field comes
         * from payload, so a null payload leaves them null. refillGift is passed to TopUpMapper
         * even when null.
         */
        fun mapToEntity(payCheckResponse: PayCheckResponse?): PayCheckEntity {
            return PayCheckEntity(
                success = payCheckResponse?.success,
                message = payCheckResponse?.message,
                acsUrl = payCheckResponse?.payload?.acsUrl,
                md = payCheckResponse?.payload?.md,
                fhCode = payCheckResponse?.payload?.fhCode,
                errorCode = payCheckResponse?.payload?.errorCode,
                paReq = payCheckResponse?.payload?.paReq,
                rid = payCheckResponse?.payload?.rid,
                enrolled = payCheckResponse?.payload?.enrolled,
                status = payCheckResponse?.payload?.status,
                transactionId = payCheckResponse?.payload?.transactionId,
                cardAlias = payCheckResponse?.payload?.cardAlias,
                cardDesc = payCheckResponse?.payload?.cardDesc,
                cardLink = payCheckResponse?.payload?.cardLink,
                token = payCheckResponse?.payload?.token,
                refillGift = TopUpMapper.mapToRefillGiftCheckEntity(payCheckResponse?.payload?.refillGift),
                // An unknown donate status name maps to null
                donateStatus = runCatching { payCheckResponse?.payload?.donateStatus?.let {
                    // valueOf needs the exact, case-sensitive constant name, so a lowercase
                    // spelling throws IllegalArgumentException and ends up null. A null status
                    // skips valueOf through let.
                    DonateStatus.valueOf(it) } }.getOrNull(),
                donateReceipt = payCheckResponse?.payload?.donateReceipt
            )
        }
    }
}
