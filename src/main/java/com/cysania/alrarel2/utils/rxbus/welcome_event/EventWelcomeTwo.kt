/*
 * Wraps one message string; toString prints the class name and message.
 */
package com.cysania.alrarel2.utils.rxbus.welcome_event

data class EventWelcomeTwo(var message:String)
