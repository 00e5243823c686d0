/*
 * Turns a LoggingParamsBase into ordered key-value pairs. It serializes the object with the
 * network module's JSON serializer and reads the top-level keys back through org.json, so the keys
 * follow the serialized names.
 */
package com.ralvorio.tracking.utils

import com.ralvorio.network.NetworkModule
import com.ralvorio.tracking.models.LoggingParamsBase

import org.json.JSONObject

fun LoggingParamsBase.toMap(): LinkedHashMap<String, Any?> {
    val map = LinkedHashMap<String, Any?>()

    val serializedString = NetworkModule.jsonSerializer.serialize(this)
    // A null or empty serialization yields an empty map instead of a JSONException from the
    // parser.
    if (serializedString.isNullOrEmpty()) {
        return map
    }

    val jsonObject = JSONObject(serializedString)
    jsonObject.keys().forEach { key ->
        map[key] = if (jsonObject.isNull(key)) {
            // JSON null is stored as Kotlin null rather than JSONObject.NULL, which lets
            // toLoggingParams drop it with a plain null check.
            null
        } else {
            // Nested objects and arrays stay as org.json JSONObject or JSONArray values; they are
            // not converted to maps or lists.
            jsonObject.get(key)
        }
    }

    return map
}

/** The serialized fields as tracking and logging properties; null fields are left out. */
fun LoggingParamsBase.toLoggingParams(): Map<String, Any> =
    buildMap { toMap().forEach { (key, value) -> if (value != null) put(key, value) } }
