package com.cysania.alrarel2.utils.rxbus.welcome_event

/**
 * Equal messages make equal events, and hashCode follows any reassignment of message.
 */
data class EventWelcomeNextTwo(var message:String)
