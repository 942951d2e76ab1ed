/*
 * Exposes location access as Rx streams: the last known fix, a fresh fix at a requested accuracy,
 * and a prompt to enable location settings from an activity or fragment.
 */
package com.cysania.alrarel2.domain.location

import android.app.Activity
import android.location.Location
import androidx.fragment.app.Fragment
import io.reactivex.Observable

interface LocationManager {
    companion object {
        const val REQUEST_LOCATION_SETTINGS = 12
    }

    fun getLastLocation(): Observable<Location>

    fun findCurrentLocation(accuracy: Int = 100): Observable<Location>

    fun requestLocationSettings(activity: Activity): Observable<Boolean>
    fun requestLocationSettings(fragment: Fragment): Observable<Boolean>
}
