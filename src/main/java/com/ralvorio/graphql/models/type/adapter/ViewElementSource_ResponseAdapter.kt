/*
 * Maps ViewElementSource to and from the raw strings of a GraphQL response through Apollo's
 * Adapter interface.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.ViewElementSource

object ViewElementSource_ResponseAdapter : Adapter<ViewElementSource> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ViewElementSource {
        val rawValue = reader.nextString()
        // Matching is by raw value, not by constant name, so the read string must equal
        // getRawValue exactly; any other string yields UNKNOWN__.
        return ViewElementSource.values().find { it.getRawValue() == rawValue }
            ?: ViewElementSource.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ViewElementSource
    ) {
        writer.value(value.getRawValue())
    }
}
