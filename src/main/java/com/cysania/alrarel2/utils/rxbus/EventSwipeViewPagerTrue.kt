package com.cysania.alrarel2.utils.rxbus

/**
 * Holds a single mutable message string and is compared by its value.
 */
data class EventSwipeViewPagerTrue (
    var message: String
)
