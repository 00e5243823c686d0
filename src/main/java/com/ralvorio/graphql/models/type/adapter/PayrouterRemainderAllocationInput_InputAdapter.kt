/*
 * Serializes a PayrouterRemainderAllocationInput into GraphQL variables JSON and refuses to read
 * one back. Its only field, _placeholder, is emitted only when it is Optional.Present, so an
 * Absent value yields an object with no fields, while Present(null) writes an explicit null.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterRemainderAllocationInput

public object PayrouterRemainderAllocationInput_InputAdapter : Adapter<PayrouterRemainderAllocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterRemainderAllocationInput {
    // fromJson never returns. This adapter is for input only, so it throws the exception the
    // helper builds for an input type used in output position.
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterRemainderAllocationInput) {


    val OPTIONAL_placeholder = value._placeholder
    if (OPTIONAL_placeholder is Optional.Present) {
      writer.name("_placeholder")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_placeholder)
      }


  }
}
