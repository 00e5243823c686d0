/*
 * Reads and writes ClientPlatform as its GraphQL raw string. Lookup is by exact rawValue, and
 * unmatched input falls back to UNKNOWN__.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.ClientPlatform

object ClientPlatform_ResponseAdapter : Adapter<ClientPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientPlatform {
    val rawValue = reader.nextString()!!
    return ClientPlatform.entries.find { it.rawValue == rawValue } ?: ClientPlatform.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ClientPlatform) {
    // Only the bare string value is written, so the caller must have written the field name before
    // this call.
    writer.value(value.rawValue)
  }
}
