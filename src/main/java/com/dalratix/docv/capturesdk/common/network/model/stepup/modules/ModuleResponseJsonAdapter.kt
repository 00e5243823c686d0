/*
 * Reads and writes ModuleResponse as a JSON object with the optional keys moduleType, moduleId and
 * moduleConfig. The adapters come from the given Moshi once, at construction. fromJson collects
 * the keys in any order and skips unknown ones before building the result. toJson writes the three
 * names in a fixed order. No key is required, so {} parses to a ModuleResponse whose three fields
 * are null.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModuleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModuleResponse>() {
    /**
     * Order matters here, because indices 0, 1 and 2 from selectName map to moduleType, moduleId
     * and moduleConfig in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("moduleType", "moduleId",
            "moduleConfig")

    /**
     * This adapter is used for both moduleType and moduleId, even though it is looked up with the
     * moduleType name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(moshi,
            String::class.java, "moduleType", "moshi.adapter(String::cl…emptySet(), \"moduleType\")")

    private val nullableModuleConfigAdapter: JsonAdapter<ModuleConfig?> =
            AdapterFactory.adapter(moshi, ModuleConfig::class.java, "moduleConfig",
            "moshi.adapter(ModuleConf…ptySet(), \"moduleConfig\")")

    override fun fromJson(reader: JsonReader): ModuleResponse {
        var moduleType: String? = null
        var moduleId: String? = null
        var moduleConfig: ModuleConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> moduleType = nullableStringAdapter.fromJson(reader)
                1 -> moduleId = nullableStringAdapter.fromJson(reader)
                2 -> moduleConfig = nullableModuleConfigAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ModuleResponse(
                moduleType = moduleType,
                moduleId = moduleId,
                moduleConfig = moduleConfig
        )
    }

    /**
     * A null argument throws rather than being written as JSON null. Wrap this adapter with
     * nullSafe() wherever null must be written.
     */
    override fun toJson(writer: JsonWriter, value_: ModuleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moduleType")
        nullableStringAdapter.toJson(writer, value_.moduleType)
        writer.name("moduleId")
        nullableStringAdapter.toJson(writer, value_.moduleId)
        writer.name("moduleConfig")
        nullableModuleConfigAdapter.toJson(writer, value_.moduleConfig)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModuleResponse)"
}
