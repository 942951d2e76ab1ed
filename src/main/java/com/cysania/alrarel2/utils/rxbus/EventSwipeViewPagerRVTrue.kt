package com.cysania.alrarel2.utils.rxbus

/**
 * Data class with a single mutable message string, compared by value.
 */
data class EventSwipeViewPagerRVTrue (
    var message: String
)
