// Stand-in for com.google.android.gms.maps.model.MapStyleOptions (Google Play services maps,
// served by no registry here): a map style, which the stand-in map takes without drawing.
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {

    private MapStyleOptions() {}

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions();
    }
}
