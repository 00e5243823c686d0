/*
 * Converts BankConnectionStatus between enum entries and the raw strings used in GraphQL JSON.
 * fromJson matches on rawValue and falls back to UNKNOWN__, and toJson writes rawValue back out.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.BankConnectionStatus

object BankConnectionStatus_ResponseAdapter : Adapter<BankConnectionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankConnectionStatus {
    // If the reader returns null, the !! throws a NullPointerException, so no null reaches the
    // lookup.
    val rawValue = reader.nextString()!!
    return BankConnectionStatus.entries.find { it.rawValue == rawValue } ?: BankConnectionStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BankConnectionStatus) {
    writer.value(value.rawValue)
  }
}
