/*
 * Maps a flow status between its enum entry and its raw JSON string. fromJson searches entries in
 * order for an equal rawValue and yields UNKNOWN__ when none matches, for example on an
 * unrecognized status string. toJson writes rawValue back unchanged.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterFlowStatus

object PayrouterFlowStatus_ResponseAdapter : Adapter<PayrouterFlowStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterFlowStatus {
    val rawValue = reader.nextString()!!
    return PayrouterFlowStatus.entries.find { it.rawValue == rawValue } ?: PayrouterFlowStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterFlowStatus) {
    writer.value(value.rawValue)
  }
}
