/*
 * Serializes an ExpectedPayDDAContextInput into GraphQL request JSON by writing its fields into an
 * object the caller has already opened. The only field, _placeholder, is optional. An absent value
 * leaves the object empty, while a present one is written even when it holds null.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.ExpectedPayDDAContextInput

object ExpectedPayDDAContextInput_InputAdapter : Adapter<ExpectedPayDDAContextInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ExpectedPayDDAContextInput {
    // Input objects are only sent and never parsed from a response, so reading one fails with an
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPayDDAContextInput
  ) {
    if (value._placeholder is Optional.Present) {
      writer.name("_placeholder")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._placeholder)
    }
  }
}
