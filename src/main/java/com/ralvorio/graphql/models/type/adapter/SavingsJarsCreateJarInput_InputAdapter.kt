/*
 * Writes a SavingsJarsCreateJarInput as JSON with two required strings, name followed by
 * idempotencyKey. Neither field is optional, so both are always present. Reading is rejected.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsCreateJarInput

public object SavingsJarsCreateJarInput_InputAdapter : Adapter<SavingsJarsCreateJarInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsCreateJarInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsCreateJarInput) {

    writer.name("name")
    // A single StringAdapter reference serves both fields. The local's name says nothing about
    // which field is being written.
    val __name = StringAdapter
    __name.toJson(writer, customScalarAdapters, value.name)
    writer.name("idempotencyKey")
    __name.toJson(writer, customScalarAdapters, value.idempotencyKey)

  }
}
