// Stand-in for com.google.android.gms.maps.MapsInitializer (Google Play services maps, served by no
// registry here): nothing to load, it always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {}

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
