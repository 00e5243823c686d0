/*
 * Stand-in for com.crashlytics.android.Crashlytics of Fabric's Crashlytics, which no registry
 * serves: custom keys attached to crash reports. No report is sent from here, so the keys are
 * only kept in memory.
 */
package com.crashlytics.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Crashlytics {
    private static final Map<String, String> KEYS = new ConcurrentHashMap<>();

    private Crashlytics() {
    }

    public static void setString(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            KEYS.remove(key);
        } else {
            KEYS.put(key, value);
        }
    }

    public static String getString(String key) {
        return KEYS.get(key);
    }
}
