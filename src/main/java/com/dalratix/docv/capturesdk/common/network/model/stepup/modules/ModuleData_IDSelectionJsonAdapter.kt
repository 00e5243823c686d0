/*
 * Maps ModuleData.IDSelection to and from a JSON object holding one required string, idType.
 * Reading skips unknown keys and fails unless idType is present and non-null. Writing emits only
 * idType.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleData_IDSelectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModuleData.IDSelection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idType")

    private val stringAdapter: JsonAdapter<String> = AdapterFactory.adapter(moshi, String::class.java,
            "idType", "moshi.adapter(String::cl…ptySet(),\n      \"idType\")")

    override fun fromJson(reader: JsonReader): ModuleData.IDSelection {
        var idType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for idType and -1 for anything else. For
            // {"idType":"x","extra":1}, the extra pair is skipped and IDSelection("x") is
            // returned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is rejected here through Util.unexpectedNull, which is separate from
                // the missing-key case checked after the loop.
                0 -> idType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idType",
                        "idType", reader)
            }
        }
        reader.endObject()
        return ModuleData.IDSelection(
                idType = idType ?: throw Util.missingProperty("idType", "idType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModuleData.IDSelection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idType")
        stringAdapter.toJson(writer, value_.idType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModuleData.IDSelection)"
}
