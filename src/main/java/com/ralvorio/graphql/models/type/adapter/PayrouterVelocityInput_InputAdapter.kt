/*
 * Serializes a PayrouterVelocityInput, whose three nullable boolean flags unspecified, standard
 * and instant are each written only when Present. The flags are independent here and no check ties
 * them together. For example, Present(true), Absent, Present(false) yields
 * "unspecified":true,"instant":false inside the caller's braces.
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
import com.ralvorio.graphql.models.type.PayrouterVelocityInput

public object PayrouterVelocityInput_InputAdapter : Adapter<PayrouterVelocityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterVelocityInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Each name call sits in the same if block as its value write, so skipping a field never leaves
   * the JsonWriter with a name that has no value after it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterVelocityInput) {


    val OPTIONAL_unspecified = value.unspecified
    if (OPTIONAL_unspecified is Optional.Present) {
      writer.name("unspecified")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_unspecified)
      }

    val OPTIONAL_standard = value.standard
    if (OPTIONAL_standard is Optional.Present) {
      writer.name("standard")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_standard)
      }

    val OPTIONAL_instant = value.instant
    if (OPTIONAL_instant is Optional.Present) {
      writer.name("instant")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_instant)
      }


  }
}
