/*
 * Reads and writes ModuleData.Consent as a JSON object with a single required string,
 * consentStatus. fromJson skips any other keys and fails when consentStatus is absent or null, so
 * a Consent is never built without a status. toJson writes that one key back.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModuleData_ConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModuleData.Consent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consentStatus")

    private val stringAdapter: JsonAdapter<String> = AdapterFactory.adapter(moshi, String::class.java,
            "consentStatus", "moshi.adapter(String::cl…),\n      \"consentStatus\")")

    override fun fromJson(reader: JsonReader): ModuleData.Consent {
        var consentStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null, as in {"consentStatus":null}, throws here through
                // Util.unexpectedNull, before the missing-key check below is reached.
                0 -> consentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "consentStatus", "consentStatus", reader)
            }
        }
        reader.endObject()
        return ModuleData.Consent(
                consentStatus = consentStatus ?: throw Util.missingProperty("consentStatus",
                "consentStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModuleData.Consent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentStatus")
        stringAdapter.toJson(writer, value_.consentStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModuleData.Consent)"
}
