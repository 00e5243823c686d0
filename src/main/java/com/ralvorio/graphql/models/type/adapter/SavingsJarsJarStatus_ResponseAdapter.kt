/*
 * Maps the SavingsJarsJarStatus enum between its raw GraphQL string and its Kotlin entries, in
 * both directions.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus

/**
* Status of savings jar
 */
public object SavingsJarsJarStatus_ResponseAdapter : Adapter<SavingsJarsJarStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsJarStatus {
    // Each read scans the entries linearly with an exact, case-sensitive comparison of raw values
    // and returns the first match in declaration order. The cost of a read grows with the number
    // of entries.
    val rawValue = ComposeHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Raw values without a matching entry map to UNKNOWN__
    return SavingsJarsJarStatus.entries.firstOrNull { it.getRawValue() == rawValue } ?: SavingsJarsJarStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsJarStatus) {
    writer.value(value.getRawValue())
  }
}
