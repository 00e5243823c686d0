/*
 * Converts the GraphQL 32-bit unsigned scalar to and from Kotlin UInt, using Long as the JSON
 * number type.
 */
package com.ralvorio.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object UInt32Adapter : Adapter<UInt> {
    /**
     * toUInt keeps only the low 32 bits, so -1 reads as 4294967295 and 4294967296 reads as 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UInt =
        reader.nextLong().toUInt()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UInt) {
        // Widening to Long keeps large values positive, so 4294967295 is written as is and not as
        // -1.
        writer.value(value.toLong())
    }
}
