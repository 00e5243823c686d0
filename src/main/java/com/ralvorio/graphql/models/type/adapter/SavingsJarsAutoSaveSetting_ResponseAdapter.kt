/*
 * Converts the SavingsJarsAutoSaveSetting enum to and from its GraphQL string form by matching
 * each entry's raw value.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsAutoSaveSetting

/**
* Auto save setting
 */
public object SavingsJarsAutoSaveSetting_ResponseAdapter : Adapter<SavingsJarsAutoSaveSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsAutoSaveSetting {
    // firstOrNull scans the entries in declaration order using exact string equality. The match is
    // therefore case-sensitive, and if several entries share a raw value, the first one wins.
    val rawValue = ComposeHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Raw values without a matching entry map to UNKNOWN__
    return SavingsJarsAutoSaveSetting.entries.firstOrNull { it.getRawValue() == rawValue } ?: SavingsJarsAutoSaveSetting.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SavingsJarsAutoSaveSetting) {
    // Writes the raw string, so a value that matched an entry in fromJson keeps the server's
    // spelling when it is written again.
    writer.value(value.getRawValue())
  }
}
