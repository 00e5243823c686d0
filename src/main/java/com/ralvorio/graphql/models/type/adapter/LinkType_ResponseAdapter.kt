/*
 * Converts the LinkType enum to and from its GraphQL string form. fromJson and toJson delegate to
 * fromRawValue and writeRawValue, and reading does a linear search over LinkType.entries by
 * rawValue.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.LinkType

public object LinkType_ResponseAdapter : Adapter<LinkType> {
  public fun fromRawValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkType {
    val rawValue = reader.nextString()
    // A string that matches no entry, such as a value the server adds later, maps to UNKNOWN__
    // instead of failing. Matching is exact and case-sensitive.
    return LinkType.entries.firstOrNull { it.rawValue == rawValue }
        ?: LinkType.UNKNOWN__
  }

  public fun writeRawValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkType
  ) {
    // Writes the enum's rawValue as a JSON string, which is the inverse of fromRawValue for every
    // entry it can match.
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkType =
      fromRawValue(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkType
  ) = writeRawValue(writer, customScalarAdapters, value)
}
