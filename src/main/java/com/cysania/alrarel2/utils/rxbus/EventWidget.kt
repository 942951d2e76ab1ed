package com.cysania.alrarel2.utils.rxbus

/**
 * Data class wrapping one mutable Boolean flag, compared by value.
 */
data class EventWidget (
    var flag: Boolean
)
