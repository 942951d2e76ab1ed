/*
 * Holds one mutable message string, with value-based equality as a data class.
 */
package com.cysania.alrarel2.utils.rxbus

data class EventSTSwipePagerTrue (
    var message : String
)
