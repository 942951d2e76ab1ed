package com.cysania.alrarel2.utils.rxbus

/**
 * Carries one mutable message string; equality and toString come from the data class.
 */
data class EventSwipeViewPagerFalse (
    var message : String
)
