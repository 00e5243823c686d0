/*
 * Persists the PIPData list as a serialized string under the "pips" shared-preferences key and
 * reads it back. An empty string counts as no data when checking, saving and parsing.
 */
package com.landemex.globalfunctions

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.PIPData
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.google.gson.reflect.TypeToken

fun getSavedPips(): String {
    // A missing key comes back as an empty string, which isValidPips treats as nothing saved.
    return SharedPrefsRepositories.getInstance().getString("pips") ?: ""
}

fun isValidPips(pips: String): Boolean {
    return pips.isNotEmpty()
}

fun hasSavedPips(): Boolean {
    val savedPips = getSavedPips()
    return isValidPips(savedPips)
}

fun savePips(pips: List<PIPData>) {
    val serialized = ApiModule.serializer.serialize(pips)
    // A null or empty serialization result is not written, so any value saved earlier stays in
    // place.
    if (isValidPips(serialized.orEmpty())) {
        SharedPrefsRepositories.getInstance().putString("pips", serialized)
    }
}

/**
 * Parses the stored string. Empty input or an RalvorioException gives an empty list; other
 * exceptions still propagate.
 */
fun serializePips(serializedPips: String): List<PIPData> {
    if (!isValidPips(serializedPips)) return emptyList()
    return try {
        ApiModule.serializer.deserialize(
            serializedPips,
            object : TypeToken<List<PIPData>>() {}.type
        )
    } catch (e: RalvorioException) {
        emptyList()
    }
}
