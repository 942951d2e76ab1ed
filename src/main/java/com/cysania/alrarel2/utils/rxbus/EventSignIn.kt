/*
 * Data class carrying a single mutable message string, compared by value.
 */
package com.cysania.alrarel2.utils.rxbus

data class EventSignIn (
    var message : String
)
