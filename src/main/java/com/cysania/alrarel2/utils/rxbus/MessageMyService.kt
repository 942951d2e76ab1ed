package com.cysania.alrarel2.utils.rxbus

/**
 * Holds a mutable message and code string; equal only when both match.
 */
data class MessageMyService (
    var message : String,
    var code: String
)
