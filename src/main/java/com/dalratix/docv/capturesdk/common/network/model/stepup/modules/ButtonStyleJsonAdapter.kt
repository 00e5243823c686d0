/*
 * Converts a ButtonStyle to and from a JSON object field by field, without reflection. Reading
 * walks the object's names once and matches each against a fixed option table. Each matched value
 * goes through one shared nullable string adapter into a local variable, and the object is built
 * only after the closing brace. Writing names all nine fields in a fixed order, and whether a null
 * value appears depends on the writer's null setting. The option table's order and the reader's
 * case numbers must stay in step.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class ButtonStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonStyle>() {
    /**
     * A name's position here is its case number in fromJson, so "width" is case 8; adding or
     * reordering a name means renumbering those cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "backgroundColor", "fontSize", "fontWeight", "borderRadius", "borderColor", "borderWidth", "shadow", "width")

    /**
     * One adapter serves all nine fields because each is a nullable String; the "color" argument
     * only names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "color"
    )

    override fun fromJson(reader: JsonReader): ButtonStyle {
        // The locals start at null, so any name absent from the JSON leaves that property null in
        // the result.
        var color: String? = null
        var backgroundColor: String? = null
        var fontSize: String? = null
        var fontWeight: String? = null
        var borderRadius: String? = null
        var borderColor: String? = null
        var borderWidth: String? = null
        var shadow: String? = null
        var width: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats in the object, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, even a nested object or array, so the
                    // reader stays aligned on the next name.
                    reader.skipValue()
                }
                // A JSON null gives null here, while an object, array or boolean value makes the
                // read throw.
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                2 -> fontSize = nullableStringAdapter.fromJson(reader)
                3 -> fontWeight = nullableStringAdapter.fromJson(reader)
                4 -> borderRadius = nullableStringAdapter.fromJson(reader)
                5 -> borderColor = nullableStringAdapter.fromJson(reader)
                6 -> borderWidth = nullableStringAdapter.fromJson(reader)
                7 -> shadow = nullableStringAdapter.fromJson(reader)
                8 -> width = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consuming the closing brace leaves the caller's reader just past this object.
        reader.endObject()
        return ButtonStyle(
            color = color,
            backgroundColor = backgroundColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            borderRadius = borderRadius,
            borderColor = borderColor,
            borderWidth = borderWidth,
            shadow = shadow,
            width = width,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonStyle?) {
        // A null ButtonStyle is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("fontSize")
        nullableStringAdapter.toJson(writer, value_.fontSize)
        writer.name("fontWeight")
        nullableStringAdapter.toJson(writer, value_.fontWeight)
        writer.name("borderRadius")
        nullableStringAdapter.toJson(writer, value_.borderRadius)
        writer.name("borderColor")
        nullableStringAdapter.toJson(writer, value_.borderColor)
        writer.name("borderWidth")
        nullableStringAdapter.toJson(writer, value_.borderWidth)
        writer.name("shadow")
        nullableStringAdapter.toJson(writer, value_.shadow)
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)
        writer.endObject()
    }

    /**
     * Only identifies the adapter, for example in logs, and plays no part in conversion.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ButtonStyle)"
    }
}
