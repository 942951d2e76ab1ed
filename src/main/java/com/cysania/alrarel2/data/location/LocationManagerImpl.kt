/*
 * Supplies device location and location-settings checks as RxJava Observables backed by the fused
 * location provider and the settings client. findCurrentLocation asks for one fresh update, while
 * getLastLocation reads the provider's cached fix; both emit a single value or an error and do not
 * call onComplete. Both location reads first require fine and coarse location permission together
 * and emit an error otherwise. The two requestLocationSettings overloads check settings and, when
 * the user can fix them, open the system dialog from an activity or a fragment, using
 * LocationManager.REQUEST_LOCATION_SETTINGS as the request code for the result.
 */
package com.cysania.alrarel2.data.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.cysania.alrarel2.domain.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

import io.reactivex.Observable

import javax.inject.Inject

class LocationManagerImpl @Inject constructor(var context: Context) : LocationManager {

    private val mLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Overwritten on every findCurrentLocation subscription, so these fields hold only the most
     * recent request and callback.
     */
    var locationCallback: LocationCallback? = null
    var locationRequest: LocationRequest? = null

    /**
     * Nothing happens until subscription because the work sits inside Observable.create. The
     * accuracy value becomes the request priority; the interval is 5000 ms, the smallest
     * displacement is 5.5 metres, and only one update is requested.
     */
    override fun findCurrentLocation(accuracy: Int): Observable<Location> {
        return Observable.create { emitter ->
            locationRequest = LocationRequest.create()
            if (locationRequest != null) {
                locationRequest!!.priority = accuracy
                locationRequest!!.interval = 5000
                locationRequest!!.smallestDisplacement = 5.5f
                locationRequest!!.numUpdates = 1
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Only the first received location is used
                        if (locationResult.locations != null && !locationResult.locations.isEmpty()) { // if the received location is not null or is not empty array
                            val location = locationResult.locations[0]
                            // The callback unregisters itself once it has a fix, so the provider
                            // sends no further updates for this request.
                            mLocationProviderClient.removeLocationUpdates(this)

                            emitter.onNext(location)
                        } else {
                            emitter.onError(Exception("Empty location"))
                        }
                    }
                }
                // request the current location
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Updates are delivered on the main looper, so onLocationResult and the
                    // emitter calls run on the main thread.
                    mLocationProviderClient.requestLocationUpdates(locationRequest!!, locationCallback!!, Looper.getMainLooper())
                } else {
                    emitter.onError(Exception("GPS permission error"))
                }
            } else emitter.onError(Exception("Empty location"))
        }
    }


    override fun getLastLocation(): Observable<Location> {
        return Observable.create { emitter ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The cached location can be null, for example when the device has no recent fix,
                // and that case becomes an error rather than an emission.
                mLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        location.toString()
                        emitter.onNext(location)
                    } else {
                        emitter.onError(Exception("Last location is null"))
                    }
                }.addOnFailureListener { e -> emitter.onError(e) }
            } else emitter.onError(Exception("Permission denied"))
        }
    }

    /**
     * Settings are checked against a default LocationRequest. Success emits true; a resolvable
     * failure opens the system dialog and completes without a value, and the user's choice arrives
     * later in the activity's onActivityResult under REQUEST_LOCATION_SETTINGS; any other failure
     * is emitted as an error.
     */
    override fun requestLocationSettings(activity: Activity): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val client: SettingsClient = LocationServices.getSettingsClient(activity)
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(LocationRequest())
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener { emitter.onNext(true) }.addOnFailureListener { e ->
                if ((e as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolvableApiException = e as ResolvableApiException
                        activity.startIntentSenderForResult(resolvableApiException.resolution.intentSender, LocationManager.REQUEST_LOCATION_SETTINGS, null, 0, 0, 0, null)
                        // Completing with no value tells the subscriber that the outcome must be
                        // read from the activity result, not from this stream.
                        emitter.onComplete()
                    } catch (sendEx: IntentSender.SendIntentException) {
                        sendEx.printStackTrace()
                        // A failure to launch the dialog is logged and then passed to the
                        // subscriber as the error.
                        emitter.onError(sendEx)
                    }
                } else emitter.onError(e)
            }
        }
    }


    /**
     * Behaves like the activity overload, but the dialog result is delivered to the fragment's
     * onActivityResult. The fragment must be attached, since its activity is cast to Activity to
     * get the settings client.
     */
    override fun requestLocationSettings(fragment: Fragment): Observable<Boolean> {
        return Observable.create { emitter ->
            val client = LocationServices.getSettingsClient(fragment.activity as Activity)
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(LocationRequest())
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener { emitter.onNext(true) }.addOnFailureListener { e ->
                if ((e as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolvableApiException = e as ResolvableApiException
                        fragment.startIntentSenderForResult(
                                resolvableApiException.resolution.intentSender, LocationManager.REQUEST_LOCATION_SETTINGS, null, 0,
                                0, 0, null)
                        // As with the activity overload, completion without a value means the
                        // answer comes back through the fragment's activity result.
                        emitter.onComplete()
                    } catch (sendEx: IntentSender.SendIntentException) {
                        sendEx.printStackTrace()
                        emitter.onError(sendEx)
                    }
                } else {
                    emitter.onError(e)
                }
            }
        }

    }

    companion object {
        const val TAG = "LocationManagerGoogle"
    }
}
