/*
 * Converts Errors to and from a JSON object whose "ivs" key holds a string-to-string map. The
 * nested parsing is done by a map adapter built from a parameterized Map type. This adapter only
 * finds the key, skips the others, and requires "ivs" to be present and non-null. toJson writes
 * "ivs" alone.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

// ANNOTATION PROCESSOR: MOSHI IMPLEMENTATION FOR POJO ERRORS RES
class ErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<Errors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ivs")
    /**
     * The parameterized type keeps the String key and value types that a bare class literal would
     * lose to erasure, so Moshi can choose a matching map adapter.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java
        ), emptySet(),
        "ivs")
    override fun fromJson(reader: JsonReader): Errors {
        reader.beginObject()
        var ivs: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty object {} is accepted as an empty map. Only a JSON null reaches
                    // this error.
                    ivs = mapOfStringStringAdapter.fromJson(reader) ?: throw unexpectedNull("ivs", "ivs", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the "ivs" key never appeared, missingProperty throws instead of building an Errors.
        return Errors(
            ivs = ivs ?: throw missingProperty("ivs", "ivs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Errors?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ivs")
        mapOfStringStringAdapter.toJson(writer, value.ivs)
        writer.endObject()
    }

    override fun toString(): String  {
        return "GeneratedJsonAdapter(${"Errors"})"
    }
}
