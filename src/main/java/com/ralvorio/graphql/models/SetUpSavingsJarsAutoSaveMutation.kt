/*
 * Defines a GraphQL mutation for an Apollo Kotlin client that sends an autosave policy input for
 * savings jars and reads back the policy the server returns. The class holds the input variable
 * and exposes the operation text, id, name and root compiled field. serializeVariables writes the
 * variables, and adapter() parses the reply into Data. The nested classes follow the selection
 * path savingsJars, upsertAutosavePolicy and autosavePolicy, with amount as a leaf object.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.SetUpSavingsJarsAutoSaveMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.AutosaveCadence
import com.ralvorio.graphql.models.type.SavingsJarsUpsertAutosavePolicyInput
import com.ralvorio.graphql.models.type.adapter.SavingsJarsUpsertAutosavePolicyInput_InputAdapter

data class SetUpSavingsJarsAutoSaveMutation(
  val input: SavingsJarsUpsertAutosavePolicyInput
) : Mutation<SetUpSavingsJarsAutoSaveMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "a59dd2454ea3632d33a30985aff1f94c71f5380a66c044610875751bc7863c38"
    const val OPERATION_DOCUMENT: String = "mutation SetUpSavingsJarsAutoSave(\$input: SavingsJarsUpsertAutosavePolicyInput!) { savingsJars { upsertAutosavePolicy(input: \$input) { autosavePolicy { id cadence source target amount { nanos units currencyCode } } } } }"
    const val OPERATION_NAME: String = "SetUpSavingsJarsAutoSave"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The root is the Mutation type, and its child selections come from the generated selections
   * object, starting at savingsJars.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.SetUpSavingsJarsAutoSaveMutationSelections.savingsJarsField)
    .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Writes a single input key into a JSON object the caller has opened; the key matches the
   * variable declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    SavingsJarsUpsertAutosavePolicyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = SetUpSavingsJarsAutoSaveMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val savingsJars: SavingsJars?
  ) : Mutation.Data

  data class SavingsJars(
    val upsertAutosavePolicy: UpsertAutosavePolicy?
  )

  data class UpsertAutosavePolicy(
    val autosavePolicy: AutosavePolicy?
  )

  /**
   * Unlike the nullable wrapper levels above, a returned policy has every field non-null,
   * including amount.
   */
  data class AutosavePolicy(
    val id: String,
    val cadence: AutosaveCadence,
    val source: String,
    val target: String,
    val amount: Amount
  )

  /**
   * The amount arrives as separate units (Long) and nanos (Int) fields plus a currency code, and
   * nothing here combines them into one number.
   */
  data class Amount(
    val nanos: Int,
    val units: Long,
    val currencyCode: String
  )
}
