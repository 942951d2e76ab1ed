/*
 * One key/value string pair read by Gson from "key" and "value", used as the item type of
 * Characteristic's entry list.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Entry(
    @SerializedName("key")
    var key: String,
    @SerializedName("value")
    var value: String
) : Parcelable
