/*
 * Reads and writes StartUploadResponse as a JSON object holding status and data, both required.
 * Each key found is matched against options and decoded through a delegate adapter built once from
 * the Moshi instance. The value is kept in a nullable local until the object closes. The response
 * is built only then, and it throws if either key never appeared. Writing puts status before data.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StartUploadResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val startUploadDataAdapter: JsonAdapter<StartUploadData> = moshi.adapter(StartUploadData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): StartUploadResponse {
        reader.beginObject()
        var status: String? = null
        var data: StartUploadData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here, while an absent key throws only after the loop. A
                // repeated key keeps the last value read.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> data = startUploadDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown keys come back as index -1 and are skipped along with their values,
                    // so extra fields do not fail the read.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartUploadResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartUploadResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("data"); startUploadDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartUploadResponse)"
}
