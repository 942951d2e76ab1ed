package com.cysania.alrarel2.utils.rxbus

/**
 * Holds one read-only card string, compared by value as a data class.
 */
data class EventOpenCard (
    val card: String,
)
