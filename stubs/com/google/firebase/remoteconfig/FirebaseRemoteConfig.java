// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config,
// served by no registry here): no config server is reachable, so every value is the app's own
// default from the XML resource given to setDefaultsAsync (read through FirebaseApp's context once
// the app is initialized), and "" for a key without one, as the library answers.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private int defaultsResource;

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Task.forResult(null);
    }

    /** No server to fetch from: nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Task.forResult(false);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        defaultsResource = resourceId;
        defaults.clear();
        return Task.forResult(null);
    }

    public synchronized String getString(String key) {
        if (defaults.isEmpty() && defaultsResource != 0) readDefaults();
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** As the library reads a boolean: "1", "true", "t", "yes", "y" or "on" (any case) is true, else false. */
    public boolean getBoolean(String key) {
        return java.util.Arrays.asList("1", "true", "t", "yes", "y", "on").contains(getString(key).toLowerCase(java.util.Locale.ROOT));
    }

    /** Reads the <entry><key/><value/></entry> pairs of the defaults XML. */
    private void readDefaults() {
        try (XmlResourceParser xml = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(defaultsResource)) {
            String key = null;
            for (int event = xml.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlResourceParser.START_TAG) continue;
                if ("key".equals(xml.getName())) key = xml.nextText();
                else if ("value".equals(xml.getName()) && key != null) defaults.put(key, xml.nextText());
            }
        } catch (IllegalStateException notInitialized) {
            // No app context yet: no defaults to read.
        } catch (Exception e) {
            throw new IllegalArgumentException("Remote Config defaults can't be read", e);
        }
    }
}
