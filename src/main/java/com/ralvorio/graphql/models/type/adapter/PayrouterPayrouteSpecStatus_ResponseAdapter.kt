/*
 * Maps a payroute spec status between its enum entries and the raw JSON string. fromJson reads a
 * non-null string and returns the entry with an equal rawValue, otherwise UNKNOWN__, so an
 * unrecognized status still parses. toJson writes rawValue unchanged.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecStatus

object PayrouterPayrouteSpecStatus_ResponseAdapter : Adapter<PayrouterPayrouteSpecStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterPayrouteSpecStatus {
    val rawValue = reader.nextString()!!
    return PayrouterPayrouteSpecStatus.entries.find { it.rawValue == rawValue } ?: PayrouterPayrouteSpecStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterPayrouteSpecStatus) {
    writer.value(value.rawValue)
  }
}
