/*
 * Holds one message string that stays reassignable after the instance is built.
 */
package com.cysania.alrarel2.utils.rxbus.welcome_event

/**
 * Because message is var, changing it alters equals, hashCode and toString.
 */
data class EventWelcomeNextOne(var message:String)
