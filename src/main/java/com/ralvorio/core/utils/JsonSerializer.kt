package com.ralvorio.core.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Both inputs and results are nullable, so callers must handle a null result.
 */
abstract class JsonSerializer {
     abstract fun serialize(data: Any?): String?;
     abstract fun <T> deserialize(json: Any?, type: Type?): T;

     /** The JSON read as a T, its type taken from T (generic arguments included), as the one-argument callers write it. */
     inline fun <reified T> deserialize(json: Any?): T = deserialize(json, object : TypeToken<T>() {}.type)
}

/**
 * The JSON read as a T, or null when it is null or can't be parsed. The anonymous TypeToken keeps
 * T's generic arguments (such as a list's element type) at runtime.
 */
inline fun <reified T> JsonSerializer.deserializeOrNull(json: Any?): T? = try {
    deserialize<Any?>(json, object : TypeToken<T>() {}.type) as? T
} catch (e: Exception) {
    null
}

/** The JSON read as a T, keeping T's generic arguments as [deserializeOrNull] does; a parse failure throws. */
inline fun <reified T> JsonSerializer.deserialize(json: Any?): T = deserialize(json, object : TypeToken<T>() {}.type)
