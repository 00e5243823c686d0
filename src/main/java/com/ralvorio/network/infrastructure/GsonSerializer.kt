/*
 * Adapts a Gson instance to the JsonSerializer contract. serialize turns null into the text
 * "null"; deserialize parses strings directly, and it serializes any other object to JSON before
 * parsing that as the target type.
 */
package com.ralvorio.network.infrastructure

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.typeadapter.JsonRequiredFieldMissingException
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Every Gson failure is wrapped in RalvorioException, so callers handle a single exception type.
 */
class GsonSerializer(private val gson: Gson) : JsonSerializer() {
    override fun <T> deserialize(response: Any?, type: Type?): T {
        return try {
            // A null response is parsed as a null string, for which Gson returns null.
            if (response == null || response is String)
                gson.fromJson(response as String?, type)
            else gson.fromJson(serialize(response), type)
        } catch (exception:JsonRequiredFieldMissingException){
            throw RalvorioException("Failed to deserialize. Required types not present in provided json", exception)
        } catch (exception: Exception){
            throw RalvorioException("Failed to deserialize. Did you specify the type correctly?", exception)
        }
    }

    override fun serialize(objectToSerialize: Any?): String = objectToSerialize?.let { gson.toJson(it) } ?: "null"
}
