/*
 * Wraps the Google Play services fused location provider and settings client in RxJava
 * Observables. The two requestLocationSettings overloads check device location settings: they emit
 * true when the settings already suffice, open the system resolution dialog and complete when the
 * problem can be resolved, and error otherwise. findCurrentLocation builds a single-update
 * request, keeps it and its callback in fields, registers it on the main looper, and unregisters
 * on the first fix or on disposal. getLastLocation reads the provider's cached fix instead. Both
 * location methods require fine and coarse location permission.
 */
package com.cysania.alrarel2.location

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
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class LocationManagerImpl @Inject constructor(var context: Context) : LocationManager {

    companion object {
        const val TAG = "LocationManagerGoogle"
    }

    /**
     * Created once in init from the injected context and shared by findCurrentLocation and
     * getLastLocation.
     */
    internal var mLocationProviderClient: FusedLocationProviderClient

    /**
     * Both fields are overwritten on every findCurrentLocation subscription, so they always
     * describe the most recent request.
     */
    var locationRequest: LocationRequest? = null
    var locationCallback: LocationCallback? = null

    init {
        this.mLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    }

    override fun requestLocationSettings(fragment: Fragment): Observable<Boolean> {
        // Observable.create defers the work, so each subscription runs its own settings check.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->

            val mSettingsClient: SettingsClient =
                LocationServices.getSettingsClient(fragment.activity as Activity)

            val builder: LocationSettingsRequest.Builder =
                LocationSettingsRequest.Builder().addLocationRequest(LocationRequest())

            mSettingsClient
                .checkLocationSettings(builder.build())
                .addOnSuccessListener {
                    // Success only emits true; the stream is not completed here.
                    emitter.onNext(true)
                }
                .addOnFailureListener { exception: Exception ->
                    val ex = exception as ApiException
                    // The user can be asked to enable location
                    if (ex.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            val rae = exception as ResolvableApiException
                            // The user's choice arrives in the fragment's onActivityResult under
                            // REQUEST_LOCATION_SETTINGS, not on this stream, which completes with
                            // no value.
                            fragment.startIntentSenderForResult(rae.resolution.intentSender, LocationManager.REQUEST_LOCATION_SETTINGS, null, 0, 0, 0, null)
                            emitter.onComplete()
                        } catch (sie: IntentSender.SendIntentException) {
                            sie.printStackTrace()
                            emitter.onError(sie)
                        }
                    } else {
                        emitter.onError(exception)
                    }
                }
        }
    }


    /**
     * Same flow as the Fragment overload, except the resolution result is delivered to the
     * activity's onActivityResult.
     */
    override fun requestLocationSettings(activity: Activity): Observable<Boolean> {
        return Observable.create { emitter ->
            val mSettingsClient = LocationServices.getSettingsClient(activity)
            val builder = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest())
            mSettingsClient.checkLocationSettings(builder.build())
                .addOnSuccessListener {
                    emitter.onNext(true)
                }
                .addOnFailureListener { exception: Exception ->
                    val ex = exception as ApiException
                    // The user can be asked to enable location
                    if (ex.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            val rae = exception as ResolvableApiException
                            activity.startIntentSenderForResult(rae.resolution.intentSender, LocationManager.REQUEST_LOCATION_SETTINGS, null, 0, 0, 0, null)
                            emitter.onComplete()
                        } catch (sie: IntentSender.SendIntentException) {
                            sie.printStackTrace()
                            emitter.onError(sie)
                        }
                    } else {
                        emitter.onError(exception)
                    }
                }
        }
    }

    override fun findCurrentLocation(accuracy: Int): Observable<Location> {
        return Observable.create { emitter ->
            locationRequest = LocationRequest.create()
            locationRequest?.apply {
                // The accuracy argument is used directly as the priority, so callers must pass a
                // LocationRequest priority constant.
                priority = accuracy
                // Interval is in milliseconds (5 s); smallestDisplacement is in metres.
                interval = 5000
                smallestDisplacement = 5.5f
                // With numUpdates 1 the provider stops after one delivery.
                numUpdates = 1
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult?) {
                        // A null result or an empty locations list ends the stream with an error
                        // instead of emitting.
                        if (locationResult?.locations != null && locationResult.locations.isNotEmpty()) {
                            // Only the first location of the batch is used.
                            val location: Location = locationResult.locations[0]
                            // Updates are removed before emitting, so no further callbacks reach
                            // the emitter.
                            mLocationProviderClient.removeLocationUpdates(locationCallback)
                            emitter.onNext(location)
                        } else {
                            emitter.onError(Exception("Empty location"))
                        }
                    }
                }

                // Both fine and coarse permission must be granted; if either is missing, no
                // updates are requested and the stream errors.
                if ((ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    mLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                    // Disposing before a fix arrives unregisters the callback, so updates do not
                    // keep running after the subscriber leaves.
                    locationCallback?.let { callback ->
                        emitter.setCancellable { mLocationProviderClient.removeLocationUpdates(callback) }
                    }
                } else {
                    emitter.onError(Exception("GPS permission error"))
                }
            } ?: emitter.onError(Exception("Empty location"))
        }
    }

    override fun getLastLocation(): Observable<Location> {
        return Observable.create { emitter ->
            if ((ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // The cached last location can be null when the provider has no fix yet; that case
                // becomes an error. A non-null fix is emitted without completing the stream.
                mLocationProviderClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        location?.let {
                            "lastlocatio = ${location}"
                            emitter.onNext(it)
                        } ?: emitter.onError(Exception("Last location is null"))
                    }
                    .addOnFailureListener { ex: Exception ->
                        emitter.onError(ex)
                    }
            } else {
                // Raised when either permission is missing, before the provider is asked.
                emitter.onError(Exception("Permission denied"))
            }
        }
    }
}
