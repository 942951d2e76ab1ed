package com.cysania.alrarel2.utils.rxbus

/**
 * Holds a mutable message string, with data-class equality and copy.
 */
data class EventNotifyAdapter (
    var message: String
)
