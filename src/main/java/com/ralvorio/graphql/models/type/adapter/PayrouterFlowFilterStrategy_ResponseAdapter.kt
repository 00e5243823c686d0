/*
 * Converts the flow filter strategy enum to and from its JSON string by matching rawValue. When
 * reading, a string that no entry matches falls back to UNKNOWN__, so unrecognized server values
 * do not fail parsing. A JSON null makes the !! assertion throw.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterFlowFilterStrategy

object PayrouterFlowFilterStrategy_ResponseAdapter : Adapter<PayrouterFlowFilterStrategy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterFlowFilterStrategy {
    val rawValue = reader.nextString()!!
    return PayrouterFlowFilterStrategy.entries.find { it.rawValue == rawValue } ?: PayrouterFlowFilterStrategy.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterFlowFilterStrategy) {
    writer.value(value.rawValue)
  }
}
