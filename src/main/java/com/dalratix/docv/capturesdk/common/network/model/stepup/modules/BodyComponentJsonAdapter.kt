/*
 * Converts BodyComponent to and from a JSON object with Moshi. fromJson walks the object's names,
 * sends the two known ones through one shared String adapter and discards the rest, and toJson
 * writes both fields in a fixed order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BodyComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyComponent>() {
    /**
     * selectName returns the position in this list, so 0 is content and 1 is type, and the when
     * branches depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BodyComponent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BodyComponent {
        // Both start null, so a field absent from the JSON stays null, and a repeated name keeps
        // its last value.
        var content: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BodyComponent(
            content = content,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: BodyComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, and how a null value appears is left to the writer's null
        // setting.
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
