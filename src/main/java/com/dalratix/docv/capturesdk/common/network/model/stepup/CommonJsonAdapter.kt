/*
 * Converts Common to and from a JSON object whose one required key, labels, is parsed and written
 * by Moshi's Labels adapter. Reading keeps the last labels value found, skips unknown keys with
 * their values, and throws if labels is null or never appears. Writing emits an object with that
 * single key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CommonJsonAdapter(moshi: Moshi) : JsonAdapter<Common>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("labels")
    private val labelsAdapter: JsonAdapter<Labels> = moshi.adapter(
        Labels::class.java,
        kotlin.collections.emptySet(),
        "labels"
    )

    override fun fromJson(reader: JsonReader): Common {
        reader.beginObject()
        var labels: Labels? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for labels throws at once instead of leaving the field unset.
                0 -> labels = labelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "labels",
                    "labels",
                    reader
                )
                -1 -> {
                    // Unmatched names give -1, so both the name and its value must be skipped to
                    // keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, once every key has been seen.
        return Common(labels ?: throw Util.missingProperty("labels", "labels", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Common?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labels")
        labelsAdapter.toJson(writer, value_.labels)
        writer.endObject()
    }

    /**
     * The capacity of 28 is exactly the result's length: "GeneratedJsonAdapter(" has 21
     * characters, "Common" has 6 and ")" has 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Common")
        append(')')
    }
}
