/*
 * Caches Typeface objects by name in a static map, with the map as the lock, so each name is
 * created once; if creation throws, null is returned and nothing is cached.
 */
package com.cysania.alrarel2.ui.view.textdrawable.util;

import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceHelper {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface get(String name, int style) {
        synchronized (cache) {
            if (!cache.containsKey(name)) {
                try {
                    Typeface t = Typeface.create(name, style);
                    cache.put(name, t);
                } catch (RuntimeException e) {
                    return null;
                }
            }
            return cache.get(name);
        }
    }
}
