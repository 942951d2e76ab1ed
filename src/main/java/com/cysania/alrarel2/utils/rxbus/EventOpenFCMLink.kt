package com.cysania.alrarel2.utils.rxbus

/**
 * Pairs a read-only url with a title, compared by value.
 */
data class EventOpenFCMLink (
    val url: String,
    val title: String,
)
