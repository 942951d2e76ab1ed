/*
 * Declares a string tag constant, compiled into the Java class LocationResponseKt.
 */
@file:JvmName("LocationResponseKt")

package com.cysania.alrarel2.mvp.model.network.response

const val LOCATION_TAG = "LOCATION_TAG"
