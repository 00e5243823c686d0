/*
 * Reads and writes a CollectionMethods as a JSON object with the single key collectionMethods,
 * whose array goes through a list-of-strings adapter. Other keys and their values are skipped when
 * reading. A missing key leaves the list null.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
internal class CollectionMethodsJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionMethods>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("collectionMethods")

    /**
     * The parameterized type asks Moshi for List<String>, so each array element is read as a
     * string, and a JSON null for the whole array gives null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "collectionMethods"
    )

    override fun fromJson(reader: JsonReader): CollectionMethods {
        var collectionMethods: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key replaces the earlier list rather than merging with it.
                0 -> collectionMethods = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CollectionMethods(
            collectionMethods = collectionMethods,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollectionMethods?) {
        // A null CollectionMethods is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("collectionMethods")
        nullableListOfStringAdapter.toJson(writer, value_.collectionMethods)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollectionMethods)"
    }
}
