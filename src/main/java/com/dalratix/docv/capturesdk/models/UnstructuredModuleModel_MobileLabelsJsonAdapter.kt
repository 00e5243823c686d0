/*
 * Converts an unstructured module's MobileLabels object between JSON and its Kotlin data class
 * using Moshi's streaming API. fromJson walks the object once, matches each key by index against a
 * fixed list of six names and stores the value in a local variable. After the closing brace it
 * builds the data class from those locals in constructor order. toJson does the reverse, writing
 * all six keys in the same order through one shared nullable string adapter.
 */
package com.dalratix.docv.capturesdk.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnstructuredModuleModel_MobileLabelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnstructuredModuleModel.MobileLabels>() {
    /**
     * Order matters: selectName returns 0 for documentDescription through 5 for nextDocument,
     * matching the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "documentDescription",
        "optionsFileSize",
        "uploadDocumentButton",
        "scanDocumentButton",
        "previewWarning",
        "nextDocument",
    )

    /**
     * One adapter serves all six fields because each has type String?.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "documentDescription")

    /**
     * Capacity 58 equals 21 prefix characters, plus 36 for the type name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UnstructuredModuleModel.MobileLabels").append(')')
    }

    /**
     * For example, input holding only scanDocumentButton and one unknown key yields an object
     * whose other five fields are null, with the unknown pair skipped.
     */
    override fun fromJson(reader: JsonReader): UnstructuredModuleModel.MobileLabels {
        reader.beginObject()
        var documentDescription: String? = null
        var optionsFileSize: String? = null
        var uploadDocumentButton: String? = null
        var scanDocumentButton: String? = null
        var previewWarning: String? = null
        var nextDocument: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documentDescription = nullableStringAdapter.fromJson(reader)
                1 -> optionsFileSize = nullableStringAdapter.fromJson(reader)
                2 -> uploadDocumentButton = nullableStringAdapter.fromJson(reader)
                3 -> scanDocumentButton = nullableStringAdapter.fromJson(reader)
                4 -> previewWarning = nullableStringAdapter.fromJson(reader)
                5 -> nextDocument = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs after the loop so the reader leaves this object fully consumed.
        reader.endObject()
        // The arguments are positional, so they must follow the constructor's parameter order.
        return UnstructuredModuleModel.MobileLabels(
            documentDescription,
            optionsFileSize,
            uploadDocumentButton,
            scanDocumentButton,
            previewWarning,
            nextDocument,
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; the message points to nullSafe for that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: UnstructuredModuleModel.MobileLabels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentDescription")
        nullableStringAdapter.toJson(writer, value_.documentDescription)
        writer.name("optionsFileSize")
        nullableStringAdapter.toJson(writer, value_.optionsFileSize)
        writer.name("uploadDocumentButton")
        nullableStringAdapter.toJson(writer, value_.uploadDocumentButton)
        writer.name("scanDocumentButton")
        nullableStringAdapter.toJson(writer, value_.scanDocumentButton)
        writer.name("previewWarning")
        nullableStringAdapter.toJson(writer, value_.previewWarning)
        writer.name("nextDocument")
        nullableStringAdapter.toJson(writer, value_.nextDocument)
        writer.endObject()
    }
}
