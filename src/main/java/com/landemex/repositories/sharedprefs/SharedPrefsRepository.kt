/*
 * Declares a key-value storage contract over Android SharedPreferences for booleans, strings,
 * ints, longs, dates and string sets, plus key checks, deletion and clearing. Three writes and one
 * delete take an explicit SharedPreferences, while their overloads without one leave the choice of
 * store to the implementation.
 */
package com.landemex.repositories.sharedprefs

import android.content.SharedPreferences
import java.util.Date

interface SharedPrefsRepository {
     fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean)
     fun getBoolean(key: String, defaultValue: Boolean) : Boolean
     fun putBoolean( key: String, value: Boolean)
     fun putString(prefs: SharedPreferences, key: String, value: String)
     fun putString( key: String, value: String)
     fun getString(key: String, defaultValue: String): String?
     fun putInt(prefs: SharedPreferences, key: String, value: Int)
     fun getInt(key: String, defaultValue: Int): Int
     fun putInt(key: String, value: Int)
     fun getLong(key: String, defaultValue: Long): Long
     fun putLong(key: String, value: Long)
     fun contains(key: String): Boolean
     fun delete(prefs: SharedPreferences, key: String): Boolean
     fun delete(key: String): Boolean

    fun clearAllPrefs()

    fun putDate(key: String, date: Date)

    /**
     * The result is nullable and there is no default, so callers must handle a missing date.
     */
    fun getDate(key: String): Date?

    fun addToStringSet(key: String, item: String)

    fun getStringSet(key: String): MutableSet<String>
}
