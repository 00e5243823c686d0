/*
 * Serializes a SavingsJarsAcceptAgreementsInput, whose only field, sources, is a required list of
 * strings written as a JSON array. Reading is not supported.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.SavingsJarsAcceptAgreementsInput

public object SavingsJarsAcceptAgreementsInput_InputAdapter : Adapter<SavingsJarsAcceptAgreementsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsJarsAcceptAgreementsInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SavingsJarsAcceptAgreementsInput) {

    writer.name("sources")
    // list() wraps StringAdapter so that every element is written, in order, inside one array. An
    // empty list yields an empty array; the field is never omitted.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.sources)

  }
}
