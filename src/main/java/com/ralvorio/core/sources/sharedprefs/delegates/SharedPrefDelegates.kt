package com.ralvorio.core.sources.sharedprefs.delegates

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in a [SharedPrefsRepository] under [key]; reads [defaultValue] until written.
 * Holds Boolean, Int, Long or String values.
 */
open class SharedPref<T>(
    private val prefs: SharedPrefsRepository,
    val key: String,
    val defaultValue: T
) : ReadWriteProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (defaultValue) {
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Long -> prefs.getLong(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)
        null -> prefs.getString(key)
        else -> throw IllegalArgumentException("Unsupported shared pref type for $key")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = when (value) {
        is Boolean -> prefs.putBoolean(key, value)
        is Int -> prefs.putInt(key, value)
        is Long -> prefs.putLong(key, value)
        is String -> prefs.putString(key, value)
        null -> prefs.delete(key)
        else -> throw IllegalArgumentException("Unsupported shared pref type for $key")
    }
}

class BooleanSharedPref(sharedPrefsRepo: SharedPrefsRepository, key: String, defaultValue: Boolean) :
    SharedPref<Boolean>(sharedPrefsRepo, key, defaultValue)

class LongSharedPref(sharedPrefsRepository: SharedPrefsRepository, key: String, defaultValue: Long) :
    SharedPref<Long>(sharedPrefsRepository, key, defaultValue)

/** Reads null (or [defaultValue]) while nothing is stored; writing null removes the key. */
class NullableStringSharedPref(
    private val sharedPrefsRepo: SharedPrefsRepository,
    val key: String,
    val defValue: String? = null
) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = sharedPrefsRepo.getString(key) ?: defValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) =
        if (value == null) sharedPrefsRepo.delete(key) else sharedPrefsRepo.putString(key, value)
}

/** Reads null while nothing is stored, which is distinct from a stored false; writing null removes the key. */
class NullableBooleanSharedPref(
    private val prefs: SharedPrefsRepository,
    val key: String
) : ReadWriteProperty<Any?, Boolean?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? =
        if (prefs.contains(key)) prefs.getBoolean(key, false) else null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) =
        if (value == null) prefs.delete(key) else prefs.putBoolean(key, value)
}

class NullableDateSharedPref(
    private val sharedPrefs: SharedPrefsRepository,
    val key: String,
    val defaultValue: Date? = null
) : ReadWriteProperty<Any?, Date?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Date? = sharedPrefs.getDate(key) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Date?) = sharedPrefs.putDate(key, value)
}

fun <T> sharedPref(sharedPrefsRepo: SharedPrefsRepository, key: String, default: T): SharedPref<T> =
    SharedPref(sharedPrefsRepo, key, default)

fun booleanSharedPref(sharedPrefsRepo: SharedPrefsRepository, key: String, defValue: Boolean) =
    BooleanSharedPref(sharedPrefsRepo, key, defValue)

fun intSharedPref(sharedPrefsRepo: SharedPrefsRepository, key: String, defValue: Int): SharedPref<Int> =
    SharedPref(sharedPrefsRepo, key, defValue)

fun stringSharedPref(prefs: SharedPrefsRepository, key: String, defaultVal: String): SharedPref<String> =
    SharedPref(prefs, key, defaultVal)

fun nullableBooleanSharedPref(sharedPrefsRepo: SharedPrefsRepository, key: String) =
    NullableBooleanSharedPref(sharedPrefsRepo, key)

fun booleanPref(sharedPrefsRepo: SharedPrefsRepository, key: String, defaultValue: Boolean) =
    BooleanSharedPref(sharedPrefsRepo, key, defaultValue)

fun intPref(sharedPrefsRepo: SharedPrefsRepository, key: String, defaultValue: Int): SharedPref<Int> =
    SharedPref(sharedPrefsRepo, key, defaultValue)

@JvmName("sharedPrefOf")
fun <T> SharedPrefsRepository.sharedPref(key: String, default: T): SharedPref<T> = SharedPref(this, key, default)

@JvmName("booleanSharedPrefOf")
fun SharedPrefsRepository.booleanSharedPref(key: String, default: Boolean) = BooleanSharedPref(this, key, default)

@JvmName("intSharedPrefOf")
fun SharedPrefsRepository.intSharedPref(key: String, defaultValue: Int): SharedPref<Int> =
    SharedPref(this, key, defaultValue)

@JvmName("stringSharedPrefOf")
fun SharedPrefsRepository.stringSharedPref(key: String, default: String): SharedPref<String> =
    SharedPref(this, key, default)

@JvmName("booleanPrefOf")
fun SharedPrefsRepository.booleanPref(key: String, default: Boolean) = BooleanSharedPref(this, key, default)

@JvmName("intPrefOf")
fun SharedPrefsRepository.intPref(prefName: String, defaultValue: Int): SharedPref<Int> =
    SharedPref(this, prefName, defaultValue)

fun SharedPrefsRepository.stringPref(key: String, default: String): SharedPref<String> = SharedPref(this, key, default)

fun SharedPrefsRepository.sharedPrefString(key: String, default: String): SharedPref<String> =
    SharedPref(this, key, default)

fun SharedPrefsRepository.boolean(key: String, default: Boolean) = BooleanSharedPref(this, key, default)
