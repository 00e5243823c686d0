/*
 * Delegates a Boolean property to a shared-prefs key and keeps the last value read or written in
 * memory, so repeat reads skip storage.
 */
package com.landemex.savings.utils.sharedprefs

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanSharedPref(private val sharedPreferences: SharedPrefsRepository, val key: String, val defaultValue: Boolean) : ReadWriteProperty<Any, Boolean> {
    private var cachedValue: Boolean? = null

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // Before any read the cache is null, so the first write always stores; later writes of an
        // equal value are skipped.
        if (cachedValue != value) {
            sharedPreferences.putBoolean(key, value)
        }
        cachedValue = value
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        if (cachedValue == null) cachedValue = sharedPreferences.getBoolean(key, defaultValue)
        return cachedValue ?: defaultValue
    }

}
