/*
 * Reads and writes the Theme model as a JSON object whose single required key is primary, and
 * hands the nested value to a Primary adapter. Unknown keys are skipped while reading. Theme is
 * built only after endObject, so a missing primary throws at that point.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.Primary
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.Theme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {

    private val options: JsonReader.Options = JsonReader.Options.of("primary")
    private val primaryAdapter: JsonAdapter<Primary> = moshi.adapter(Primary::class.java, emptySet(), "primary")

    override fun fromJson(reader: JsonReader): Theme {
        reader.beginObject()
        var primary: Primary? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for primary throws immediately, and a repeated primary key keeps the
                // last one read.
                0 -> primary = primaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary", "primary", reader)
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Theme(
            primary = primary ?: throw Util.missingProperty("primary", "primary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Theme?) {
        // Null values are refused here, so callers that need null support must wrap the adapter
        // with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("primary"); primaryAdapter.toJson(writer, value_.primary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Theme)"
}
