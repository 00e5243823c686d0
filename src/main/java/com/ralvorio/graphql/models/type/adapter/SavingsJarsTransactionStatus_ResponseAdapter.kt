/*
 * Converts SavingsJarsTransactionStatus values to and from their raw GraphQL strings. Reading
 * takes the string from ComposeHelpers.readNextString and looks it up among the enum entries by
 * getRawValue, falling back to UNKNOWN__. Writing emits getRawValue as a JSON string through
 * writeValue.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsTransactionStatus

object SavingsJarsTransactionStatus_ResponseAdapter : Adapter<SavingsJarsTransactionStatus> {
  /**
   * Scans the entries in declaration order and returns the first entry whose raw value equals the
   * read string. A string that no entry carries maps to UNKNOWN__ rather than throwing from this
   * lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsTransactionStatus =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SavingsJarsTransactionStatus.entries.find { it.getRawValue() == rawValue } ?:
            SavingsJarsTransactionStatus.UNKNOWN__
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsTransactionStatus,
  ) {
    // Delegates to writeValue so that both write paths emit the same raw string.
    writeValue(writer, customScalarAdapters, value)
  }

  fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsTransactionStatus =
      ComposeHelpers.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        SavingsJarsTransactionStatus.entries.find { it.getRawValue() == rawValue } ?:
            SavingsJarsTransactionStatus.UNKNOWN__
      }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SavingsJarsTransactionStatus,
  ) {
    writer.value(value.getRawValue())
  }
}
