// Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient (Google Play services
// ads-identifier, served by no registry here): one random advertising id for the process, as a
// device without a Google account's id would be, reset at each start.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {

    private static final Info INFO = new Info(UUID.randomUUID().toString());

    public static Info getAdvertisingIdInfo(Context context) {
        return INFO;
    }

    public static final class Info {

        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
