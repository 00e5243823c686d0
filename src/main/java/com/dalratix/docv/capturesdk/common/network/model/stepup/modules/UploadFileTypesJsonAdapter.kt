/*
 * Converts UploadFileTypes to and from a JSON object with one known key, "uploadFileTypes", and
 * hands the string list under that key to a Moshi List<String> adapter that is built once in the
 * constructor.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class UploadFileTypesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadFileTypes>() {
    /**
     * selectName returns 0 for "uploadFileTypes" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uploadFileTypes")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "uploadFileTypes")

    public override fun fromJson(reader: JsonReader): UploadFileTypes {
        // Stays null when the key is absent. If the key appears twice, the later value wins.
        var uploadFileTypes0: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uploadFileTypes0 = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadFileTypes(
            uploadFileTypes = uploadFileTypes0,
        )
    }

    /**
     * A null value throws. A null list inside a non-null value is still written under the key.
     */
    public override fun toJson(writer: JsonWriter, value_: UploadFileTypes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uploadFileTypes")
        nullableListOfStringAdapter.toJson(writer, value_.uploadFileTypes)
        writer.endObject()
    }

    /**
     * Capacity 37 fits the output exactly: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "UploadFileTypes" and 1 for ")".
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("UploadFileTypes").append(')')
        }
}
