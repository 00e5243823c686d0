/*
 * Maps OfferActionType to and from the string the GraphQL server uses by comparing each entry's
 * rawValue. The Adapter overrides just forward to fromRawValue and writeRawValue, which are public
 * and can also be called directly.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.OfferActionType

public object OfferActionType_ResponseAdapter : Adapter<OfferActionType> {
  public fun fromRawValue(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): OfferActionType {
    val rawValue = reader.nextString()
    // firstOrNull returns the first entry whose rawValue equals the read string exactly. An
    // unrecognised string falls back to UNKNOWN__, so a response containing a new action type
    // still parses.
    return OfferActionType.entries.firstOrNull { it.rawValue == rawValue }
        ?: OfferActionType.UNKNOWN__
  }

  public fun writeRawValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferActionType
  ) {
    // Emits the rawValue string, so toJson writes a single JSON string token.
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): OfferActionType =
      fromRawValue(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferActionType
  ) = writeRawValue(writer, customScalarAdapters, value)
}
