/*
 * Holds a mutable coordinate pair that compares and hashes by its exact latitude and longitude
 * values.
 */
package com.cysania.alrarel2.domain.location

class LatLng(var latitude: Double = 0.0, var longitude: Double = 0.0) {

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        val latLng = other as? LatLng ?: return false
        return latLng!!.latitude == latitude && latLng.longitude == longitude
    }

    override fun hashCode(): Int {
        var result = java.lang.Double.valueOf(latitude)!!.hashCode()
        result = 31 * result + java.lang.Double.valueOf(longitude)!!.hashCode()
        return result
    }

    fun isEmpty(): Boolean {
        // Both coordinates must be zero, so the default instance and a real point at 0,0 both read
        // as empty.
        return latitude == 0.0 && longitude == 0.0
    }

}
