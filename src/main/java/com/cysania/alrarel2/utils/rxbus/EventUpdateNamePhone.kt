package com.cysania.alrarel2.utils.rxbus

/**
 * Pairs a mutable name and phone string; equal only when both fields match.
 */
data class EventUpdateNamePhone(var name : String, var phone : String)
