/*
 * KeyValueStore over SharedPreferences: put writes the value as a JSON string using the Gson held
 * by converter, and get passes the stored string and the requested type to converter.f. Both
 * fields start null and must be set before any call.
 */
package io.smooch.core.facade;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class SharedPreferencesStore implements KeyValueStore {

    public com.google.android.material.snackbar.f converter;

    public SharedPreferences preferences;

    public SharedPreferencesStore() {}

    @Override
    public final void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public final void put(Object value, String key) {
        final String serialized;
        if (value == null) {
            // A null value is stored as an empty string; the key is not removed.
            serialized = "";
        } else {
            serialized = ((Gson) converter.b_3).toJson(value);
        }
        preferences.edit().putString(key, serialized).apply();
    }

    @Override
    public final Object get(Class type, String key) {
        // A missing key yields null, which is passed on to converter.f unchanged.
        final String value = preferences.getString(key, null);
        return converter.f(type, value);
    }
}
