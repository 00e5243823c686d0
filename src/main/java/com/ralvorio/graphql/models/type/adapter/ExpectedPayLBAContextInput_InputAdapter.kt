/*
 * Turns an ExpectedPayLBAContextInput into the body of a GraphQL input object, and fromJson always
 * throws because input types never appear in responses. The one field, _placeholder, is written
 * only when wrapped in Optional.Present. A default Absent value therefore yields an empty object
 * once the caller adds the braces.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.ExpectedPayLBAContextInput

object ExpectedPayLBAContextInput_InputAdapter : Adapter<ExpectedPayLBAContextInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ExpectedPayLBAContextInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPayLBAContextInput
  ) {
    if (value._placeholder is Optional.Present) {
      writer.name("_placeholder")
      // present() unwraps the Optional before NullableBooleanAdapter writes true, false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._placeholder)
    }
  }
}
