/*
 * Converts Primary to and from a JSON object using a Moshi name table whose indexes line up with
 * the eight properties. Reading walks the keys once, hands each known one to a String, Button or
 * Icon adapter, skips the rest, and builds Primary from what it saw, leaving unseen fields null.
 * Writing puts a name for every field in a fixed order through the same child adapters, which are
 * built once from the constructor's Moshi.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [Primary].
 */
class PrimaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Primary>() {
    /**
     * Index order here is the contract with the when branches in fromJson: "color" is 0 and "icon"
     * is 7, so inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "backgroundColor",
        "boundingBoxColor",
        "fontFamily",
        "button",
        "progressBarColor",
        "imageThemeColor",
        "icon")

    /**
     * One nullable String adapter is shared by all six string fields, both when reading and when
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        AdapterFactory.createAdapter(moshi, String::class.java ,"color",
            "moshi.adapter(String::cl\u2026     emptySet(), \"color\")")

    private val nullableButtonAdapter: JsonAdapter<Button?> =
        AdapterFactory.createAdapter(moshi, Button::class.java,"button",
            "moshi.adapter(Button::cl\u2026    emptySet(), \"button\")")

    private val nullableIconAdapter: JsonAdapter<Icon?> =
        AdapterFactory.createAdapter(moshi, Icon::class.java,"icon",
            "moshi.adapter(Icon::clas\u2026emptySet(),\n      \"icon\")")

    override fun toString(): String = "GeneratedJsonAdapter(Primary)"

    override fun fromJson(reader: JsonReader): Primary {
        reader.beginObject()

        var color: String? = null
        var backgroundColor: String? = null
        var boundingBoxColor: String? = null
        var fontFamily: String? = null
        var button: Button? = null
        var progressBarColor: String? = null
        var imageThemeColor: String? = null
        var icon: Icon? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table; for
            // example {"color":"#fff","extra":1} sets color through index 0 and skips "extra"
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears twice, the later value overwrites the earlier one.
                0 -> color = nullableStringAdapter.fromJson(reader)

                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)

                2 -> boundingBoxColor = nullableStringAdapter.fromJson(reader)

                3 -> fontFamily = nullableStringAdapter.fromJson(reader)

                4 -> button = nullableButtonAdapter.fromJson(reader)

                5 -> progressBarColor = nullableStringAdapter.fromJson(reader)

                6 -> imageThemeColor = nullableStringAdapter.fromJson(reader)

                7 -> icon = nullableIconAdapter.fromJson(reader)

            }
        }

        reader.endObject()
        // No field is required, so an empty object {} yields a Primary with all eight properties
        // null.
        return Primary(
            color,
            backgroundColor,
            boundingBoxColor,
            fontFamily,
            button,
            progressBarColor,
            imageThemeColor,
            icon
        )
    }

    override fun toJson(writer: JsonWriter, value: Primary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("boundingBoxColor")
        nullableStringAdapter.toJson(writer, value.boundingBoxColor)
        writer.name("fontFamily")
        nullableStringAdapter.toJson(writer, value.fontFamily)
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value.button)
        writer.name("progressBarColor")
        nullableStringAdapter.toJson(writer, value.progressBarColor)
        writer.name("imageThemeColor")
        nullableStringAdapter.toJson(writer, value.imageThemeColor)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
