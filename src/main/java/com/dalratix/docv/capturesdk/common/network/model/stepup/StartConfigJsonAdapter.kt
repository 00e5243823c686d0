/*
 * Maps StartConfig to and from a JSON object whose only key is "language". Reading loops over the
 * object's keys, takes the string under "language", and skips any other key and its value. After
 * the object closes, it fails if no language was found. Writing rejects a null object and emits
 * just that one field.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartConfig>() {
    /**
     * Index 0 here is what selectName returns for "language"; unmatched keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "language")

    override fun fromJson(reader: JsonReader): StartConfig {
        var languageOut: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    languageOut = stringAdapter.fromJson(reader)
                    // A present but null entry, e.g. {"language":null}, fails here instead of
                    // counting as missing.
                    if (languageOut == null) {
                        throw Util.unexpectedNull("language", "language",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared, e.g. {} or {"lang":"en"}; with duplicates, the last
        // value read wins.
        if (languageOut == null) {
            throw Util.missingProperty("language", "language", reader)
        }
        return StartConfig(
          languageOut
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartConfig?) {
        // A null object can't be written, and the message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StartConfig").append(')') }
}
