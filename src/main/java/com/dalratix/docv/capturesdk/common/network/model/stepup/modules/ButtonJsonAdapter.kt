/*
 * Reads and writes Button as a JSON object through Moshi. fromJson gathers each known field into a
 * local and marks in a bitmask which fields were present. It then calls the constructor directly,
 * or, if any field was missing, calls the Kotlin defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all six fields in a fixed order, with the strings
 * sharing one adapter and the two style fields sharing another.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Button>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 5 must keep this
     * order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("key", "label", "value", "subText", "primary", "secondary")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val nullableButtonStyleAdapter: JsonAdapter<ButtonStyle?> =
            moshi.adapter(ButtonStyle::class.java, emptySet(), "primary")

    @Volatile
    private var constructorRef: Constructor<Button>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Button {
        var key: String? = null
        var label: String? = null
        var value: String? = null
        var subText: String? = null
        var primary: ButtonStyle? = null
        var secondary: ButtonStyle? = null
        // All bits start set, and reading a field clears its bit, from key at bit 0 to secondary
        // at bit 5, even when the JSON value is null. A bit that stays set tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    primary = nullableButtonStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    secondary = nullableButtonStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xFFFFFFC0 only when all six low bits are cleared. For example, JSON with
        // only key and label gives -1 and ~1 and ~2 = 0xFFFFFFFC, so value, subText, primary and
        // secondary take their defaults through the reflective path.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Button(
                key = key,
                label = label,
                value = value,
                subText = subText,
                primary = primary,
                secondary = secondary
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                    ?: Button::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ButtonStyle::class.java,
                        ButtonStyle::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    ).also {
                        this.constructorRef = it
                    }
            // The last two arguments are the mask and a null marker, which match the extra Int and
            // DefaultConstructorMarker parameters. Unset locals are still passed, but their set
            // bits make the constructor use the defaults instead.
            return localConstructor.newInstance(key, label, value, subText, primary, secondary, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when null, and the writer's null setting decides whether
        // null pairs are kept.
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("subText")
        nullableStringAdapter.toJson(writer, value_.subText)
        writer.name("primary")
        nullableButtonStyleAdapter.toJson(writer, value_.primary)
        writer.name("secondary")
        nullableButtonStyleAdapter.toJson(writer, value_.secondary)
        writer.endObject()
    }
}
