/*
 * Lists the three states a donation can take: payed, rejected and created.
 */
package com.cysania.alrarel2.domain.entities

enum class DonateStatus {
    PAYED,
    REJECTED,
    CREATED
}
