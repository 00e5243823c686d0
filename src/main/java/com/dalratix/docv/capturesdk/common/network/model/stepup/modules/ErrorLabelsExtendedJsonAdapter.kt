/*
 * Maps a JSON object with three optional string keys to ErrorLabelsExtended and back, sharing one
 * nullable String adapter across all fields. fromJson accepts keys in any order and ignores
 * unknown keys. It never fails on a missing or null key and leaves that field null instead. toJson
 * writes all three keys in a fixed order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorLabelsExtendedJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorLabelsExtended>() {

    private val options =
        JsonReader.Options.of("headerText", "fileSizeDescription", "fileTypeDescription")

    /**
     * The last argument names the field in Moshi's error messages; the same adapter also serves
     * fileSizeDescription and fileTypeDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "headerText")

    override fun fromJson(reader: JsonReader): ErrorLabelsExtended {
        var headerText: String? = null
        var fileSizeDescription: String? = null
        var fileTypeDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is headerText, 1 is fileSizeDescription, 2 is
            // fileTypeDescription, and -1 is anything else, whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    headerText = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    fileSizeDescription = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    fileTypeDescription = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorLabelsExtended(
            headerText,
            fileSizeDescription,
            fileTypeDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorLabelsExtended?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerText")
        nullableStringAdapter.toJson(writer, value.headerText)
        writer.name("fileSizeDescription")
        nullableStringAdapter.toJson(writer, value.fileSizeDescription)
        writer.name("fileTypeDescription")
        nullableStringAdapter.toJson(writer, value.fileTypeDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorLabelsExtended)"
}
