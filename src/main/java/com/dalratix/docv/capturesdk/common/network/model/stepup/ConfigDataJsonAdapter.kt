/*
 * Converts ConfigData to and from a JSON object whose sole required key, app, is handled by
 * Moshi's App adapter. fromJson loops over the object's names, keeps the last app value, discards
 * anything else, and throws for a null or absent app. toJson writes that one name and value.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("app")
    private val appAdapter: JsonAdapter<App> = moshi.adapter(
        App::class.java,
        kotlin.collections.emptySet(),
        "app"
    )

    override fun fromJson(reader: JsonReader): ConfigData {
        reader.beginObject()
        var app: App? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate app key replaces the earlier value, and a JSON null for app throws.
                0 -> app = appAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "app",
                    "app",
                    reader
                )
                -1 -> {
                    // Skipping the name and then the value moves the reader past a field it does
                    // not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigData(app ?: throw Util.missingProperty("app", "app", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        appAdapter.toJson(writer, value_.app)
        writer.endObject()
    }

    /**
     * The capacity of 32 is 21 characters for "GeneratedJsonAdapter(", 10 for "ConfigData" and 1
     * for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("ConfigData")
        append(')')
    }
}
