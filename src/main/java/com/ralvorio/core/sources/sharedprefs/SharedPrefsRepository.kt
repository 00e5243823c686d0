package com.ralvorio.core.sources.sharedprefs

import java.util.Date

/**
 * Key-value store of the app's settings. Dates are kept as epoch milliseconds; a missing date reads
 * as null.
 */
interface SharedPrefsRepository {
    fun contains(key: String): Boolean
    fun delete(key: String)
    fun clearPrefs()

    fun getBoolean(key: String, defValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)

    fun getInt(key: String, defValue: Int): Int
    fun putInt(key: String, value: Int)

    fun getLong(key: String, defValue: Long): Long
    fun putLong(key: String, value: Long)

    fun getString(key: String): String?
    /** Returns defValue when nothing is stored, so a non-null default gives a non-null result. */
    fun <T : String?> getString(key: String, defValue: T): T
    fun putString(key: String, value: String?)

    fun getDate(key: String): Date?
    fun putDate(key: String, value: Date?)

    fun getStringSet(key: String): Set<String>
    fun addToStringSet(key: String, value: String)
    fun removeFromStringSet(key: String, value: String)
}
