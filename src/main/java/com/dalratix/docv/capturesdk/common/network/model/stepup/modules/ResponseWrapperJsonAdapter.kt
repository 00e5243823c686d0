/*
 * Reads and writes ResponseWrapper as a JSON object with two required keys, "status" and "data".
 * fromJson collects both while skipping unknown keys, and fails if either is given as JSON null or
 * is still absent when the object ends; toJson writes both keys in that order. The nested data
 * object is handled by a ModuleDataResponse adapter built from the constructor's Moshi.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter for [ResponseWrapper].
 */
class ResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseWrapper>()  {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> =
        AdapterFactory.createAdapter(moshi, String::class.java, "status",
            "moshi.adapter(String::cl\u2026ptySet(),\n      \"status\")")

    private val moduleDataResponseAdapter: JsonAdapter<ModuleDataResponse> =
        AdapterFactory.createAdapter(moshi, ModuleDataResponse::class.java, "data",
            "moshi.adapter(ModuleData\u2026java, emptySet(), \"data\")")

    override fun toString(): String  = "GeneratedJsonAdapter(ResponseWrapper)"

    override fun fromJson(reader: JsonReader): ResponseWrapper {
        reader.beginObject()

        var status: String? = null
        var dataResponse: ModuleDataResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null status fails at once, before the rest of the object is
                    // read.
                    status = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("status", "status", reader)
                }

                1 -> {
                    dataResponse = moduleDataResponseAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader)
                }
            }
        }
        reader.endObject()
        // Absence can only be detected after the loop, since keys may arrive in any order; for
        // example {"data":{...}} with no status throws here.
        if (status == null) throw Util.missingProperty("status","status",reader)
        if (dataResponse == null) throw Util.missingProperty("data_","data", reader)

        // Both values are non-null past the checks above, which satisfies the non-null constructor
        // parameters.
        return ResponseWrapper(status, dataResponse)
    }

    override fun toJson(writer: JsonWriter, value: ResponseWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        moduleDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
