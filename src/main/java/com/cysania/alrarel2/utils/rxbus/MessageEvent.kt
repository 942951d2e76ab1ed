/*
 * Holds one mutable message; events with equal messages are equal.
 */
package com.cysania.alrarel2.utils.rxbus

data class MessageEvent(
    var message: String
)
