/*
 * Holds one shop's details as strings with empty defaults and is parcelable so it can pass between
 * Android components; coordinates stay as text until latLng converts them.
 */
package com.cysania.alrarel2.mvp.model.data

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopEntity(
    val shopTitle: String = "",
    val address: String = "",
    val workSchedule: String = "",
    val timeBreaks: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val type: String = "",
) : Parcelable {

    // Falls back to (0, 0) when either coordinate is missing
    val latLng: LatLng
        get() = if (this.latitude != "" && this.longitude != "")
            LatLng(this.latitude.toDouble(), this.longitude.toDouble())
        else
            LatLng(0.0, 0.0)
}
