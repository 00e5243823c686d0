/*
 * Encodes a PayrouterBatchSyncPayrouteSpecsRequest for a GraphQL request as a single required
 * requestId string field, written into the caller's open object. fromJson throws because this
 * input type is never read.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterBatchSyncPayrouteSpecsRequest

object PayrouterBatchSyncPayrouteSpecsRequest_InputAdapter :
    Adapter<PayrouterBatchSyncPayrouteSpecsRequest> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PayrouterBatchSyncPayrouteSpecsRequest {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrouterBatchSyncPayrouteSpecsRequest
  ) {
    writer.name("requestId")
    // requestId is neither optional nor nullable, so the key is always written with a string
    // value.
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }
}
