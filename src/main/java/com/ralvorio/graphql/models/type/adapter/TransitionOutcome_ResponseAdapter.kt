/*
 * Converts TransitionOutcome to and from its raw GraphQL string through getRawValue, using only
 * the two Adapter methods with no readValue or writeValue helpers.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.TransitionOutcome

object TransitionOutcome_ResponseAdapter : Adapter<TransitionOutcome> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransitionOutcome =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        TransitionOutcome.entries.find { it.getRawValue() == rawValue } ?:
            TransitionOutcome.UNKNOWN__
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransitionOutcome,
  ) {
    // Writes the entry's own raw value, so a value read as UNKNOWN__ does not carry the original
    // string back out.
    writer.value(value.getRawValue())
  }
}
