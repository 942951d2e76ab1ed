/*
 * Wraps a single mutable message; equality and hashing come from it.
 */
package com.cysania.alrarel2.utils.rxbus.welcome_event

data class EventWelcomeNextFour(var message:String)
