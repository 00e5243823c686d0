/*
 * Serializes a request to list flows under a parent. parent is required and written first, while
 * pageSize, pageToken, orderBy, filterStrategy and filterValues are each written only when
 * Present. The filter strategy enum goes through the flow filter strategy adapter, which writes
 * its rawValue string. filterValues is written as arbitrary JSON. Deserialization throws because
 * the type is input-only.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterListPayrouteFlowsRequest

object PayrouterListPayrouteFlowsRequest_InputAdapter : Adapter<PayrouterListPayrouteFlowsRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterListPayrouteFlowsRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterListPayrouteFlowsRequest) {
    writer.name("parent")
    // parent uses the non-null string adapter, so it is sent on every call with no Optional check.
    StringAdapter.toJson(writer, customScalarAdapters, value.parent)

    val pageSize = value.pageSize
    if (pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageSize)

    }

    val pageToken = value.pageToken
    if (pageToken is Optional.Present) {
      writer.name("pageToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, pageToken)

    }

    val orderBy = value.orderBy
    if (orderBy is Optional.Present) {
      writer.name("orderBy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, orderBy)

    }

    val filterStrategy = value.filterStrategy
    if (filterStrategy is Optional.Present) {
      writer.name("filterStrategy")
      // Present(null) produces a JSON null through nullable(), and Present of an entry writes that
      // entry's raw string.
      PayrouterFlowFilterStrategy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, filterStrategy)

    }

    val filterValues = value.filterValues
    if (filterValues is Optional.Present) {
      writer.name("filterValues")
      // NullableAnyAdapter writes maps, lists and scalars as nested JSON, so the shape of
      // filterValues is not checked here.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, filterValues)

    }

  }
}
