package com.cysania.alrarel2.utils.rxbus

/**
 * Plain class, not data, so two instances with equal flag differ.
 */
class EventStartAutoScrollLogin (
    var flag : Boolean

)
