/*
 * Filter choices for charges: paid, free, incoming, outgoing, or all.
 */
package com.cysania.alrarel2.ui.evnoRia

enum class FilteringOption {
    PAID,
    FREE,
    INCOMING,
    OUTGOING,
    ALL
}
