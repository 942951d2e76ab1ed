// Stand-in for com.google.android.gms.location.SettingsClient (Google Play services location,
// served by no registry here): the location settings always satisfy the request.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public class SettingsClient {

    SettingsClient() {}

    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forResult(null);
    }
}
