/*
 * Converts the DayOfWeek enum to and from its GraphQL raw string by matching rawValue, with
 * UNKNOWN__ for unmatched strings.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.DayOfWeek

object DayOfWeek_ResponseAdapter : Adapter<DayOfWeek> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayOfWeek {
    val rawValue = reader.nextString()!!
    // The match is exact, so a string that differs only in letter case also maps to UNKNOWN__.
    return DayOfWeek.entries.find { it.rawValue == rawValue } ?: DayOfWeek.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DayOfWeek) {
    writer.value(value.rawValue)
  }
}
