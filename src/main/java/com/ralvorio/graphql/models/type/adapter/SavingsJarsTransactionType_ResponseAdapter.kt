/*
 * Maps SavingsJarsTransactionType between its enum entries and raw GraphQL strings. fromJson and
 * readValue apply the same lookup to the string returned by ComposeHelpers.readNextString, and
 * toJson goes through writeValue. A change to the mapping therefore has to be made in both read
 * methods and in writeValue.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsTransactionType

object SavingsJarsTransactionType_ResponseAdapter : Adapter<SavingsJarsTransactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsTransactionType =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SavingsJarsTransactionType.entries.find { it.rawValue == rawValue } ?:
            SavingsJarsTransactionType.UNKNOWN__
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsTransactionType,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsTransactionType =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SavingsJarsTransactionType.entries.find { it.rawValue == rawValue } ?:
            SavingsJarsTransactionType.UNKNOWN__
      }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsTransactionType,
  ) {
    writer.value(value.rawValue)
  }
}
