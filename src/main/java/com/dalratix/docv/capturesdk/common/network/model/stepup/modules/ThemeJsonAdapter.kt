/*
 * Maps Theme to and from a JSON object whose only recognised key is "primary", handing its value
 * to a nullable Primary adapter. Reading tolerates a missing or null "primary" and ignores other
 * keys, while writing always emits the "primary" name.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [Theme].
 */
class ThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Theme>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary")

    override fun toString(): String = "GeneratedJsonAdapter(Theme)"

    /**
     * Declared after toString but still initialised with the other properties at construction,
     * before fromJson can run.
     */
    private val nullablePrimaryAdapter: JsonAdapter<Primary?> =
        AdapterFactory.createAdapter(moshi, Primary::class.java, "primary",
            "moshi.adapter(Primary::c\u2026   emptySet(), \"primary\")")

    override fun fromJson(reader: JsonReader): Theme {
        reader.beginObject()
        var primary: Primary? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A missing key and an explicit null both leave primary null, so {} and
                // {"primary":null} decode alike.
                0 -> primary = nullablePrimaryAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Theme(primary)
    }

    override fun toJson(writer: JsonWriter, value: Theme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary")
        nullablePrimaryAdapter.toJson(writer, value.primary)
        writer.endObject()
    }
}
