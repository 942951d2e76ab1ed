/*
 * Carries one mutable message; copy can produce a variant with another message.
 */
package com.cysania.alrarel2.utils.rxbus.welcome_event

data class EventWelcomeOne(var message:String)
