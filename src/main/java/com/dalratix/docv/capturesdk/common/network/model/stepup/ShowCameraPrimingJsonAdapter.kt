/*
 * Converts ShowCameraPriming to and from a JSON object with a single boolean key "value". fromJson
 * walks the object's keys, keeps whatever "value" holds, skips every other key with its value, and
 * then insists the key was seen. toJson refuses a null object and writes exactly that one field.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowCameraPrimingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowCameraPriming>() {
    /**
     * selectName returns 0 for "value" and -1 for any other key, which is what the when branches
     * below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "value")

    override fun fromJson(reader: JsonReader): ShowCameraPriming {
        var valueOut: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valueOut = booleanAdapter.fromJson(reader)
                    // An explicit null is rejected at once instead of being treated as absent, so
                    // {"value":null} throws here.
                    if (valueOut == null) {
                        throw Util.unexpectedNull("value__", "value",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, as in {} or {"other":true}; a repeated key
        // simply keeps its last value.
        if (valueOut == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return ShowCameraPriming(
          valueOut
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowCameraPriming?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ShowCameraPriming").append(')') }
}
