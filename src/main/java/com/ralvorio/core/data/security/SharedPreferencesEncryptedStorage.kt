/*
 * Implements EncryptedStorage on SharedPreferences taken from a Dagger Lazy only on first use,
 * with each call wrapped in Try so thrown exceptions become failures.
 */
package com.ralvorio.core.data.security

import android.content.SharedPreferences

import androidx.core.content.edit

import com.ralvorio.core.Try

import dagger.Lazy

class SharedPreferencesEncryptedStorage(private val lazyPrefs: Lazy<SharedPreferences>) : EncryptedStorage {

    private val prefs by lazy { lazyPrefs.get() }

    override fun getString(key: String) = Try {
        prefs.getString(key, null)
    }

    override fun removeString(key: String) = Try {
        // The old value is read first so removal can return it; commit = true writes
        // synchronously.
        val value = prefs.getString(key, null)

        prefs.edit(commit = true) {
            remove(key)
        }

        value
    }

    override fun putString(key: String, value: String) = Try {
        prefs.edit(commit = true) {
            putString(key, value)
        }
        value
    }
}
