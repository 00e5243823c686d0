/*
 * Converts an unstructured module's ErrorLabels object between JSON and its Kotlin data class with
 * Moshi's streaming reader and writer. fromJson matches each key against a fixed name list and
 * fills local variables. toJson writes the same three keys back in a fixed order, and one string
 * adapter handles every field.
 */
package com.dalratix.docv.capturesdk.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnstructuredModuleModel_ErrorLabelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnstructuredModuleModel.ErrorLabels>() {
    /**
     * Each name's position is the index that selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "headerText",
        "fileSizeDescription",
        "fileTypeDescription",
    )

    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headerText")

    /**
     * Capacity 57 is the exact length: 21 characters of prefix, 35 of type name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UnstructuredModuleModel.ErrorLabels").append(')')
    }

    /**
     * Keys missing from the input stay null, and if a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): UnstructuredModuleModel.ErrorLabels {
        reader.beginObject()
        var headerText: String? = null
        var fileSizeDescription: String? = null
        var fileTypeDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headerText = nullableStringAdapter.fromJson(reader)
                1 -> fileSizeDescription = nullableStringAdapter.fromJson(reader)
                2 -> fileTypeDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned at whatever follows this object.
        reader.endObject()
        return UnstructuredModuleModel.ErrorLabels(headerText, fileSizeDescription, fileTypeDescription)
    }

    /**
     * Writes every key even when its value is null; whether a null pair appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UnstructuredModuleModel.ErrorLabels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerText")
        nullableStringAdapter.toJson(writer, value_.headerText)
        writer.name("fileSizeDescription")
        nullableStringAdapter.toJson(writer, value_.fileSizeDescription)
        writer.name("fileTypeDescription")
        nullableStringAdapter.toJson(writer, value_.fileTypeDescription)
        writer.endObject()
    }
}
