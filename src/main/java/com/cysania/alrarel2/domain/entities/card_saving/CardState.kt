/*
 * Names the four states a saved card can take; the values carry no data.
 */
package com.cysania.alrarel2.domain.entities.card_saving

enum class CardState {
    ACTIVE, DELETED, INACTIVE, EXPIRED
}
