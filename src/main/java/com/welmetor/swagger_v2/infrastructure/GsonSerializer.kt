/*
 * Gson-backed JsonSerializer. Every parse failure is rethrown as a RalvorioException.
 */
package com.welmetor.swagger_v2.infrastructure

import com.ralvorio.core.exceptions.RalvorioException
import com.google.gson.Gson
import java.lang.reflect.Type

class GsonSerializer(private val gson: Gson) : JsonSerializer {
    /**
     * A null object gives the literal text "null".
     */
    override fun serialize(obj: Any?): String = obj?.let { gson.toJson(it) } ?: "null"

    override fun <T> deserialize(json: Any?, type: Type): T? {
        return try {
            when {
                // Gson returns null when given a null string.
                json == null -> gson.fromJson(json as String?, type)
                json is String -> gson.fromJson(json, type)
                json == String -> gson.fromJson(json as String, type)
                else -> gson.fromJson(serialize(json), type)
            }
        } catch (e: Exception) {
            // The original exception is kept as the cause.
            throw RalvorioException("Failed to deserialize. Did you specify the type correctly?", e)
        }
    }
}
