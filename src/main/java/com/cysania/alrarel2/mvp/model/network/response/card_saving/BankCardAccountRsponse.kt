/*
 * Converts network card models into BankCardEntity domain objects, either a single card or a whole
 * account list.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardEntity
import com.cysania.alrarel2.domain.entities.card_saving.CardState

/**
 * Arguments are positional, so their order must match the BankCardEntity constructor; the raw
 * cardState text goes through CardState.valueOf and must name a CardState exactly.
 */
fun BankCard.mapTo(): BankCardEntity =
        BankCardEntity(
                id,
                cardType,
                channel,
                alias,
                cardLink,
                cardMask,
                enrollPassed,
                CardState.valueOf(cardState),
                cardMsisdn,
                cardDefault,
                cardColor.mapTo(),
                isNeed3DSCheck
        )

/**
 * A null account_cards list maps to an empty list, so callers never receive null.
 */
fun BankCardAccountRequest.mapTo(): List<BankCardEntity> =
        account_cards?.map { it.mapTo() } ?: emptyList()
