/*
 * Serializes an update request for a flow: the required flow object comes first, then the optional
 * updateMask list and etag. The flow is written through the flow input adapter wrapped as an
 * object, so its nested period, allocation and velocity objects follow the same path. fromJson
 * cannot be used for this type and throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterFlowUpdateRequest

object PayrouterFlowUpdateRequest_InputAdapter : Adapter<PayrouterFlowUpdateRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterFlowUpdateRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterFlowUpdateRequest) {
    writer.name("flow")
    // flow is not Optional, so the key is written on every call, and no nullable() wrapper is
    // applied.
    PayrouterPayrouteFlowInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.flow)

    val updateMask = value.updateMask
    if (updateMask is Optional.Present) {
      writer.name("updateMask")
      // Each mask entry goes through the non-null string adapter, while nullable() allows
      // Present(null) to send a JSON null for the whole list.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, updateMask)

    }

    val etag = value.etag
    if (etag is Optional.Present) {
      writer.name("etag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, etag)

    }

  }
}
