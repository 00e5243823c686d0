/*
 * Converts UnstructuredModuleModel.PreviewMessages to and from a JSON object with four string
 * keys, using Moshi. fromJson reads the object once, matches each key against the options table by
 * index, and passes the value to the shared string adapter. toJson writes the same four keys in a
 * fixed order. The positions in the options table decide which index fills which variable, so the
 * table and the when branches must stay aligned.
 */
package com.dalratix.docv.capturesdk.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnstructuredModuleModel_PreviewMessagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnstructuredModuleModel.PreviewMessages>() {
    /**
     * Positions here are the numbers tested in fromJson's when, so 0 is submitImageForValidation
     * and 3 is imageValidated.
     */
    private val options = JsonReader.Options.of(
        "submitImageForValidation",
        "validatingImage",
        "invalidImage",
        "imageValidated"
    )
    /**
     * This single nullable String adapter is used for all four fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "submitImageForValidation"
    )

    override fun fromJson(reader: JsonReader): UnstructuredModuleModel.PreviewMessages {
        reader.beginObject()
        var submitImageForValidation: String? = null
        var validatingImage: String? = null
        var invalidImage: String? = null
        var imageValidated: String? = null
        // A key missing from the input leaves its variable null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is not in options, so both its name and its
                    // value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    submitImageForValidation = stringAdapter.fromJson(reader)
                }

                1 -> {
                    validatingImage = stringAdapter.fromJson(reader)
                }

                2 -> {
                    invalidImage = stringAdapter.fromJson(reader)
                }

                3 -> {
                    imageValidated = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return UnstructuredModuleModel.PreviewMessages(
            submitImageForValidation,
            validatingImage,
            invalidImage,
            imageValidated
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnstructuredModuleModel.PreviewMessages?) {
        // A null top-level value is rejected, so callers must wrap the adapter with nullSafe to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("submitImageForValidation")
        stringAdapter.toJson(writer, value_.submitImageForValidation)
        writer.name("validatingImage")
        stringAdapter.toJson(writer, value_.validatingImage)
        writer.name("invalidImage")
        stringAdapter.toJson(writer, value_.invalidImage)
        writer.name("imageValidated")
        stringAdapter.toJson(writer, value_.imageValidated)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(61)
        sb.append("GeneratedJsonAdapter(")
        sb.append("UnstructuredModuleModel.PreviewMessages")
        sb.append(')')
        return sb.toString()
    }
}
