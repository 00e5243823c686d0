/*
 * Delegates a String property to a shared-prefs key and caches the last value read or written, so
 * writes of an equal value skip storage.
 */
package com.landemex.savings.utils.sharedprefs

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringSharedPref(private val sharedPreferences: SharedPrefsRepository, val key: String, val defaultValue: String) : ReadWriteProperty<Any, String> {
    private var cachedValue: String? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        if (cachedValue == null) cachedValue = sharedPreferences.getString(key)
        // A null from storage leaves the cache null, so each read retries storage and falls back
        // to defaultValue.
        return cachedValue ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        if (cachedValue != value) {
            sharedPreferences.putString(key, value)
        }
        cachedValue = value
    }
}
