/*
 * Serializes the agreement mutation's variables for the request by handing the input value to its
 * generated input adapter.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.AcceptSavingsV2AgreementMutation
import com.ralvorio.graphql.models.type.adapter.SavingsJarsAcceptAgreementsInput_InputAdapter

/**
 * Writes the operation's one variable, input, as the document's $input.
 */
object AcceptSavingsV2AgreementMutation_VariablesAdapter {
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptSavingsV2AgreementMutation) {
    writer.name("input")
    // obj(false) wraps the input adapter's fields in their own nested JSON object under the input
    // key.
    SavingsJarsAcceptAgreementsInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
