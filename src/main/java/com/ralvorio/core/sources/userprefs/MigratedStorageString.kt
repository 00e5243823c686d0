package com.ralvorio.core.sources.userprefs

import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

/**
 * Property delegate that migrates sensitive string data from SharedPrefs to EncryptedStorage.
 *
 * On read, a value still stored under [key] in SharedPrefs is moved to EncryptedStorage first;
 * [default] is returned when EncryptedStorage has no value for [key].
 */
internal class MigratedStorageString(
    val prefs: SharedPrefsRepository,
    val storage: EncryptedStorage,
    val key: String,
    val default: String
) : ReadWriteProperty<Any, String> {

    /**
     * runBlocking blocks the calling thread on every read and write of the property.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String = runBlocking {
        // This runs on every read until the SharedPrefs copy is gone, and the prefs value
        // overwrites whatever EncryptedStorage already held.
        prefs.getString(key)?.let {
            prefs.delete(key)
            storage.putString(key, it)
        }

        storage.getString(key).getOrNull() ?: default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        runBlocking { storage.putString(key, value) }
    }
}
