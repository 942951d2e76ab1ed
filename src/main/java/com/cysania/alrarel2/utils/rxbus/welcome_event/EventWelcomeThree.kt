/*
 * Holds a single reassignable message; component1 returns it for destructuring declarations.
 */
package com.cysania.alrarel2.utils.rxbus.welcome_event

data class EventWelcomeThree(var message:String)
