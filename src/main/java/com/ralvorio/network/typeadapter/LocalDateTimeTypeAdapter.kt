/*
 * Converts LocalDateTime to and from ISO-style JSON strings through one shared formatter, passing
 * JSON null through unchanged.
 */
package com.ralvorio.network.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

internal class LocalDateTimeTypeAdapter(
    dateFormat: String,
) : TypeAdapter<LocalDateTime>() {

    /**
     * Parsing accepts an optional fraction and an optional Z or +HH:MM offset; the offset is read
     * but not applied. Formatting omits the offset and writes at least one fraction digit, so a
     * 500 ms value ends in .5 and whole seconds end in .0.
     */
    val formatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
        .optionalStart()
        .appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true)  // Allow 0-9 digits
        .optionalEnd()
        .optionalStart()
        .appendOffset("+HH:MM", "Z") // Handle 'Z' and standard offsets
        .optionalEnd()
        .toFormatter()


    override fun read(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return LocalDateTime.parse(reader.nextString(), formatter)
    }


    override fun write(writer: JsonWriter, time: LocalDateTime?) {
        if (time == null) {
            writer.nullValue()
            return
        }
        writer.value(formatter.format(time))
    }
}
