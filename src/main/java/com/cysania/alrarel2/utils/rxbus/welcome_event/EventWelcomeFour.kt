/*
 * Carries one mutable message string; equal messages make equal, same-hash instances.
 */
package com.cysania.alrarel2.utils.rxbus.welcome_event

data class EventWelcomeFour(var message:String)
