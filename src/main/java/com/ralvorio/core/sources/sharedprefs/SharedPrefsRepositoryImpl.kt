package com.ralvorio.core.sources.sharedprefs

import android.content.SharedPreferences
import java.util.Date

class SharedPrefsRepositoryImpl(private val preferences: SharedPreferences) : SharedPrefsRepository {
    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun delete(key: String) = preferences.edit().remove(key).apply()

    override fun clearPrefs() = preferences.edit().clear().apply()

    override fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun getString(key: String): String? = preferences.getString(key, null)

    @Suppress("UNCHECKED_CAST")
    override fun <T : String?> getString(key: String, defValue: T): T = preferences.getString(key, defValue) as T

    override fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    override fun getDate(key: String): Date? = preferences.getLong(key, 0L).takeIf { it != 0L }?.let { Date(it) }

    override fun putDate(key: String, value: Date?) {
        if (value == null) delete(key) else putLong(key, value.time)
    }

    override fun getStringSet(key: String): Set<String> = preferences.getStringSet(key, null)?.toSet() ?: emptySet()

    @Synchronized
    override fun addToStringSet(key: String, value: String) =
        preferences.edit().putStringSet(key, getStringSet(key) + value).apply()

    @Synchronized
    override fun removeFromStringSet(key: String, value: String) =
        preferences.edit().putStringSet(key, getStringSet(key) - value).apply()
}
