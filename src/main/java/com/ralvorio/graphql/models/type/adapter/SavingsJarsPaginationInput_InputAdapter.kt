/*
 * Serializes a SavingsJarsPaginationInput. pageSize is required and always written, while
 * pageToken is a nullable string written only when Present. With pageToken Absent, only pageSize
 * is sent.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsPaginationInput
import com.ralvorio.graphql.models.type.UInt32

public object SavingsJarsPaginationInput_InputAdapter : Adapter<SavingsJarsPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsPaginationInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsPaginationInput) {

    writer.name("pageSize")
    // pageSize goes through the adapter registered for the UInt32 custom scalar, typed UInt, so
    // its JSON representation is whatever that adapter writes. The lookup runs on each call and
    // needs such an adapter in customScalarAdapters.
    customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters, value.pageSize)

    val OPTIONAL_pageToken = value.pageToken
    if (OPTIONAL_pageToken is Optional.Present) {
      writer.name("pageToken")

      NullableStringAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_pageToken)
      }


  }
}
