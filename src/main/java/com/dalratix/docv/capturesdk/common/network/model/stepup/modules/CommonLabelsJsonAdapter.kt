/*
 * Converts CommonLabels to and from a JSON object with four optional string fields, all read and
 * written through one shared nullable string adapter. When reading, names are matched by their
 * position in the options table, and unknown names are skipped together with their values. Names
 * that are absent stay null, and the result is built only after the closing brace. When writing,
 * all four names are emitted in a fixed order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class CommonLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<CommonLabels>() {
    /**
     * A name's position is its case number in fromJson, from poweredBy at 0 to backPressWarning at
     * 3, so orientationCheck and orientationCheckV2 are separate keys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("poweredBy", "orientationCheck", "orientationCheckV2", "backPressWarning")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "poweredBy"
    )

    override fun fromJson(reader: JsonReader): CommonLabels {
        // Starting at null means a label missing from the JSON reaches CommonLabels as null, and a
        // repeated label keeps its last value.
        var poweredBy: String? = null
        var orientationCheck: String? = null
        var orientationCheckV2: String? = null
        var backPressWarning: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> poweredBy = nullableStringAdapter.fromJson(reader)
                1 -> orientationCheck = nullableStringAdapter.fromJson(reader)
                2 -> orientationCheckV2 = nullableStringAdapter.fromJson(reader)
                3 -> backPressWarning = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommonLabels(
            poweredBy = poweredBy,
            orientationCheck = orientationCheck,
            orientationCheckV2 = orientationCheckV2,
            backPressWarning = backPressWarning,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommonLabels?) {
        // A null CommonLabels is refused rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("poweredBy")
        nullableStringAdapter.toJson(writer, value_.poweredBy)
        writer.name("orientationCheck")
        nullableStringAdapter.toJson(writer, value_.orientationCheck)
        writer.name("orientationCheckV2")
        nullableStringAdapter.toJson(writer, value_.orientationCheckV2)
        writer.name("backPressWarning")
        nullableStringAdapter.toJson(writer, value_.backPressWarning)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommonLabels)"
    }
}
