/*
 * Reads and writes DeviceSessionRequest as a JSON object with one "deviceSessionId" string.
 * fromJson scans every key, keeps the value for "deviceSessionId" and discards the rest. It fails
 * if that key is absent or its value is null. toJson writes that single key and refuses a null
 * request. For example, {"deviceSessionId":"x","extra":1} yields DeviceSessionRequest("x").
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

// ANNOTATION PROCESSOR: MOSHI IMPLEMENTATION FOR DEVICE SESSION REQ
class DeviceSessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceSessionRequest>() {
    /**
     * Only index 0 is defined, so selectName yields either 0 or -1 here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceSessionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "deviceSessionId")
    override fun fromJson(reader: JsonReader): DeviceSessionRequest {
        reader.beginObject()
        var deviceSessionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value fails here. A missing key is reported later, when the
                    // object is constructed.
                    deviceSessionId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "deviceSessionId", "deviceSessionId",
                            reader
                        )
                }

                -1 -> {
                    // The unmatched name is still pending after selectName, so both it and its
                    // value are consumed to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceSessionRequest(
            deviceSessionId = deviceSessionId ?: throw missingProperty(
                "deviceSessionId",
                "deviceSessionId", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, request: DeviceSessionRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always has exactly one key, so unknown fields skipped while reading are not
        // written back out.
        writer.beginObject()
        writer.name("deviceSessionId")
        stringAdapter.toJson(writer, request.deviceSessionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"DeviceSessionRequest"})"
    }
}
