/*
 * Encodes an ExpectedPayTaslarContextInput for a GraphQL request by writing its fields into an
 * already open JSON object, and refuses decoding with error(). Its only field, _placeholder, is
 * skipped unless present. A present false writes "_placeholder": false, while Absent writes no key
 * at all.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.ExpectedPayTaslarContextInput

object ExpectedPayTaslarContextInput_InputAdapter : Adapter<ExpectedPayTaslarContextInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ExpectedPayTaslarContextInput {
    // Reached only if this input type is used to parse a response.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPayTaslarContextInput
  ) {
    if (value._placeholder is Optional.Present) {
      writer.name("_placeholder")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._placeholder)
    }
  }
}
