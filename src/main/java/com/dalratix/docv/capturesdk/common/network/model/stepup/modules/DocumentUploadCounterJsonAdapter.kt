/*
 * Converts between a JSON object with an optional documentUploadCounter string and
 * DocumentUploadCounter, using one String adapter for the single field. fromJson reads keys in any
 * order and skips all others. It leaves the field null when the key is absent or its value is
 * null. toJson always writes the key and rejects a null object.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentUploadCounterJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentUploadCounter>() {

    /**
     * Matched by index in fromJson, where index 0 is documentUploadCounter, so reordering or
     * adding names here must be matched in the when branches.
     */
    private val options = JsonReader.Options.of("documentUploadCounter")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "documentUploadCounter")

    override fun fromJson(reader: JsonReader): DocumentUploadCounter {
        var documentUploadCounter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentUploadCounter = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentUploadCounter(
            documentUploadCounter
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentUploadCounter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentUploadCounter")
        nullableStringAdapter.toJson(writer, value.documentUploadCounter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentUploadCounter)"
}
