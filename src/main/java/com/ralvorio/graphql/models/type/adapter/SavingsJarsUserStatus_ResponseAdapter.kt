/*
 * Reads and writes SavingsJarsUserStatus as its raw GraphQL string. There is no writeValue here:
 * toJson writes rawValue itself, and readValue repeats the lookup that fromJson performs, as a
 * plain method.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus

object SavingsJarsUserStatus_ResponseAdapter : Adapter<SavingsJarsUserStatus> {
  /**
   * An unmatched string resolves to UNKNOWN__. If two entries shared a raw value, find would
   * return the first one declared.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsUserStatus =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SavingsJarsUserStatus.entries.find { it.rawValue == rawValue } ?:
            SavingsJarsUserStatus.UNKNOWN__
      }

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsUserStatus =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SavingsJarsUserStatus.entries.find { it.rawValue == rawValue } ?:
            SavingsJarsUserStatus.UNKNOWN__
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsUserStatus,
  ) {
    // The original unmatched string is not kept, so writing UNKNOWN__ emits that entry's own
    // rawValue rather than what was read.
    writer.value(value.rawValue)
  }

}
