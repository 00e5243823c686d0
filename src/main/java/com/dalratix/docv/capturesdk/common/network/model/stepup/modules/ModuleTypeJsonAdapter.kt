/*
 * Reads and writes ModuleType as a JSON object with one optional key, name. fromJson leaves name
 * null when the key is missing or null and skips every other key. toJson emits an object holding
 * only name and refuses a null ModuleType unless the adapter is wrapped with nullSafe().
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModuleTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleType>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ModuleType {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ModuleType(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: ModuleType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ModuleType"})"

}
