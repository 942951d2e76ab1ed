/*
 * Mutable holder of one message string with data-class equality.
 */
package com.cysania.alrarel2.utils.rxbus

data class EventIconLogin(
    var message: String
)
