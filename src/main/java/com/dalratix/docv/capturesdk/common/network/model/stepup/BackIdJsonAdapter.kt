/*
 * Converts BackId to and from a JSON object that has a single required key, header, and passes its
 * value to Moshi's Label adapter. fromJson matches keys against a one-entry options table, skips
 * any other key, and throws when header is null or missing. toJson writes back only that key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BackIdJsonAdapter(moshi: Moshi) : JsonAdapter<BackId>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("header")
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(
        Label::class.java,
        kotlin.collections.emptySet(),
        "header"
    )

    override fun fromJson(reader: JsonReader): BackId {
        reader.beginObject()
        var header: Label? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 for header. A repeated header key overwrites the earlier
                // value, and an explicit JSON null throws instead of being kept.
                0 -> header = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header_",
                    "header",
                    reader
                )
                -1 -> {
                    // Keys not in options come back as -1 and are skipped along with their values,
                    // so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after the whole object is read, so a missing header is reported at
        // the object's end.
        return BackId(header ?: throw Util.missingProperty("header_", "header", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BackId?) {
        // Wrapping this adapter with nullSafe() writes JSON null instead of reaching this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        labelAdapter.toJson(writer, value_.header)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("BackId")
        append(')')
    }
}
