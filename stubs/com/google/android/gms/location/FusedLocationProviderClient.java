// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// location, served by no registry here). There is no location provider behind it: it hands back
// the location a test sets in {@link #location} (none by default, like a device with no fix).
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;

public class FusedLocationProviderClient {

    /** The device's location as the tests set it; null = no fix yet. */
    public static Location location;

    public Task<Location> getLastLocation() {
        return Task.forResult(location);
    }

    /** Delivers the current location once on the looper, if there is one. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Location current = location;
        if (current != null) {
            new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(Collections.singletonList(current))));
        }
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Task.forResult(null);
    }
}
