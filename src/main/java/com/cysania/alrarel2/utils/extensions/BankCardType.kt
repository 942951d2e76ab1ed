/*
 * Card brands a value can carry; NONE means no brand.
 */
package com.cysania.alrarel2.utils.extensions

enum class BankCardType {
    MASTER_CARD,
    VISA,
    NONE
}
