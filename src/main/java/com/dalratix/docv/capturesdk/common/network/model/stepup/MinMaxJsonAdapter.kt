/*
 * Converts MinMax to and from a JSON object with integer keys min and max, using one shared Int
 * adapter for both fields. fromJson reads each name once through the options table, keeps the last
 * value seen for a known key, and skips any other key. It builds MinMax only after the closing
 * brace, so a missing key fails there. toJson always writes min and then max.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MinMaxJsonAdapter(moshi: Moshi) : JsonAdapter<MinMax>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "min")

    override fun fromJson(reader: JsonReader): MinMax {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the Int adapter is reported as an unexpected null. This is a
                // different error from the missing-key check below.
                0 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                1 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"max":5} arrives here with min still null, so a missingProperty error for min
        // is thrown.
        return MinMax(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MinMax?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value.min)

        writer.name("max")
        intAdapter.toJson(writer, value.max)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MinMax)"
    }
}
