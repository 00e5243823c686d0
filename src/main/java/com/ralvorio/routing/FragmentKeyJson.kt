package com.ralvorio.routing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The JSON form in which FragmentKey keeps the models its keys carry, so that Parcelize only
 * writes a String for them; fromJson reads one back as the type the caller asks for.
 */
@PublishedApi
internal val fragmentKeyGson = Gson()

fun Any?.toJson(): String = fragmentKeyGson.toJson(this)

inline fun <reified T> String.fromJson(): T = fragmentKeyGson.fromJson(this, object : TypeToken<T>() {}.type)
