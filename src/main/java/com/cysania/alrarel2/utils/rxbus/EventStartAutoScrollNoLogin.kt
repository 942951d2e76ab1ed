package com.cysania.alrarel2.utils.rxbus

/**
 * Holds one mutable flag; a plain class, so equality is by identity.
 */
class EventStartAutoScrollNoLogin (
    var flag : Boolean
)
