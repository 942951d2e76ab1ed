/*
 * Converts autopay network responses into domain entities with mapTo extensions. Nested wrappers
 * such as ropItem and autoPaymentInfo are flattened into one entity. Missing payer, receiver or
 * history lists become empty lists, while null attributes and history card colours stay null. Card
 * colours go through the mapTo imported from the card_saving package.
 */
package com.cysania.alrarel2.data.mappers

import com.cysania.alrarel2.domain.entities.autopay.Attributes
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAccount
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayInfoEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayListEntity
import com.cysania.alrarel2.domain.entities.autopay.RopInfoEntity
import com.cysania.alrarel2.mvp.model.network.response.autopay.AttributesResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayAddedSuccessResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayHistoryItemResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayHistoryResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayInfoResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayListResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPayResponse
import com.cysania.alrarel2.mvp.model.network.response.autopay.AutoPaymentAccount
import com.cysania.alrarel2.mvp.model.network.response.autopay.RopInfoResponse
import com.cysania.alrarel2.mvp.model.network.response.card_saving.mapTo

/**
 * The account is always mapped, but a null payer or receiver list becomes an empty list rather
 * than null.
 */
fun AutoPayListResponse.mapTo() = AutoPayListEntity(
    mapAutoPayments.account.mapTo(),
    mapAutoPayments.payer?.mapTo() ?: emptyList(),
    mapAutoPayments.receiver?.mapTo() ?: emptyList()
)

fun AutoPaymentAccount.mapTo() = AutoPayAccount(
    acceptedRule = this.acceptedRule
)

/**
 * Maps each entry in order, so the entity list lines up index for index with the response list.
 */
fun List<AutoPayResponse>.mapTo() = map { it.mapTo() }

/**
 * Copies the fields one-to-one; only cardColor and the optional attributes are converted, and null
 * attributes stay null.
 */
fun AutoPayResponse.mapTo() = AutoPayEntity(
    id = id,
    payer = payer,
    receiver = receiver,
    cardLink = cardLink,
    cardMask = cardMask,
    cardAlias = cardAlias,
    alias = alias,
    productCode = productCode,
    productType = productType,
    productSum = productSum,
    extraSum = extraSum,
    state = state,
    nextTryDay = nextTryDay,
    cardColor = cardColor.mapTo(),
    attributes = attributes?.mapTo(),
    isNotify = isNotify,
    email = email,
    agent = agent
)

fun AttributesResponse.mapTo() = Attributes(
    discount = discount,
    cashback = cashback
)

/**
 * Lifts the four fields out of the nested ropItem into a flat entity.
 */
fun RopInfoResponse.mapTo() = RopInfoEntity(
    rop = ropItem.rop,
    fee = ropItem.fee,
    nextExecDt = ropItem.nextExecDt,
    isReceiver = ropItem.isReceiver
)

/**
 * A null history yields an empty list; otherwise the entries keep their response order.
 */
fun AutoPayHistoryResponse.mapTo(): List<AutoPayHistoryEntity> {
    val list: MutableList<AutoPayHistoryEntity> = mutableListOf()
    history?.forEach {
        list.add(it.mapTo())
    }
    return list
}

fun AutoPayAddedSuccessResponse.mapTo() = AutoPayAddedSuccessEntity(
    autoPaymentId = autoPaymentId
)

/**
 * Same field copy as for AutoPayResponse but read from the nested autoPaymentInfo, and no agent is
 * passed.
 */
fun AutoPayInfoResponse.mapTo() = AutoPayInfoEntity(
    id = autoPaymentInfo.id,
    payer = autoPaymentInfo.payer,
    receiver = autoPaymentInfo.receiver,
    cardLink = autoPaymentInfo.cardLink,
    cardMask = autoPaymentInfo.cardMask,
    cardAlias = autoPaymentInfo.cardAlias,
    alias = autoPaymentInfo.alias,
    productCode = autoPaymentInfo.productCode,
    productType = autoPaymentInfo.productType,
    productSum = autoPaymentInfo.productSum,
    extraSum = autoPaymentInfo.extraSum,
    state = autoPaymentInfo.state,
    nextTryDay = autoPaymentInfo.nextTryDay,
    cardColor = autoPaymentInfo.cardColor.mapTo(),
    attributes = autoPaymentInfo.attributes?.mapTo(),
    isNotify = autoPaymentInfo.isNotify,
    email = autoPaymentInfo.email
)

/**
 * Unlike the list mapper, cardColor here may be null and is then left null.
 */
private fun AutoPayHistoryItemResponse.mapTo() = AutoPayHistoryEntity(
    sum = sum,
    entryDate = entryDate,
    receiver = receiver,
    payer = payer,
    cardMask = cardMask,
    alias = alias,
    cardColor = cardColor?.mapTo()
)
