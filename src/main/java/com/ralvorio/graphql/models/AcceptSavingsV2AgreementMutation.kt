/*
 * Describes the AcceptSavingsV2Agreement GraphQL mutation for the Apollo runtime. The input object
 * is written out as the variables, and the fixed query text, name and id identify the operation.
 * The response is read into the nested Data, SavingsJars, AcceptAgreements and Agreement classes.
 * Both directions go through the adapter classes imported from the adapter package.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.adapter.AcceptSavingsV2AgreementMutation_ResponseAdapter
import com.ralvorio.graphql.models.adapter.AcceptSavingsV2AgreementMutation_VariablesAdapter
import com.ralvorio.graphql.models.type.SavingsJarsAcceptAgreementsInput
import java.time.Instant

@Suppress("LocalVariableName")
data class AcceptSavingsV2AgreementMutation(
  val input: SavingsJarsAcceptAgreementsInput,
) : Mutation<AcceptSavingsV2AgreementMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The root field is named data and has the Mutation type; its selection set starts at
   * savingsJars and describes the tree the response is read into.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.AcceptSavingsV2AgreementMutationSelections.savingsJarsSelections)
    .build()

  /**
   * withDefaultValues is not forwarded, so the variables adapter alone decides how input is
   * written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AcceptSavingsV2AgreementMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = AcceptSavingsV2AgreementMutation_ResponseAdapter.Data.obj()

  data class Data(
    val savingsJars: SavingsJars?,
  ) : Mutation.Data

  data class SavingsJars(
    val acceptAgreements: AcceptAgreements?,
  )

  /**
   * agreements is typed non-null even though the savingsJars and acceptAgreements levels above it
   * are nullable.
   */
  data class AcceptAgreements(
    val agreements: List<Agreement>,
  )

  /**
   * id and source must be present, while createdAt may be null.
   */
  data class Agreement(
    val id: String,
    val source: String,
    val createdAt: Instant?,
  )

  companion object {
    const val OPERATION_ID: String = "05b9952554af984081980d7ce062e0531c5afe3f4983364f7e49115ca0129f5d"

    /**
     * Each ${"$"} produces a literal dollar sign, so the text contains $input rather than
     * interpolating a Kotlin value. Because this is a getter, the string is rebuilt on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptSavingsV2Agreement(${"$"}input: SavingsJarsAcceptAgreementsInput!) { savingsJars { acceptAgreements(input: ${"$"}input) { agreements { id source createdAt } } } }"

    const val OPERATION_NAME: String = "AcceptSavingsV2Agreement"
  }
}
