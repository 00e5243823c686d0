/*
 * Saves any object in shared prefs as the serializer's JSON string and reads it back as the
 * reified type.
 */
package com.landemex.savings.utils.sharedprefs

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

/**
 * Shared Pref extensions for handling generic objects. Serialization/deserialization is done through
 * the given serializer.
 */

inline fun <reified T> SharedPrefsRepository.getObject(key: String, serializer: JsonSerializer): T? {
    return try {
        // An anonymous TypeToken subclass keeps generic arguments, such as List<Item>, for
        // deserializing.
        val token = object : TypeToken<T>() {}.type
        // A missing key deserializes from an empty string, and a RalvorioException gives null.
        serializer.deserialize(getString(key).orEmpty(), token) as T?
    } catch (e: RalvorioException) {
        null
    }
}

fun SharedPrefsRepository.putObject(key: String, obj: Any, serializer: JsonSerializer) {
    putString(key, serializer.serialize(obj))
}
