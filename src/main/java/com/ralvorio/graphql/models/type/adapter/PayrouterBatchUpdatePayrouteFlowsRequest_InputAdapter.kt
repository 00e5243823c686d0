/*
 * Writes a PayrouterBatchUpdatePayrouteFlowsRequest as request JSON, and reading throws. parent,
 * requests and requestId are required and always written. updateMask, validateOnly and
 * allowMissing are optional and are skipped while Absent. Keys are emitted in a fixed order:
 * parent, requests, updateMask, requestId, validateOnly, allowMissing.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterBatchUpdatePayrouteFlowsRequest

object PayrouterBatchUpdatePayrouteFlowsRequest_InputAdapter :
    Adapter<PayrouterBatchUpdatePayrouteFlowsRequest> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PayrouterBatchUpdatePayrouteFlowsRequest {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrouterBatchUpdatePayrouteFlowsRequest
  ) {
    writer.name("parent")
    StringAdapter.toJson(writer, customScalarAdapters, value.parent)
    writer.name("requests")
    // Inside a JSON array, each element is written as its own object by
    // PayrouterFlowUpdateRequest_InputAdapter. An empty list writes [], and neither the list nor
    // its elements can be null.
    PayrouterFlowUpdateRequest_InputAdapter.obj(
        false).list().toJson(writer, customScalarAdapters, value.requests)
    if (value.updateMask is Optional.Present) {
      writer.name("updateMask")
      // The mask is a nullable list of non-null strings. Optional.Present(listOf("a", "b")) writes
      // ["a","b"], and Optional.Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.updateMask)
    }
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    if (value.validateOnly is Optional.Present) {
      writer.name("validateOnly")
      // validateOnly and allowMissing each write true, false or null when present, and nothing
      // when Absent.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.validateOnly)
    }
    if (value.allowMissing is Optional.Present) {
      writer.name("allowMissing")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allowMissing)
    }
  }
}
