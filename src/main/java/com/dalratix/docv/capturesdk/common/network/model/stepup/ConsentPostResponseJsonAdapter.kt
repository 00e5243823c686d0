/*
 * Converts ConsentPostResponse to and from a JSON object that has a "data" key and a "status" key.
 * fromJson reads the object once and routes each key, by its index in options, to the nested
 * ConsentData adapter or to the String adapter. Keys it does not know are skipped. It builds the
 * response only after both fields have been seen. toJson writes both keys in a fixed order and
 * rejects a null value.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

// ANNOTATION PROCESSOR: MOSHI IMPLEMENTATION FOR POJO CONSENT POST RES
class ConsentPostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentPostResponse>() {
    /**
     * The index order here must match the branches in fromJson, so 0 means "data" and 1 means
     * "status".
     */
    private val options: JsonReader.Options  = JsonReader.Options.of("data", "status")
    private val consentDataAdapter: JsonAdapter<ConsentData> = moshi.adapter<ConsentData>(ConsentData::class.java, emptySet(), "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "status")
    override fun fromJson(reader: JsonReader): ConsentPostResponse {
        reader.beginObject()
        var data: ConsentData? = null
        var status: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options. A repeated key overwrites
            // the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    // This rejects an explicit JSON null. An absent key is a separate case, caught
                    // after the loop.
                    data = consentDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                }

                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value must both be skipped before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either field never appeared, missingProperty throws, so a ConsentPostResponse is
        // never built with only one field.
        return ConsentPostResponse(
            data = data ?: throw missingProperty("data_", "data", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentPostResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        consentDataAdapter.toJson(writer, value.data)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String  {
        return "GeneratedJsonAdapter(${"ConsentPostResponse"})"
    }
}
