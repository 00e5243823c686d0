/*
 * Gson adapter that stores Cents as its bare number value in JSON and rebuilds it with nextInt,
 * mapping JSON null to and from a null Cents.
 */
package com.ralvorio.network.typeadapter

import com.ralvorio.core.models.Cents
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class CentsTypeAdapter(): TypeAdapter<Cents>() {
    override fun write(out: JsonWriter?, value: Cents?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value.value)
        }
    }

    override fun read(reader: JsonReader?): Cents? {
        if (reader == null || reader.peek() == JsonToken.NULL) {
            reader?.nextNull()
            return null
        }
        // nextInt throws NumberFormatException for numbers that are not exact ints, such as 1.5.
        return Cents( value = reader.nextInt())
    }
}
