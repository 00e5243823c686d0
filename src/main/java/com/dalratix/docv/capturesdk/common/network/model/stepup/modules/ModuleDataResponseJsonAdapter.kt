/*
 * Converts a JSON object with the keys sessionToken, nextModule and globalConfig to and from
 * ModuleDataResponse. The three adapters are built once in the constructor from the given Moshi
 * instance, and both directions reuse them. fromJson reads the keys in any order into locals and
 * builds the object only after the closing brace. toJson writes the three names in a fixed order.
 * Every field is nullable, so an absent key and a JSON null both yield null rather than an error.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModuleDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModuleDataResponse>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "nextModule",
            "globalConfig")

    private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(moshi,
            String::class.java, "sessionToken", "moshi.adapter(String::cl…ptySet(), \"sessionToken\")")

    private val nullableModuleResponseAdapter: JsonAdapter<ModuleResponse?> =
            AdapterFactory.adapter(moshi, ModuleResponse::class.java, "nextModule",
            "moshi.adapter(ModuleResp…emptySet(), \"nextModule\")")

    private val nullableGlobalConfigAdapter: JsonAdapter<GlobalConfig?> =
            AdapterFactory.adapter(moshi, GlobalConfig::class.java, "globalConfig",
            "moshi.adapter(GlobalConf…ptySet(), \"globalConfig\")")

    override fun fromJson(reader: JsonReader): ModuleDataResponse {
        var sessionToken: String? = null
        var nextModule: ModuleResponse? = null
        var globalConfig: GlobalConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields do
            // not fail parsing. A repeated known key overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionToken = nullableStringAdapter.fromJson(reader)
                1 -> nextModule = nullableModuleResponseAdapter.fromJson(reader)
                2 -> globalConfig = nullableGlobalConfigAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ModuleDataResponse(
                sessionToken = sessionToken,
                nextModule = nextModule,
                globalConfig = globalConfig
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModuleDataResponse?) {
        // A null argument is rejected here rather than written as JSON null. Callers that need
        // null handled can wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value_.sessionToken)
        writer.name("nextModule")
        nullableModuleResponseAdapter.toJson(writer, value_.nextModule)
        writer.name("globalConfig")
        nullableGlobalConfigAdapter.toJson(writer, value_.globalConfig)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModuleDataResponse)"
}
