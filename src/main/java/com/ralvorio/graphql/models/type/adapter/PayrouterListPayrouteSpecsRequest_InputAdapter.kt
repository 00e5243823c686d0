/*
 * Serializes a request to list payroute specs in which every field is optional. pageSize,
 * pageToken, filterStrategy and filterValues are each written only when Present, in that order. An
 * all-Absent value writes no keys, which leaves the enclosing object empty. The filter strategy
 * goes through the spec filter strategy adapter, which emits the enum's raw string. As for the
 * other input types here, fromJson throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterListPayrouteSpecsRequest

object PayrouterListPayrouteSpecsRequest_InputAdapter : Adapter<PayrouterListPayrouteSpecsRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterListPayrouteSpecsRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterListPayrouteSpecsRequest) {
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

    val filterStrategy = value.filterStrategy
    if (filterStrategy is Optional.Present) {
      writer.name("filterStrategy")
      // nullable() lets Present(null) write a JSON null instead of passing null to the enum
      // adapter.
      PayrouterPayrouteSpecFilterStrategy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, filterStrategy)

    }

    val filterValues = value.filterValues
    if (filterValues is Optional.Present) {
      writer.name("filterValues")
      // filterValues is written as free-form JSON, so this adapter does not validate its contents.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, filterValues)

    }

  }
}
