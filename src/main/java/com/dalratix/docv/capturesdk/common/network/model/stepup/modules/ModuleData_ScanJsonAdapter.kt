/*
 * Converts ModuleData.Scan to and from a JSON object with two required strings, captureDelta and
 * captureEngine. A single string adapter, built once from the given Moshi, serves both fields in
 * both directions. fromJson accepts the keys in any order, skips others, and rejects an explicit
 * null for a field as soon as it is read. Missing keys are checked only after the object ends,
 * with captureDelta checked first.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleData_ScanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModuleData.Scan>() {
    private val options: JsonReader.Options = JsonReader.Options.of("captureDelta", "captureEngine")

    /**
     * This adapter is shared by captureDelta and captureEngine, although it is looked up with the
     * captureDelta name.
     */
    private val stringAdapter: JsonAdapter<String> = AdapterFactory.adapter(moshi, String::class.java,
            "captureDelta", "moshi.adapter(String::cl…(),\n      \"captureDelta\")")

    override fun fromJson(reader: JsonReader): ModuleData.Scan {
        var captureDelta: String? = null
        var captureEngine: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> captureDelta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureDelta", "captureDelta", reader)
                // For {"captureDelta":"a","captureEngine":null}, this throws and names
                // captureEngine. By contrast, {"captureDelta":"a"} gets through the loop and fails
                // at the missing-property check below.
                1 -> captureEngine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captureEngine", "captureEngine", reader)
            }
        }
        reader.endObject()
        return ModuleData.Scan(
                captureDelta = captureDelta ?: throw Util.missingProperty("captureDelta",
                "captureDelta", reader),
                captureEngine = captureEngine ?: throw Util.missingProperty("captureEngine",
                "captureEngine", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModuleData.Scan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("captureDelta")
        stringAdapter.toJson(writer, value_.captureDelta)
        writer.name("captureEngine")
        stringAdapter.toJson(writer, value_.captureEngine)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModuleData.Scan)"
}
