/*
 * Converts any object to another type by a Gson round trip: it writes the object to JSON, then
 * reads that JSON back as the target type.
 */
@file:JvmName("ProfileDataRequestKt")

package com.cysania.alrarel2.mvp.model.network.response.profile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified I, reified O> I.convert(): O {
    val gson = Gson()
    val json = gson.toJson(this)
    // The anonymous TypeToken subclass keeps O's full generic type, such as MutableList<Entry>,
    // which a plain class reference would lose.
    val typeToken = object : TypeToken<O>() {}.type
    return gson.fromJson<O>(json, typeToken)
}
