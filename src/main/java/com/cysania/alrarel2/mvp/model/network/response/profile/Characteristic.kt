/*
 * Wraps the list Gson reads from the JSON key "entry"; the list may be null, and Parcelize lets
 * instances go into a Bundle.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Characteristic(
    @SerializedName("entry")
    var entry: MutableList<Entry>?
) : Parcelable
