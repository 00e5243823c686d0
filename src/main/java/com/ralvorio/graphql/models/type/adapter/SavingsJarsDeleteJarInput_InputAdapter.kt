/*
 * Serializes a SavingsJarsDeleteJarInput into a JSON object holding only the required jarId
 * string. fromJson exists only to satisfy Adapter, and it throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsDeleteJarInput

public object SavingsJarsDeleteJarInput_InputAdapter : Adapter<SavingsJarsDeleteJarInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsDeleteJarInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsDeleteJarInput) {

    writer.name("jarId")
    // jarId is written unconditionally with no Optional wrapper, because it goes through the
    // non-null StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.jarId)

  }
}
