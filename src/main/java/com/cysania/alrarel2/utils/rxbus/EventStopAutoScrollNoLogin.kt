package com.cysania.alrarel2.utils.rxbus

/**
 * Holds one mutable Boolean flag, with value-based equals and hashCode as a data class.
 */
data class EventStopAutoScrollNoLogin (
    var flag : Boolean
)
