package com.cysania.alrarel2.utils.rxbus

/**
 * Data class holding one mutable Boolean flag, so instances compare by value.
 */
data class EventStopAutoScrollLogin (
    var flag : Boolean
)
