/*
 * Wraps one mutable string in the property messsage; equality is by value.
 */
package com.cysania.alrarel2.utils.rxbus

data class EventService(var messsage : String)
