/*
 * Converts the GraphQL time scalar to and from java.time.Instant as ISO-8601 text: it reads with
 * Instant.parse and writes with Instant.toString.
 */
package com.ralvorio.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.Instant

internal class TimeAdapter : Adapter<Instant> {
    /**
     * A null string fails the !! check with NullPointerException, and text that Instant.parse
     * cannot read throws DateTimeParseException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant =
        Instant.parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
        writer.value(value.toString())
    }
}
